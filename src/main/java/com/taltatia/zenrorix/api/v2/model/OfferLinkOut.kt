package com.taltatia.zenrorix.api.v2.model

/**
 * A link from an offer to the retailer's shop (mobile and web address).
 */
data class OfferLinkOut(
    val label: String? = null,
    val description: String? = null,
    val mobileUrl: String? = null,
    val webUrl: String? = null
)
