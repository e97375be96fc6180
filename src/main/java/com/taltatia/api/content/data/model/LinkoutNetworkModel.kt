package com.taltatia.api.content.data.model

import com.google.gson.annotations.SerializedName
import com.taltatia.api.model.hal.Link

/**
 * A link area of a brochure page: where to tap (fractions of the page) and its HAL links
 * ("mobile", "web").
 */
data class LinkoutNetworkModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("position")
    val position: Position? = null,
    @SerializedName("_links")
    val links: Map<String, Link>
) {
    data class Position(
        @SerializedName("x") val x: Float,
        @SerializedName("y") val y: Float
    )
}
