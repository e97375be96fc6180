/*
 * Immutable value for one brochure, with its publisher, optional retailer, badges, page count and
 * distance.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

/**
 * Validity and publication dates stay unparsed strings; only retailer is nullable, defaulting to
 * null.
 */
data class ContentBrochure(
    val id: Long,
    val title: String,
    val validFrom: String,
    val validUntil: String,
    val publishedFrom: String,
    val publishedUntil: String,
    val type: String,
    val pageCount: Int,
    val publisher: Publisher,
    val retailer: Retailer? = null,
    val brochureImage: String,
    val badges: List<Badge>,
    val distance: Double,
    val hideValidityDate: Boolean,
)
