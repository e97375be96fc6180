/*
 * Numbers text, bookmark and offer items with consecutive positions from 0 in list order; every
 * other item is copied through untouched and not counted.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper

import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.util.Mapper

internal class PositionMapper : Mapper<List<ShoppingListItemModel>, List<ShoppingListItemModel>> {

    override fun map(from: List<ShoppingListItemModel>): List<ShoppingListItemModel> {
        val newItems = mutableListOf<ShoppingListItemModel>()
        var position = 0
        // The counter runs across the whole list, not per section: header, text, footer, offer
        // gives the text item 0 and the offer 1.
        from.forEach {
            if (it is ShoppingListItemModel.TextItemModel) {
                newItems.add(it.copy(position = position))
                position++
            } else if (it is ShoppingListItemModel.BookmarkItemModel) {
                newItems.add(it.copy(position = position))
                position++
            } else if (it is ShoppingListItemModel.OfferItemModel) {
                newItems.add(it.copy(position = position))
                position++
            } else {
                newItems.add(it)
            }
        }
        return newItems
    }
}
