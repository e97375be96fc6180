/*
 * Applies an offer-availability map to the list held by the outer mediator. For each entry, it
 * copies the current list and replaces the first text item whose title equals the key with a copy
 * carrying that count, then publishes the list. For example, {"Milk" to 3} sets Milk's offerCount
 * to 3.
 */
package com.taltatia.zenrorix.shoppinglist

import androidx.lifecycle.Observer

import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel.TextItemModel

internal class AllShoppingListItemsOfferAvailabilityObserver(private val outer: AllShoppingListItemsObserver):Observer<Map<String, Int>> {
    override fun onChanged(offerAvailabilityMap: Map<String, Int>) {
        offerAvailabilityMap?.entries?.forEach { offerAvailabilityMapEntry ->
            val mediatorValue = outer.mediator.value?.toMutableList()
            mediatorValue?.let {
                val textItemModel = it.firstOrNull {
                    it is TextItemModel && it.title == offerAvailabilityMapEntry.key
                } as TextItemModel

                // Each entry starts from the value written by the previous entry, so earlier
                // updates are kept.
                it[it.indexOf(textItemModel)] = textItemModel.copy(offerCount = offerAvailabilityMapEntry.value)
                outer.mediator.value = it
            }
        }
    }
}
