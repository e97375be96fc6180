/*
 * Exposes the shopping list items as LiveData taken straight from ShoppingListRepository, with no
 * mapping or filtering added in this use case.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase

import androidx.lifecycle.LiveData
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel

class GetShoppingListItemsUseCase(
    private val shoppingListRepository: ShoppingListRepository
) {

    fun run():  LiveData<List<ShoppingListItemDatabaseModel>> {
        return shoppingListRepository.getShoppingListItemsObservable()
    }
}
