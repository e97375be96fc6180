/*
 * Returns the list with every header row that has a nonzero brochureId given a right-icon action
 * that hands that header to the injected click callback, while all other rows pass through
 * unchanged and in order.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper

import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.util.Mapper

private typealias OnStoreLocationClick = (ShoppingListItemModel.ListHeaderItemModel) -> Unit

class StoreNavigationInjectorMapper(private val onStoreLocationClick: OnStoreLocationClick) :
    Mapper<List<ShoppingListItemModel>, List<ShoppingListItemModel>> {

    override fun map(from: List<ShoppingListItemModel>): List<ShoppingListItemModel> =
        from.map { model ->
            if (model !is ShoppingListItemModel.ListHeaderItemModel || model.brochureId == 0L) {
                model
            } else {
                model.copy(
                    rightIconAction = { onStoreLocationClick(model) }
                )
            }
        }

}
