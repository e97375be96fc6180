/*
 * Gson models of a store from the portal API and of the combined malls-and-stores answer. A store
 * has the same location, marker, publisher and logo fields as a mall. It adds an optional phone
 * number, additional information and the list of brochures valid there.
 */
package com.taltatia.api.portal.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the mall model it has no opening hours, and brochures stays null when absent rather than
 * becoming empty.
 */
data class StoreNetworkModel(
    @SerializedName("id") val id: Long,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double,
    @SerializedName("markerHighResUrl") val markerHighResUrl: String,
    @SerializedName("street") val street: String,
    @SerializedName("city") val city: String,
    @SerializedName("zip") val zip: String,
    @SerializedName("markerWidth") val markerWidth: Int,
    @SerializedName("markerHeight") val markerHeight: Int,
    @SerializedName("publisherId") val publisherId: Long,
    @SerializedName("publisherName") val publisherName: String,
    @SerializedName("publisherType") val publisherType: String,
    @SerializedName("telNumber") val telNumber: String? = null,
    @SerializedName("title") val title: String,
    @SerializedName("additionalInformation") val additionalInformation: String? = null,
    @SerializedName("brochureCount") val brochureCount: Int,
    @SerializedName("largeLogoUrl") val largeLogoUrl: String,
    @SerializedName("showTitle") val showTitle: Boolean,
    @SerializedName("brochures") val brochures: List<StoreBrochureNetworkModel>? = null
)

/**
 * The malls and stores around a place, nearest first.
 */
data class MallsAndStoresNetworkResponse(
    @SerializedName("malls") val malls: List<MallNetworkModel>? = null,
    @SerializedName("stores") val stores: List<StoreNetworkModel>? = null
)
