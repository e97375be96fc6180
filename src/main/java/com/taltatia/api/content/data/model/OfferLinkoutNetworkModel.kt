/*
 * Gson model of an offer's outbound link: mobile and web URLs, label and description, every field
 * optional.
 */
package com.taltatia.api.content.data.model

import com.google.gson.annotations.SerializedName

data class OfferLinkoutNetworkModel(
    @SerializedName("mobileUrl")
    val mobileUrl: String? = null,
    @SerializedName("webUrl")
    val webUrl: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("description")
    val description: String? = null
)
