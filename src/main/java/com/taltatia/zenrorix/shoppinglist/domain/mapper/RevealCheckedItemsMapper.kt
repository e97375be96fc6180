/*
 * Filters the shopping list rows so that the section after the checked-items header can collapse
 * or expand. The only state is itemsVisible, which lasts across calls. The header's icon action
 * flips it and then calls onRefreshListener, and the new state only shows up once map runs again.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.util.Mapper

/**
 * Mapper that sets the expand/collapse icon and click handler on the checked items header,
 * and hides the items after that header unless they have been revealed.
 * Clicking the header toggles the visibility and triggers a refresh.
 */
class RevealCheckedItemsMapper(
    private val onRefreshListener: () -> Unit
) : Mapper<List<ShoppingListItemModel>, List<ShoppingListItemModel>> {

    /**
     * Starts collapsed and keeps its value between map calls, so the chosen state lasts until the
     * header is clicked again.
     */
    var itemsVisible = false

    override fun map(from: List<ShoppingListItemModel>): List<ShoppingListItemModel> {
        // Rows before the first checked-items header are always kept, and only rows after it can
        // be dropped.
        var foundCheckedOffItemsGroup = false
        return from.mapNotNull { oldViewModel ->
            val newViewModel = if (isCheckedItemsHeader(oldViewModel)) {
                foundCheckedOffItemsGroup = true
                (oldViewModel as ShoppingListItemModel.ListHeaderItemModel).copy(
                    rightIconResourceId = if (itemsVisible) {
                        R.drawable.ic_expand_less_grey_24dp
                    } else {
                        R.drawable.ic_expand_more_grey_24dp
                    },
                    rightIconAction = {
                        itemsVisible = !itemsVisible
                        onRefreshListener()
                    }
                )
            } else if (shouldDisplayItem(oldViewModel) || !foundCheckedOffItemsGroup) {
                // Footers and offer suggestions stay visible even when collapsed, so the section
                // keeps its end row.
                oldViewModel
            } else {
                // mapNotNull removes this row from the result.
                null
            }

            return@mapNotNull newViewModel
        }
    }

    private fun isCheckedItemsHeader(model: ShoppingListItemModel): Boolean {
        // The -1 filterCategory marks the checked-items header, and every such header gets the
        // toggle icon.
        return model is ShoppingListItemModel.ListHeaderItemModel && model.filterCategory == -1
    }

    private fun shouldDisplayItem(model: ShoppingListItemModel): Boolean {
        return model is ShoppingListItemModel.ListFooterItemModel || model is ShoppingListItemModel.OfferSuggestionsItemModel || itemsVisible
    }
}
