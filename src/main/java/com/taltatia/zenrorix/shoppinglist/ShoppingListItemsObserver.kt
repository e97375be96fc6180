package com.taltatia.zenrorix.shoppinglist

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import kotlin.jvm.internal.Ref

/**
 * Observer that is called when items of the shopping list are changed. It assigns the finalized
 * items to the mediator and, on the first change, adds the retailer filter and refresher sources.
 */
internal class ShoppingListItemsObserver(
        val viewModel: ShoppingListViewModel,
        val allItems: Ref.ObjectRef<List<ShoppingListItemModel>?>,
        val mediator: MediatorLiveData<List<ShoppingListItemModel>>,
        private val addedSources: Ref.BooleanRef
) : Observer<List<ShoppingListItemModel>> {

    override fun onChanged(newValue: List<ShoppingListItemModel>) {
        allItems.element = newValue
        mediator.value = viewModel.finalizeItems(allItems.element)
        // Runs after the assignment so the scroll check sees the finalized list.
        viewModel.checkIfShouldScroll(mediator.value)

        // Sources are added once; a second addSource of the same LiveData with a new observer
        // instance would throw.
        if (!addedSources.element) {
            addedSources.element = true

            mediator.addSource(viewModel.selectedRetailerFilter, ShoppingListItemsFinalizeObserver(this))
            mediator.addSource(viewModel.listRefresher, ShoppingListItemsRefreshObserver(this))
        }
    }
}
