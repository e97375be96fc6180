package com.taltatia.zenrorix.api.destinations.model

/**
 * A publisher suggested to the user to favour, with its logo in two sizes.
 */
data class SuggestedPublisherNetworkModel(
    val publisherId: Long,
    val publisherName: String,
    val publisherType: String? = null,
    val icon_224x157: String? = null,
    val icon_448x314: String? = null
)
