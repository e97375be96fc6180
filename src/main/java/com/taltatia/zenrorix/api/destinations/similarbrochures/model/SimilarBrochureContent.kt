/*
 * Describes one similar brochure: its title, type, publisher, image and validity window, with
 * every date kept as a plain String.
 */
package com.taltatia.zenrorix.api.destinations.similarbrochures.model

data class SimilarBrochureContent(
    val id: Long,
    val title: String,
    val type: String,
    val publisher: PublisherNetworkModel,
    val hideValidityDate: Boolean,
    val validFrom: String,
    val validUntil: String,
    val publishedFrom: String,
    val brochureImage: String
)
