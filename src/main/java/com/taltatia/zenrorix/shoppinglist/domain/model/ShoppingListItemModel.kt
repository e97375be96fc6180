/*
 * Describes every row kind a shopping-list adapter can show, as one sealed hierarchy whose members
 * each supply an id, a filter category and a column span through AdapterModel. Headers, footers,
 * filters and suggestions are layout rows, while the text, bookmark and offer rows also implement
 * Checkable and carry their checked state. Because the hierarchy is sealed, a `when` over it can
 * cover every row kind without an else branch.
 */
package com.taltatia.zenrorix.shoppinglist.domain.model

import com.taltatia.zenrorix.ui.adapter.AdapterModel

/**
 * The data subclasses override `id` and `filterCategory` with their own constructor properties, so
 * the base properties hold the same values passed through.
 */
sealed class ShoppingListItemModel(
    override val id: String,
    open val filterCategory: Int
) : AdapterModel {

    /**
     * Every row kind inherits this span of 1; no subclass overrides it.
     */
    override val columnSpan: Int = 1

    /**
     * Always built with the id "filters" and category -1, so any two filter rows share an id.
     */
    data class FiltersItemModel(
        val filters: List<FilterModel>
    ) : ShoppingListItemModel(id = "filters", filterCategory = -1)

    /**
     * The data-class `equals` includes `rightIconAction`, so two headers with identical fields but
     * different lambda instances compare unequal.
     */
    data class ListHeaderItemModel(
        override val id: String,
        override val filterCategory: Int,
        val title: String,
        val leftIconResourceId: Int = 0,
        val itemCount: String,
        val brochureId: Long = 0,
        val rightIconResourceId: Int = 0,
        val rightIconAction: (() -> Unit)? = null
    ) : ShoppingListItemModel(id, filterCategory)

    data class ListFooterItemModel(
        override val id: String,
        override val filterCategory: Int,
        val totalCost: String? = null,
        val savings: String? = null
    ) : ShoppingListItemModel(id, filterCategory)

    data class TextItemModel(
        override val id: String,
        override val filterCategory: Int,
        val title: String,
        override val isChecked: Boolean,
        val offerCount: Int? = null,
        val uuid: String,
        val position: Int = 0
    ) : ShoppingListItemModel(id, filterCategory), Checkable

    data class BookmarkItemModel(
        override val id: String,
        override val filterCategory: Int,
        val title: String,
        override val isChecked: Boolean,
        val imageUrl: String?,
        val brochureId: Long,
        val page: Int,
        val expirationDate: String?,
        val isExpired: Boolean = false,
        val publisherName: String,
        val notificationEnabled: Boolean,
        val publisherId: Long?,
        val position: Int = 0
    ) : ShoppingListItemModel(id, filterCategory), Checkable

    /**
     * Prices are raw Doubles paired with `currencyCode`, unlike OfferItemModel, which holds them
     * as Strings.
     */
    data class TemporaryOfferItemModel(
        override val id: String,
        override val filterCategory: Int,
        val title: String,
        override val isChecked: Boolean,
        val imageUrl: String?,
        val brochureId: Long,
        val page: Int,
        val offerId: String,
        val expirationDate: String?,
        val isExpired: Boolean = false,
        val publisherName: String,
        val publisherId: Long?,
        val notificationEnabled: Boolean,
        val regularPrice: Double?,
        val reducedPrice: Double?,
        val currencyCode: String?
    ) : ShoppingListItemModel(id, filterCategory), Checkable

    data class OfferItemModel(
        override val id: String,
        override val filterCategory: Int,
        val title: String,
        override val isChecked: Boolean,
        val imageUrl: String?,
        val brochureId: Long,
        val page: Int,
        val offerId: String,
        val expirationDate: String?,
        val isExpired: Boolean = false,
        val publisherName: String,
        val publisherId: Long?,
        val notificationEnabled: Boolean,
        val regularPrice: String?,
        val reducedPrice: String?,
        val isFavorite: Boolean,
        val position: Int = 0
    ) : ShoppingListItemModel(id, filterCategory), Checkable

    /**
     * Like the filters row, it uses a fixed id, "offerSuggestion", and category -1.
     */
    data class OfferSuggestionsItemModel(
        val list: List<SuggestedOfferModel>
    ): ShoppingListItemModel("offerSuggestion", filterCategory = -1)
}
