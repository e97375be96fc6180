package com.taltatia.zenrorix.api.destinations.model

import com.google.gson.annotations.SerializedName

/**
 * Model that represents the `_embedded` part of an [OfferPremiumResponseV2]
 */
data class OffersPremiumEmbeddedNetworkModel(
    @SerializedName("contents")
    val contents: List<BrochurePremiumPanelContentModel>
)
