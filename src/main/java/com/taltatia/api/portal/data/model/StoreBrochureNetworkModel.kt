package com.taltatia.api.portal.data.model

import com.google.gson.annotations.SerializedName

/**
 * A brochure valid in a store; [previewUrls] and [publisherIconUrls] are keyed by image size name.
 */
data class StoreBrochureNetworkModel(
    @SerializedName("id") val id: Long,
    @SerializedName("type") val type: String,
    @SerializedName("publisherId") val publisherId: Long,
    @SerializedName("title") val title: String,
    @SerializedName("publisherName") val publisherName: String,
    @SerializedName("publisherType") val publisherType: String,
    @SerializedName("pageCount") val pageCount: Int,
    @SerializedName("previewUrls") val previewUrls: Map<String, String>,
    @SerializedName("validFrom") val validFrom: String,
    @SerializedName("validUntil") val validUntil: String,
    @SerializedName("publishedFrom") val publishedFrom: String? = null,
    @SerializedName("publisherIconUrls") val publisherIconUrls: Map<String, String>,
    @SerializedName("hideValidity") val hideValidity: Boolean? = null
)
