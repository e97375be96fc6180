/*
 * Gson model of preview images for one brochure page, keyed by brochure id and page.
 */
package com.taltatia.api.content.data.model

import com.google.gson.annotations.SerializedName

data class BrochurePagePreviewNetworkModel(
    @SerializedName("brochureId")
    val brochureId: Long,
    @SerializedName("page")
    val page: Int,
    @SerializedName("previewImages")
    val previewImages: List<MediaNetworkModel>
)
