package com.taltatia.zenrorix.api.v2.model

import java.util.Date

/**
 * An offer as the destinations API sends it inside search results, suggestions and the premium
 * panel. The publication profiles tell how long the offer is published.
 */
data class OfferNetworkModelV2(
    val id: String,
    val publisherId: String,
    val publisherName: String,
    val containers: List<ContainerNetworkModel>,
    val image: ImageNetworkModel,
    val linkOuts: List<OfferLinkOut>? = null,
    val macroMessage: String? = null,
    val categories: List<String>? = null,
    val products: List<ProductNetworkModel>? = null,
    val deals: List<DealNetworkModel>? = null,
    val score: Double? = null,
    val publicationProfiles: List<PublicationProfile>? = null
) {
    data class PublicationProfile(
        val startDate: Date? = null,
        val endDate: Date? = null
    )
}
