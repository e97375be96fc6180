package com.taltatia.zenrorix.api.portal.model

/**
 * A favourite as the portal keeps it (a "watcher" of a retailer, mall or search term) with the
 * brochures it currently finds, each with the page it points at.
 */
data class WatcherNetworkModel(
    val subject: String,
    val type: String,
    val value: String,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val zip: String = "",
    val locality: String = "",
    val deactivationLink: String,
    val retailerLogoUrl: String? = null,
    val retailerLogoWithOffersUrl: String? = null,
    val retailerHighResLogoUrl: String? = null,
    val retailerHighResLogoWithOffersUrl: String? = null,
    val publisherId: Long? = null,
    val brochures: List<WatchedBrochure> = emptyList()
) {
    data class WatchedBrochure(
        val id: Long,
        val page: Int
    )
}
