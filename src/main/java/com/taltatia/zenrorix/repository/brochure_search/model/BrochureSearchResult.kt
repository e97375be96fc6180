/*
 * Holds one brochure search hit: a page, priority, publish start as text, optional store distance
 * and mall or store coordinates, and a publisher id, with three optional string fields defaulting
 * to null.
 */
package com.taltatia.zenrorix.repository.brochure_search.model

data class BrochureSearchResult(
    val brochureId: Long,
    val page: Int,
    val priority: Int,
    val publishedFrom: String,
    val distanceToClosestStore: Double?,
    val mallLocation: Location?,
    val storeLocation: Location?,
    val publisherId: Long,
    val placement: String? = null,
    val adFormat: String? = null,
    val dataFormatSource: String? = null,
) {
    /**
     * The mall and store fields share this id plus latitude and longitude pair.
     */
    data class Location(
        val id: Long,
        val lat: Double,
        val lng: Double,
    )
}
