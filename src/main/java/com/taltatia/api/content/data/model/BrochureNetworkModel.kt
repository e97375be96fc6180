/*
 * Gson model of a brochure with its validity and publication dates, image data and an optional
 * embedded publisher. It extends HasMetadata, so it also carries the HAL metadata.
 */
package com.taltatia.api.content.data.model

import com.taltatia.api.model.hal.HasMetadata
import com.google.gson.annotations.SerializedName
import java.util.Date

data class BrochureNetworkModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("pageCount")
    val pageCount: Int,
    @SerializedName("isHideValidityDate")
    val isHideValidityDate: Boolean,
    @SerializedName("validFrom")
    val validFrom: Date,
    @SerializedName("validUntil")
    val validUntil: Date,
    @SerializedName("publishedFrom")
    val publishedFrom: Date,
    @SerializedName("publishedUntil")
    val publishedUntil: Date,
    @SerializedName("type")
    val type: Type,
    @SerializedName("brochureImage")
    val brochureImage: Map<String, String>? = null,
    @SerializedName("brochureImages")
    val brochureImages: List<MediaNetworkModel>,
    @SerializedName("publisher")
    val publisher: PublisherNetworkModel? = null
) : HasMetadata() {

    /**
     * Gson matches the JSON type string against these constant names, and a value that matches
     * neither name decodes to null.
     */
    enum class Type {
        BROCHURE,
        DYNAMIC,
    }
}
