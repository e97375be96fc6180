/*
 * Holds what one offer row in the bottom sheet needs: ids, display text and image, brochure page,
 * shopping-list state, categories, optional price ranges and ad details.
 */
package com.taltatia.zenrorix.sio.bottomsheet.offers.domain.model

import com.taltatia.zenrorix.repository.offers.model.Price

data class BottomSheetSmallOfferModel(
    val id: String,
    val name: String,
    val brandName: String,
    val imageUrl: String,
    val brochureId: Long,
    val page: Int,
    val publisherId: Long,
    val isAddedToShoppingList: Boolean,
    val tags: String?,
    val categories: List<String>,
    val discountedPriceRange:  Price?,
    val regularPriceRange: Price?,
    val placement: String?,
    val adFormat: String?
)
