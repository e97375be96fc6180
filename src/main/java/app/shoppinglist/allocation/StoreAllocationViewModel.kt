/*
 * Handles the save event of a store allocation screen by looking up the shopping item and
 * comparing the entered name with its current store, ignoring case. It then does one of four
 * things: navigates back unchanged, clears the allocation, assigns a matching store from the
 * event's list, or emits a not-found message. Updates run in the injected coroutine scope, and
 * navigation back happens right after launching them. A successful update shows a long feedback
 * message whose undo re-applies the store captured before the change.
 */
package app.shoppinglist.allocation

import app.feedback.FeedbackAction
import app.feedback.FeedbackDuration
import app.image.GetShoppingItemImageUseCase
import app.notice.MessageController
import app.resources.ResourceProvider
import app.shopping.GetShoppingItemUseCase
import app.shopping.UpdateShoppingItemStoreAllocationUseCase
import app.shoppinglist.model.ShoppingListItem
import app.shoppinglist.model.Store
import app.theme.StringIds
import app.viewmodel.EventHandler
import app.viewmodel.ViewModelEventManager
import com.taltatia.feature.shoppinglist.options.viewmodel.allocation.model.ViewAction
import com.taltatia.feature.shoppinglist.options.viewmodel.allocation.model.ViewEvent
import com.taltatia.navigation.NavigationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * View model for managing store allocation state and interactions
 */
class StoreAllocationViewModel(
    private val shoppingItemId: String?,
    private val navigationController: NavigationController,
    private val resourceProvider: ResourceProvider,
    private val composeFeedbackNotifier: MessageController,
    private val getShoppingItemUseCase: GetShoppingItemUseCase,
    private val getShoppingItemImageUseCase: GetShoppingItemImageUseCase,
    private val updateShoppingItemStoreAllocationUseCase: UpdateShoppingItemStoreAllocationUseCase,
    private val useCaseScope: CoroutineScope
) : EventHandler<ViewEvent, ViewAction>() {

    /**
     * Only the save event is wired here, as a suspend handler, because onStoreClicked is a suspend
     * function.
     */
    override fun registerHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addSuspendHandler(::onStoreClicked)
    }

    /**
     * Handles store selection from the event
     */
    suspend fun onStoreClicked(event: ViewEvent.SaveClicked) {
        // Copying the property into a local lets the null check smart-cast it below; with no item
        // id the method returns and nothing is updated.
        val shoppingItemId = shoppingItemId
        if (shoppingItemId == null) {
            return
        }

        // Only an Allocation result supplies a previous store and an image; any other item type is
        // treated as having no store.
        val extractedStoreFromItem = (getShoppingItemUseCase.invoke(
            shoppingItemId
        ) as? ShoppingListItem.Allocation)
        val previousStore: Store? = extractedStoreFromItem?.store

        val normalisedStoreName =
            event.storeName.ifEmpty { null }?.lowercase() // An empty name matches an item without a store
        // Entering "Market" for an item on "market" leaves it unchanged, and so does an empty name
        // for an item without a store, because null equals null.
        if (normalisedStoreName == previousStore?.name?.lowercase()) {
            navigationController.navigateBack() // No change to store allocation
            return
        }

        // Whitespace-only input such as "  " passed the check above but is treated here as
        // removing the allocation.
        if (event.storeName.isBlank()) {
            useCaseScope.launch {
                val resultOfUpdateStoreAllocation =
                    updateShoppingItemStoreAllocationUseCase.invoke(
                        shoppingItemId,
                        null
                    )
                // A failed update shows nothing.
                if (resultOfUpdateStoreAllocation.isSuccess) {
                    // The undo restores previousStore, which is null if the item had no store and
                    // so clears it again.
                    composeFeedbackNotifier.showMessage(
                        title = resourceProvider.getString(StringIds.storeAllocationChangedTitle),
                        subtitle = resourceProvider.getString(StringIds.storeAllocationRemovedSubtitle),
                        extractedStoreFromItem?.run { getShoppingItemImageUseCase.invoke(this) },
                        FeedbackAction(
                            actionText = resourceProvider.getString(StringIds.undoActionText),
                            onAction = {
                                launchStoreAllocationUpdate(
                                    previousMiraklStore = previousStore
                                )
                            }
                        ),
                        duration = FeedbackDuration.LONG
                    )
                }
            }
            // This runs without waiting for the launched update, so the screen closes before the
            // result is known.
            navigationController.navigateBack()
            return
        }

        // The first store whose name equals the input ignoring case is taken, so "corner shop"
        // matches "Corner Shop" and any later duplicates are never used.
        val retailerFromDb =
            event.stores.firstOrNull { store: Store -> store.name.lowercase() == event.storeName.lowercase() }
        if (retailerFromDb != null) {
            useCaseScope.launch {
                val resultOfUpdateStoreAllocation =
                    updateShoppingItemStoreAllocationUseCase.invoke(
                        shoppingItemId,
                        retailerFromDb
                    )
                // The subtitle uses the matched store's own spelling, not the typed text.
                if (resultOfUpdateStoreAllocation.isSuccess) {
                    composeFeedbackNotifier.showMessage(
                        title = resourceProvider.getString(StringIds.storeAllocationChangedTitle),
                        subtitle = retailerFromDb.name,
                        extractedStoreFromItem?.run { getShoppingItemImageUseCase.invoke(this) },
                        FeedbackAction(
                            actionText = resourceProvider.getString(StringIds.undoActionText),
                            onAction = {
                                launchStoreAllocationUpdate(
                                    previousMiraklStore = previousStore
                                )
                            }
                        ),
                        duration = FeedbackDuration.LONG
                    )
                }
            }
            navigationController.navigateBack()
            return
        }

        // The entered text matches no existing store, so show a message instead
        emitAction(
            ViewAction.ShowMessage(
                resourceProvider.getString(
                    StringIds.storeNotFoundMessage
                )
            )
        )
    }

    /**
     * Called only from the undo actions, and its result is ignored, so no feedback follows an
     * undo.
     */
    private fun launchStoreAllocationUpdate(previousMiraklStore: Store?) {
        val shoppingItemId = shoppingItemId ?: return
        useCaseScope.launch {
            updateShoppingItemStoreAllocationUseCase.invoke(
                shoppingItemId,
                previousMiraklStore
            )
        }
    }
}
