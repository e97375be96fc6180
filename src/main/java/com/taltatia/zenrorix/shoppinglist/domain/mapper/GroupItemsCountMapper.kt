/*
 * Rebuilds the list from header-to-footer sections, dropping sections with nothing between header
 * and footer and writing each kept section's item count into its header. The first filters item
 * goes at the start and the first offer-suggestions item at the end; any further filters or
 * suggestion items are discarded.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper

import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.util.Mapper

internal class GroupItemsCountMapper : Mapper<List<ShoppingListItemModel>, List<ShoppingListItemModel>> {

    override fun map(from: List<ShoppingListItemModel>): List<ShoppingListItemModel> {
        val newItems = mutableListOf<ShoppingListItemModel>()
        val shoppingListItemsGroup = mutableListOf<MutableList<ShoppingListItemModel>>()

        from.firstOrNull { it is ShoppingListItemModel.FiltersItemModel }?.let(newItems::add)

        var shoppingListItemGroup: MutableList<ShoppingListItemModel>? = null
        // Every item other than filters and suggestions must come after a header, since the
        // current group starts as null and the !! requires one.
        from.forEach {
            if (it !is ShoppingListItemModel.FiltersItemModel && it !is ShoppingListItemModel.OfferSuggestionsItemModel) {
                if (it is ShoppingListItemModel.ListHeaderItemModel) {
                    shoppingListItemGroup = mutableListOf()
                }
                shoppingListItemGroup!!.add(it)
                if (it is ShoppingListItemModel.ListFooterItemModel) {
                    // A section is recorded only when its footer is reached, so one without a
                    // footer is left out of the result.
                    shoppingListItemsGroup.add(shoppingListItemGroup!!)
                }
            }
        }

        shoppingListItemsGroup.forEach {
            // A size of 2 means only header and footer, so empty sections vanish.
            if (it.size > 2) {
                newItems.addAll(getCountedGroup(it))
            }
        }

        from.firstOrNull { it is ShoppingListItemModel.OfferSuggestionsItemModel }?.let(newItems::add)
        return newItems
    }

    private fun getCountedGroup(group: List<ShoppingListItemModel>): List<ShoppingListItemModel> {
        return group.map {
            if (it is ShoppingListItemModel.ListHeaderItemModel) {
                // Example: header, three items and footer give size 5 and count "(3)".
                it.copy(itemCount = "(${group.size - 2})")
            } else {
                it
            }
        }
    }

}
