/*
 * Gson model of a mall from the portal API. It holds the location and address, the map marker
 * image and size, and the publisher fields. It also has the title and logo and the brochure count.
 */
package com.taltatia.api.portal.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except openingHoursDetail is non-null with no default. openingHours is a single
 * string while specialOpeningHours is a list of strings.
 */
data class MallNetworkModel(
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
    @SerializedName("openingHours") val openingHours: String,
    @SerializedName("specialOpeningHours") val specialOpeningHours: List<String>,
    @SerializedName("title") val title: String,
    @SerializedName("largeLogoUrl") val largeLogoUrl: String,
    @SerializedName("brochureCount") val brochureCount: Int,
    @SerializedName("showTitle") val showTitle: Boolean,
    @SerializedName("openingHoursDetail") val openingHoursDetail: OpeningHoursDetailsNetworkModel? = null
)
