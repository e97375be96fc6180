package com.taltatia.zenrorix.api.restapi.model

import com.google.gson.annotations.SerializedName

/**
 * A brochure of the REST API. Each entry of the raw image list maps image sizes (e.g.
 * "icon_448x314") to URLs; dates are the server's strings.
 */
data class BrochureRestNetworkModel(
    val id: Long,
    val title: String,
    val pageCount: Int,
    val type: Type,
    val validFrom: String,
    val validUntil: String,
    val publishedFrom: String,
    @SerializedName("isHideValidityDate")
    val isHideValidityDate: Boolean = false,
    val hasCoupons: Boolean = false,
    @SerializedName("brochureImages")
    val rawBrochureImages: List<Map<String, String?>> = emptyList()
) {

    enum class Type {
        BROCHURE,
        DYNAMIC
    }

    /**
     * The sizes of all raw image entries in one map; a later entry wins for a size both have, and
     * sizes without a URL are left out.
     */
    val brochureImages: Map<String, String>
        get() = rawBrochureImages.fold(LinkedHashMap()) { images, entry ->
            entry.forEach { (size, url) -> if (url != null) images[size] = url }
            images
        }
}
