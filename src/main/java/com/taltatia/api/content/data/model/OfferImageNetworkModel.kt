/*
 * Gson model of one offer image: its URL with width and height as integers.
 */
package com.taltatia.api.content.data.model

import com.google.gson.annotations.SerializedName

data class OfferImageNetworkModel(
    @SerializedName("url")
    val url: String,
    @SerializedName("dimensions")
    val dimensions: Dimensions
) {
    data class Dimensions(
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int
    )
}
