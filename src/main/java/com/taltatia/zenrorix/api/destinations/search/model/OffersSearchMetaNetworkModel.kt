/*
 * Holds one offer from a search result together with three strings: its placement, ad format and
 * content format source.
 */
package com.taltatia.zenrorix.api.destinations.search.model

import com.taltatia.zenrorix.api.v2.model.OfferNetworkModelV2

data class OffersSearchMetaNetworkModel(
    val placement: String,
    val adFormat: String,
    val contentFormatSource: String,
    val content: OfferNetworkModelV2
)
