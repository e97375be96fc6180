/*
 * Pairs one suggested offer with nullable placement and format fields, which have no defaults and
 * must be passed explicitly.
 */
package com.taltatia.zenrorix.api.destinations.model

import com.taltatia.zenrorix.api.v2.model.OfferNetworkModelV2

data class OfferSuggestionContentModel(
        val placement: String?,
        val adFormat: String?,
        val contentFormatSource: String?,
        val content: OfferNetworkModelV2
)
