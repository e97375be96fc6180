/*
 * A search hit: one brochure page with its priority and publisher, plus an optional distance and
 * an optional mall or store location.
 */
package com.taltatia.zenrorix.api.portal.model

data class BrochureSearchResultNetworkModel(
    val brochureId: Long,
    val page: Int,
    val priority: Int,
    val publishedFrom: String,
    val distanceToClosestStore: Double?,
    val mallLocation: StoreLocationNetworkModel?,
    val storeLocation: StoreLocationNetworkModel?,
    val publisherId: Long,
    val type: String
)
