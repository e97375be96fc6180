/*
 * Pairs one brochure's content with its placement, ad format and content format source.
 */
package com.taltatia.zenrorix.api.destinations.similarbrochures.model

data class SimilarBrochureNetworkModel(
    val placement: String,
    val adFormat: String,
    val contentFormatSource: String,
    val content: SimilarBrochureContent
)
