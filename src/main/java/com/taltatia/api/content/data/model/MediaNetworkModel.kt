package com.taltatia.api.content.data.model

import com.google.gson.annotations.SerializedName

/**
 * An image of the content API; [size] is "<width>x<height>".
 */
data class MediaNetworkModel(
    @SerializedName("url")
    val url: String,
    @SerializedName("size")
    val size: String
)
