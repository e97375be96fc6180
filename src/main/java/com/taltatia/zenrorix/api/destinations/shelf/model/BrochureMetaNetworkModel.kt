/*
 * Wraps brochure content with its placement; the ad format and data format source are declared
 * nullable, unlike placement.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

data class BrochureMetaNetworkModel(
    val placement: String,
    val adFormat: String?,
    val dataFormatSource: String?,
    val content: ContentBrochure
)
