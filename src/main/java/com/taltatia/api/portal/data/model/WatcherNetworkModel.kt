/*
 * Gson models for the portal API's favorites and brochure lookups. They cover the watcher list,
 * brochure pages requested by id and page, brochure search groups and a bare result string. Some
 * lists default to empty while others stay nullable.
 */
package com.taltatia.api.portal.data.model

import com.google.gson.annotations.SerializedName

/**
 * A favorite (alert) the user keeps: what it watches ([type]/[value]), where, and the brochures
 * (id and page) currently found for it.
 */
data class WatcherNetworkModel(
    @SerializedName("id") val id: Long,
    @SerializedName("subject") val subject: String,
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: String,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double,
    @SerializedName("zip") val zip: String,
    @SerializedName("locality") val locality: String,
    @SerializedName("deactivationLink") val deactivationLink: String,
    @SerializedName("retailerLogoUrl") val retailerLogoUrl: String? = null,
    @SerializedName("retailerLogoWithOffersUrl") val retailerLogoWithOffersUrl: String? = null,
    @SerializedName("retailerHighResLogoUrl") val retailerHighResLogoUrl: String? = null,
    @SerializedName("retailerHighResLogoWithOffersUrl") val retailerHighResLogoWithOffersUrl: String? = null,
    @SerializedName("publisherId") val publisherId: Long? = null,
    @SerializedName("brochures") val brochures: List<BrochureIdAndPageNetworkModel> = emptyList()
)

/**
 * One brochure reference of a watcher: the brochure id and a page number.
 */
data class BrochureIdAndPageNetworkModel(
    @SerializedName("id") val id: Long,
    @SerializedName("page") val page: Int
)

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor and a reply
 * without "watchers" decodes to an empty list.
 */
data class WatchersApiResponse(
    @SerializedName("watchers") val watchers: List<WatcherNetworkModel> = emptyList()
)

/**
 * Brochure pages asked for by "brochureId:page" pairs, and further brochures the server adds.
 */
data class BrochurePagesListApiResponse(
    @SerializedName("brochures") val brochures: List<StoreBrochureNetworkModel> = emptyList(),
    @SerializedName("additionalBrochures") val additionalBrochures: List<StoreBrochureNetworkModel>? = null
)

/**
 * Brochures found for a search tag, in groups.
 */
data class BrochureSearchApiResponse(
    @SerializedName("brochureSearchGroups") val brochureSearchGroups: List<BrochureSearchGroup> = emptyList()
) {
    // Within a search group only type is required; id and label may be missing, and brochures
    // defaults to empty.
    data class BrochureSearchGroup(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("type") val type: String,
        @SerializedName("label") val label: String? = null,
        @SerializedName("brochures") val brochures: List<StoreBrochureNetworkModel> = emptyList()
    )
}

/**
 * A plain status reply whose result stays null when the field is absent.
 */
data class ResultApiResponse(
    @SerializedName("result") val result: String? = null
)
