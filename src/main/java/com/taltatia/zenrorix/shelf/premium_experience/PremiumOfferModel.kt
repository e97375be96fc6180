package com.taltatia.zenrorix.shelf.premium_experience

/**
 * One offer of the premium card. price is null when the offer has no priced deal.
 */
data class PremiumOfferModel(
    val id: String,
    val brochureId: Long,
    val page: Int,
    val title: String,
    val imageUrl: String,
    val price: String?,
    val isInShoppingList: Boolean
)
