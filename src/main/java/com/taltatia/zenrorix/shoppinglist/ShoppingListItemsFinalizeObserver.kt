/*
 * Whenever the observed Int changes, rebuilds the mediator value by passing the outer observer's
 * latest item list through finalizeItems.
 */
package com.taltatia.zenrorix.shoppinglist

import androidx.lifecycle.Observer

import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel

internal class ShoppingListItemsFinalizeObserver(
    private val outer: ShoppingListItemsObserver
):Observer<Int> {
    override fun onChanged(userId: Int) {
        outer.mediator.value = outer.viewModel.finalizeItems(outer.allItems.element)
        // Reads back the value that was just set, so the scroll check sees the finalized list.
        outer.viewModel.checkIfShouldScroll(outer.mediator.value as List<ShoppingListItemModel>?)
    }
}
