/*
 * Recomputes the mediator value from the latest item list through finalizeItems on each refresh;
 * the timestamp value itself is unused.
 */
package com.taltatia.zenrorix.shoppinglist

import androidx.lifecycle.Observer

import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel

internal class ShoppingListItemsRefreshObserver(private val outer: ShoppingListItemsObserver):Observer<Long> {
    override fun onChanged(ms: Long) {
        outer.mediator.value = outer.viewModel.finalizeItems(outer.allItems.element)
    }
}
