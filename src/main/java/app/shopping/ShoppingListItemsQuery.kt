/*
 * Streams a shopping list's items, resolving a missing id to the default list's id once the flow
 * is collected. When no id can be resolved, it emits a single empty list and completes instead of
 * failing.
 */
package app.shopping

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import model.ShoppingListItem
import repository.ShoppingListRepository

class ShoppingListItemsQuery(private val shoppingListRepository: ShoppingListRepository) {
    fun observeItems(shoppingListId: String?): Flow<List<ShoppingListItem>> = flow {
        val finalShoppingListId = shoppingListId
            ?: shoppingListRepository.getDefaultShoppingList()?.id

        if (finalShoppingListId == null) {
            emitAll(flowOf(emptyList()))
        } else {
            emitAll(shoppingListRepository.observeItemsFor(finalShoppingListId))
        }
    }
}
