package com.taltatia.zenrorix.api.v2.model

import java.util.Date

/**
 * An offer of a brochure. publisherId has the form "p-<number>"; validUntil is the end of the
 * offer's last publication, when known.
 */
data class OfferNetworkModel(
    val id: String,
    val publisherId: String,
    val containers: List<ContainerNetworkModel>,
    val image: ImageNetworkModel,
    val linkOuts: List<OfferLinkOut>? = null,
    val macroMessage: String? = null,
    val categories: List<String>? = null,
    val products: List<ProductNetworkModel>? = null,
    val deals: List<DealNetworkModel>? = null,
    val score: Double? = null,
    val placement: String? = null,
    val adFormat: String? = null,
    val publisherName: String = "",
    val validUntil: Date? = null
) {

    /**
     * An offer without products stands for a whole category (level zero), not for one product.
     */
    fun isLevelZero(): Boolean = products.isNullOrEmpty()

    /**
     * The categories as the offer's description lines, most general first.
     */
    fun flattenDescriptionFromCategory(): List<String> = categories.orEmpty()
}
