package shoppinglist.handlers

import app.shoppinglist.ShoppingItemActions
import com.taltatia.feature.shoppinglist.list.viewmodel.model.ShoppingListAction
import com.taltatia.feature.shoppinglist.list.viewmodel.model.ViewEvent
import com.taltatia.feature.shoppinglist.list.viewmodel.model.ViewEvent.ItemDeleted
import eventhandling.EventHandler
import eventhandling.ViewModelEventManager
import items.ShoppingListEntry
import items.ShoppingListItem
import logging.ErrorReporter
import tracking.Element

/**
 * Handles item deletion from the shopping list by delegating the action
 * to [ShoppingItemActions], which controls deletion and optional undo behavior.
 *
 * @param deleteItemWithRollbackActionUseCase Use case for deleting a shopping item with rollback support.
 */
internal class ItemDeletedHandler(
    private val deleteItemWithRollbackActionUseCase: ShoppingItemActions,
) : EventHandler<ViewEvent, ShoppingListAction> {
    /**
     * Subscribes to [ItemDeleted] events and attaches a listener.
     * Optionally logs the subscription if logging is enabled.
     */
    override fun subscribe(viewModelEventManager: ViewModelEventManager) {
        val handler = ::onItemDeleted
        if (viewModelEventManager.isLoggingEnabled) {
            ErrorReporter.debug("addHandler(${ItemDeleted::class}, $handler)")
        }
        // Registered as a plain handler because deletion is handed off without suspending here.
        viewModelEventManager.addHandler(ItemDeleted::class, handler)
    }

    /**
     * Handles an [ItemDeleted] event and triggers the deletion of
     * a [ShoppingListItem] using the appropriate search origin.
     *
     * @param event The [ItemDeleted] event containing the shopping list item to delete.
     */
    fun onItemDeleted(event: ItemDeleted) {
        (event.item as? ShoppingListItem)?.let { shoppingItem ->
            val origin = when (event.item) {
                is ShoppingListEntry.Header, is ShoppingListEntry.Footer ->
                    Element.SearchOrigin.placeholder()

                is ShoppingListEntry.ShoppingItem ->
                    Element.SearchOrigin.shoppingItem()

                is ShoppingListEntry.ShoppingListItemModel ->
                    Element.SearchOrigin.shoppingListItemModel()

                else -> {
                    // Any entry matching none of the listed ShoppingListEntry types is tracked
                    // with the generic other() origin instead of failing.
                    Element.SearchOrigin.other()
                }
            }
            // Deletion is keyed by itemId alone; origin only tags where the delete came from. Undo
            // behaviour is left to ShoppingItemActions, and non-ShoppingListItem entries never
            // reach this call.
            deleteItemWithRollbackActionUseCase.deleteShoppingItem(shoppingItem.itemId, origin)
        }
    }
}
