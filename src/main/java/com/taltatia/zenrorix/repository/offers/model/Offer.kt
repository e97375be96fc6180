package com.taltatia.zenrorix.repository.offers.model

import com.taltatia.zenrorix.api.v2.model.OfferLinkOut
import java.util.Date

/**
 * An offer on a brochure page: what it is, its prices, and the area of the page it covers
 * (coordinates relative to the page).
 */
data class Offer(
    val id: String,
    val brochureId: Long,
    val page: Int,
    val title: String,
    val macroMessage: String?,
    val imageUrl: String,
    val imageUrls: List<String>,
    val publisherId: Long,
    val publisherName: String,
    val brandName: String,
    val linkOuts: List<OfferLinkOut>,
    val coordinatesTopLeftX: Double,
    val coordinatesTopLeftY: Double,
    val coordinatesWidth: Double,
    val coordinatesHeight: Double,
    val products: List<Product>,
    val deals: List<Deal>,
    val description: List<String>,
    val categories: List<String>,
    val placement: String?,
    val adFormat: String?,
    val validUntil: Date?,
    val dynamicBrochure: Boolean
)
