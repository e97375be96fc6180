package com.taltatia.zenrorix.api.destinations.model

import com.taltatia.zenrorix.api.v2.model.OfferNetworkModelV2

/**
 * An offer of the brochure viewer's premium panel with its placement.
 */
data class BrochurePremiumPanelContentModel(
    val placement: String? = null,
    val adFormat: String? = null,
    val content: OfferNetworkModelV2
)
