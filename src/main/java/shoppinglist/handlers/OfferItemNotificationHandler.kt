/*
 * Updates an item's notification subscription in a coroutine and reports the outcome to the user.
 * onOfferItemNotificationClicked launches in the handler's scope and calls the use case. On
 * success it shows a one-time hint. On failure it maps the exception type to an action or a long
 * message, then reports the error. The notificationShown flag is the only shared state and lasts
 * for the life of the handler instance.
 */
package shoppinglist.handlers

import app.feedback.FeedbackDuration
import app.notice.MessageController
import app.shopping.UpdateShoppingItemNotificationUseCase
import app.shoppinglist.state.ShoppingListAction
import app.shoppinglist.state.ShoppingListCountInfo
import app.shoppinglist.state.ViewEvent
import app.theme.StringIds
import items.OfferShoppingListItem
import items.ShoppingListItem
import items.ShoppingListItem.ProductShoppingListItem
import kotlinx.coroutines.launch
import logging.ErrorReporter
import resources.ResourceProvider
import viewmodel.EventHandler
import viewmodel.ViewModelEventManager

/**
 * This class updates the offer item notification subscription state.
 */
internal class OfferItemNotificationHandler(
    private val updateShoppingItemNotificationUseCase: UpdateShoppingItemNotificationUseCase,
    private val resourceProvider: ResourceProvider,
    private val composeFeedbackNotifier: MessageController,
) : EventHandler<ViewEvent, ShoppingListAction>() {

    // The hint after a successful update is shown only once per handler instance
    private var notificationShown = false

    override fun registerHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addHandler(
            ViewEvent.OfferItemNotificationClicked::class,
            ::onOfferItemNotificationClicked
        )
    }

    fun onOfferItemNotificationClicked(event: ViewEvent.OfferItemNotificationClicked) {
        coroutineScope().launch {
            val currentItem = event.item
            // Only offer items carry an offer id, so any other item type passes null to the use
            // case.
            val offerId = when (currentItem) {
                is OfferShoppingListItem -> currentItem.offerId()
                else -> null
            }

            val result = updateShoppingItemNotificationUseCase
                .execute(offerId, event.isChecked)
            if (result.isSuccess) {
                notifyItemUpdated(event.item)
            }
            // A successful result has no exception, so the coroutine ends here and only failures
            // reach the checks below.
            val exception = result.exceptionOrNull() ?: return@launch
            // These are separate ifs, so an exception of none of the three types gets no user
            // feedback but is still reported at the end.
            if (exception is UpdateShoppingItemNotificationUseCase.LimitReached) {
                emitAction(
                    ShoppingListAction.ShowCountInfo(count = ShoppingListCountInfo.NoDialog)
                )
            }

            if (exception is UpdateShoppingItemNotificationUseCase.NetworkError) {
                val message = resourceProvider.getString(StringIds.itemNotificationNetworkError)
                composeFeedbackNotifier.showMessage(
                    message = message,
                    duration = FeedbackDuration.LONG,
                )
            }

            if (exception is UpdateShoppingItemNotificationUseCase.UpdateFailed) {
                val message = resourceProvider.getString(StringIds.itemNotificationUpdateFailed)
                composeFeedbackNotifier.showMessage(
                    message = message,
                    duration = FeedbackDuration.LONG,
                )
            }

            // Every failure is reported, including those already shown to the user.
            ErrorReporter.error(
                error = exception,
                debugMessage =
                "Could not update the notification shopping list item: ${event.item}"
            )
        }
    }

    /**
     * Shows the hint at most once per handler, and only for a ProductShoppingListItem that is not
     * purchased. Any other model gets no hint.
     */
    private suspend fun notifyItemUpdated(
        model: ShoppingListItem
    ) {
        if (notificationShown) {
            return
        }
        val offerItem = model as? ProductShoppingListItem
        if (offerItem == null || offerItem.isPurchased) {
            return
        }
        val message = resourceProvider.getString(StringIds.itemNotificationHint)
        composeFeedbackNotifier.showMessage(
            message = message,
            duration = FeedbackDuration.LONG,
        )
        // The flag is set only after the message is shown, so items skipped above do not use up
        // the single hint.
        notificationShown = true
    }
}
