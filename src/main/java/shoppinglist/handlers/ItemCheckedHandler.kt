/*
 * Turns ItemChecked view events into a check-state update for a shopping list item. subscribe
 * registers onItemChecked with the event manager. Each event whose item is a ShoppingListItem with
 * a different checked state launches a coroutine that calls the check use case, shows feedback on
 * a true result and reports failures.
 */
package shoppinglist.handlers

import app.notice.MessageController
import app.shopping.CheckItemUseCase
import app.theme.StringIds
import com.taltatia.feature.shoppinglist.list.viewmodel.model.ShoppingListAction
import com.taltatia.feature.shoppinglist.list.viewmodel.model.ViewEvent
import com.taltatia.feature.shoppinglist.list.viewmodel.model.ViewEvent.ItemChecked
import eventhandling.EventHandler
import eventhandling.ViewModelEventManager
import items.ShoppingListItem
import kotlinx.coroutines.launch
import logging.ErrorReporter

/**
 * Handles [ItemChecked] events.
 */
internal class ItemCheckedHandler(
    private val checkItemUseCase: CheckItemUseCase,
    private val composeFeedbackNotifier: MessageController,
) : EventHandler<ViewEvent, ShoppingListAction> {

    /**
     * Registers a function reference as a plain, non-suspending handler; the debug line is only
     * written when the manager has logging enabled.
     */
    override fun subscribe(viewModelEventManager: ViewModelEventManager) {
        val handler = ::onItemChecked
        if (viewModelEventManager.isLoggingEnabled) {
            ErrorReporter.debug("addHandler(${ItemChecked::class}, $handler)")
        }
        viewModelEventManager.addHandler(ItemChecked::class, handler)
    }

    /**
     * React on [ItemChecked] event.
     * Once called, it will change an item of the shopping list to [ItemChecked.checked]
     */
    fun onItemChecked(event: ItemChecked) {
        (event.item as? ShoppingListItem)?.let { shoppingItem ->
            if (shoppingItem.isChecked != event.checked)
                // The update runs only when the requested state differs from the current one, so a
                // repeated event with the same state starts no coroutine; the work is launched on
                // scope, so the handler returns at once.
                scope.launch {
                    // check yields a Result: only a success holding true shows the feedback
                    // message, a success holding false stays silent, and a failure is reported
                    // with the item id and requested state.
                    checkItemUseCase.check(shoppingItem.itemId, event.checked)
                        .onSuccess { success ->
                            if (success) {
                                composeFeedbackNotifier.showResourceMessage(StringIds.itemCheckedFeedback)
                            }
                        }.onFailure { throwable ->
                            ErrorReporter.error(throwable, "Could not set check for item ${event.item.id} = ${event.checked}").report()
                        }
                }
        }
    }
}
