package com.taltatia.zenrorix.api.restapi.model

import com.google.gson.annotations.SerializedName

/**
 * The preview images of one brochure page, answered for a requested brochure id and page.
 */
data class BrochureIdPagePairsRestNetworkModel(
    val brochureId: Long,
    val page: Int,
    @SerializedName("previewImages")
    val rawPreviewImages: List<Map<String, String?>> = emptyList()
)
