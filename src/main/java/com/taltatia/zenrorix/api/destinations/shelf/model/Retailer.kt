package com.taltatia.zenrorix.api.destinations.shelf.model

/**
 * The retailer a brochure belongs to, when it differs from its publisher.
 */
data class Retailer(
    val id: Long,
    val name: String
)
