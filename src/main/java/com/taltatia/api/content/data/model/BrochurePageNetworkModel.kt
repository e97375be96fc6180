/*
 * Gson model of a single brochure page. Its videos field is read from the JSON key "products".
 */
package com.taltatia.api.content.data.model

import com.google.gson.annotations.SerializedName

data class BrochurePageNetworkModel(
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageImages")
    val pageImages: List<MediaNetworkModel>,
    @SerializedName("products")
    val videos: List<VideoContainerNetworkModel>,
    @SerializedName("linkOuts")
    val linkouts: List<LinkoutNetworkModel>
)
