/*
 * Passes the repository's stream of shopping lists to callers unchanged.
 */
package app.shopping

import repository.ShoppingListRepository

class ShoppingListsQuery(private val shoppingListRepository: ShoppingListRepository) {
    fun observeShoppingLists() = shoppingListRepository.observeShoppingLists()
}
