/*
 * Wraps one brochure search hit with optional placement and format metadata, each defaulting to
 * null.
 */
package com.taltatia.zenrorix.api.destinations.model

data class BrochureSearchResultNetworkModel(
    val placement: String? = null,
    val adFormat: String? = null,
    val contentFormatSource: String? = null,
    val content: BrochureSearchResultContentNetworkModel
)
