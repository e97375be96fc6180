package com.taltatia.api.content.data.model

import com.google.gson.annotations.SerializedName

/**
 * An offer of the content API (the "contents" elements of an offers page).
 */
data class OfferNetworkModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("brochureId")
    val brochureId: Long,
    @SerializedName("page")
    val page: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("brand")
    val brand: BrandNetworkModel? = null,
    @SerializedName("images")
    val images: List<OfferImageNetworkModel>? = null,
    @SerializedName("linkOuts")
    val linkouts: List<OfferLinkoutNetworkModel>? = null,
    @SerializedName("deals")
    val deals: List<DealNetworkModel>? = null
)
