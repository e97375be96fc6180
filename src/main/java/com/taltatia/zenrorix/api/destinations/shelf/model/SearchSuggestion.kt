/*
 * Wraps an OfferNetworkModelV2 with an optional placement and ad format, both null by default.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

import com.taltatia.zenrorix.api.v2.model.OfferNetworkModelV2

data class SearchSuggestion(
    val placement: String? = null,
    val adFormat: String? = null,
    val content: OfferNetworkModelV2
)
