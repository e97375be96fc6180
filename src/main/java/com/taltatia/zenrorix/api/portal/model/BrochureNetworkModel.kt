package com.taltatia.zenrorix.api.portal.model

/**
 * A brochure of the first generation shelf. Dates are the server's strings; previewUrls and
 * publisherIconUrls map an image size (e.g. "icon_448x314") to its URL.
 */
data class BrochureNetworkModel(
    val id: Long,
    val title: String = "",
    val type: String,
    val pageCount: Int,
    val publisherId: Long,
    val publisherName: String,
    val publisherType: String,
    val retailerId: String = "0",
    val retailerName: String? = null,
    val previewUrls: Map<String, String> = emptyMap(),
    val publisherIconUrls: Map<String, String> = emptyMap(),
    val publishedFrom: String,
    val validFrom: String,
    val validUntil: String,
    val minDistance: Double = Double.NaN,
    val badges: List<BadgeNetworkModel>? = null,
    val shouldHideValidity: Boolean = false
)
