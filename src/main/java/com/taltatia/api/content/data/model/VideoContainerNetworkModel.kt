/*
 * Gson model of a brochure-page area, plus its conversion to the domain Video.
 */
package com.taltatia.api.content.data.model

import com.google.gson.annotations.SerializedName
import com.taltatia.model.Rectangle
import com.taltatia.model.Video

/**
 * A product area of a brochure page; only the ones holding a video become a [Video].
 */
data class VideoContainerNetworkModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("area")
    val area: Area? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("videoUrl")
    val videoUrl: String? = null
) {
    data class Area(
        @SerializedName("top") val top: Float,
        @SerializedName("right") val right: Float,
        @SerializedName("bottom") val bottom: Float,
        @SerializedName("left") val left: Float
    )
}

/**
 * Returns null unless both videoUrl and area are present. A missing text becomes an empty string,
 * and the edges go to Rectangle in top, right, bottom, left order.
 */
fun VideoContainerNetworkModel.toDomain(): Video? {
    val url = videoUrl ?: return null
    val rectangle = area ?: return null
    return Video(id, Rectangle(rectangle.top, rectangle.right, rectangle.bottom, rectangle.left), text.orEmpty(), url)
}
