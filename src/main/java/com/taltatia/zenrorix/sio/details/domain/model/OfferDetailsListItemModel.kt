/*
 * Models each row of an offer details list as a subclass of one sealed type that implements
 * AdapterModel. Each subclass either passes a fixed id to the parent or takes an id from the
 * caller, overrides the parent's property with it and passes the same value up. As data classes,
 * two rows are equal when all their fields match.
 */
package com.taltatia.zenrorix.sio.details.domain.model

import com.taltatia.zenrorix.shoppinglist.database.model.Clipping
import com.taltatia.zenrorix.ui.adapter.AdapterModel

sealed class OfferDetailsListItemModel(override val id: String): AdapterModel {
    /**
     * No subclass overrides this, so every row spans one column.
     */
    override val columnSpan: Int = 1

    /**
     * Every gallery row gets the fixed id "gallery"; buttons and price rows below likewise share
     * "buttons" and "price".
     */
    data class GalleryItemModel(val imageUrls: List<ImageListItemModel>) : OfferDetailsListItemModel("gallery")

    data class ButtonsItemModel(
            val offerId: String,
            val isAddedToShoppingList: Boolean,
            val shareText: String,
            val offerName: String,
            val imageUrl: String,
            val clipping: Clipping
    ) : OfferDetailsListItemModel("buttons")

    /**
     * Callers supply the id, so several text rows can appear with distinct ids.
     */
    data class TextItemModel(
            override val id: String,
            val text: String,
            val centered: Boolean = false,
            val extraPadding: Boolean = false,
            val textSize: Int? = null
    ): OfferDetailsListItemModel(id)

    data class PricesItemModel(
            val newPrice: String,
            val oldPrice: String?
    ): OfferDetailsListItemModel("price")

    data class MediumTextItemModel(
        override val id: String,
        val text: String,
        val hasPadding: Boolean = true
    ): OfferDetailsListItemModel(id)

    data class HeaderTextItemModel(
        override val id: String,
        val text: String
    ): OfferDetailsListItemModel(id)

    data class LinkoutItemModel(
            override val id: String,
            val text: String?,
            val url: String?
    ) : OfferDetailsListItemModel(id)

    data class ProductItemModel(
            override val id: String,
            val brand: String,
            val name: String,
            val description: String
    ): OfferDetailsListItemModel(id)

    /**
     * Price, frequency and type may be null, while description and conditions are always required.
     */
    data class DealItemModel(
            override val id: String,
            val price: String?,
            val isPriceStrikethrough: Boolean,
            val frequency: String?,
            val type: String?,
            val isSpecial: Boolean,
            val description: String,
            val conditions: String
    ): OfferDetailsListItemModel(id)

    data class SeparatorItemModel(
            override val id: String,
            val hasExtraMargin: Boolean = false
    ): OfferDetailsListItemModel(id)
}
