package com.taltatia.zenrorix.api.destinations.model

import com.taltatia.zenrorix.api.destinations.shelf.model.Links
import com.taltatia.zenrorix.api.destinations.shelf.model.Page
import com.google.gson.annotations.SerializedName

/**
 * Represents the response body for premium offers, with its embedded contents, links and paging
 */
data class OfferPremiumResponseV2(

    @SerializedName("_embedded")
    val embedded: OffersPremiumEmbeddedNetworkModel,

    @SerializedName("_links")
    val links: Links,

    val page: Page
)
