package com.taltatia.zenrorix.api.destinations.shelf.model

/**
 * The publisher of a shelf brochure; type is e.g. "RETAILER", "MALL" or "MANUFACTURER".
 */
data class Publisher(
    val id: Long,
    val name: String,
    val type: String
)
