/*
 * Models a brochure offer with its placement, images, products and deals, and derives its regular
 * and reduced prices lazily from the deal list.
 */
package com.taltatia.model

/**
 * A class representing the offer concept.
 */
data class Offer(
    val id: String,
    val brochureId: Long,
    val page: Int,
    val name: String,
    val macroMessage: String?,
    val imageFromBrochure: Image,
    val images: List<Image>,
    val publisherId: Long,
    val publisherName: String,
    val brandName: String,
    val linkouts: List<OfferLinkout>,
    val categories: List<String>,
    val tags: String?,
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val products: List<Product>,
    val deals: List<Deal>,
    val isPartOfDynamicBrochure: Boolean
) {

    /**
     * Price of the first deal typed REGULAR_PRICE, or null when no such deal exists or that deal
     * has no price.
     */
    val regularPrice by lazy {
        deals.find { deal -> deal.type == DealType.REGULAR_PRICE }?.price
    }

    // Cheapest non-zero price among the deals that are not the regular price
    val reducedPrice by lazy {
        // Null prices count as 0.0 and are dropped, so other-typed amounts 3.5, 0.0 and 2.0 yield
        // the 2.0 price; with none left it is null.
        deals.filter { deal -> deal.type != DealType.REGULAR_PRICE }
            .filter { deal -> (deal.price?.amount ?: 0.0) != 0.0 }
            .sortedBy { deal -> deal.price?.amount }
            .firstOrNull()?.price
    }
}
