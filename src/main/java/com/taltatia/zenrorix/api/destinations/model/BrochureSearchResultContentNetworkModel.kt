/*
 * Holds one brochure search hit: the brochure, its page, publisher, priority and type, plus
 * optional store and mall locations.
 */
package com.taltatia.zenrorix.api.destinations.model

data class BrochureSearchResultContentNetworkModel(
    val brochureId: Long,
    val distanceToClosestStore: Double,
    val mallLocation: StoreLocationNetworkModel?,
    val page: Int,
    val priority: Int,
    val publishedFrom: String,
    val publisherId: Long,
    val storeLocation: StoreLocationNetworkModel?,
    val type: String
)
