/*
 * Holds one brochure saved under a favorite and linked to it through favoriteId, with Gson
 * annotations mapping the JSON keys largePreview and hideValidity onto differently named
 * properties.
 */
package com.taltatia.zenrorix.favorites.data

import com.google.gson.annotations.SerializedName

/**
 * isRead and isNew are transient, so Gson neither reads nor writes them; they default to false.
 */
data class FavoriteBrochureDatabaseModel(
    val id: Long,
    val favoriteId: Long,
    val brochureId: Long,
    val page: Int,
    val publisherId: Long,
    val retailerId: Long,
    val retailerName: String,
    val publisherName: String,
    @SerializedName("largePreview")
    val previewImage: String,
    val validFrom: String,
    val validUntil: String,
    val publishedFrom: String,
    @SerializedName("hideValidity")
    val shouldHideValidity: Boolean,
    val hasCoupons: Boolean,
    val brochureType: String,
    @Transient val isRead: Boolean = false,
    @Transient val isNew: Boolean = false,
)
