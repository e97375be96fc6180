package com.taltatia.api.content.model

/**
 * A publisher as the content and destinations APIs embed it in brochures; publisherType is e.g.
 * "RETAILER", "MALL" or "MANUFACTURER".
 */
data class PublisherNetworkModel(
    val id: Long,
    val displayName: String,
    val publisherType: String
)
