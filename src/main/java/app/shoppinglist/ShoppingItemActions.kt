/*
 * Deletes a shopping list item in a coroutine and, on success, shows a feedback message whose undo
 * action adds the same item back. Both steps run as separate launches in the one injected scope.
 * Failures of either use case go only to ErrorReporter.
 */
package app.shoppinglist

import analytics.Element
import analytics.FeatureName
import app.feedback.FeedbackAction
import app.feedback.FeedbackDuration
import app.notice.MessageController
import app.shopping.AddShoppingItemByModelUseCase
import app.shopping.DeleteShoppingItemUseCase
import app.theme.StringIds
import errors.ErrorReporter
import events.SourceType
import images.GetShoppingItemImageUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locale.LocaleProvider
import model.Placement
import model.ShoppingItemId
import offers.OfferSource
import providers.ResourceProvider
import shoppingdata.ShoppingListItem

internal class ShoppingItemActions(
    private val addShoppingItemByModelUseCase: AddShoppingItemByModelUseCase,
    private val deleteShoppingItemUseCase: DeleteShoppingItemUseCase,
    private val getShoppingItemImageUseCase: GetShoppingItemImageUseCase,
    private val composeFeedbackNotifier: MessageController,
    private val resourceProvider: ResourceProvider,
    private val useCaseScope: CoroutineScope
) {

    /**
     * featureName is not sent with the delete itself, which always reports ShoppingPlanner and a
     * SwipeLeft source. It is kept only for the undo re-add.
     */
    fun deleteShoppingItem(
        shoppingItemId: ShoppingItemId,
        element: Element,
        featureName: FeatureName? = null
    ) {
        // Launches into the injected scope, so this returns at once and the outcome reaches the
        // user only through the feedback message.
        useCaseScope.launch {
            // On success, a long message is shown, formatted with the current locale and the
            // deleted item's id, along with an undo action that captures the returned item.
            // onSuccess passes the same Result on, so fold only has to report a failure.
            deleteShoppingItemUseCase.execute(
                shoppingItemId = shoppingItemId,
                offerSourceName = OfferSource.OFFER_ON_SHOPPING_PLANNER.value,
                element = element,
                sourceType = SourceType.SwipeLeft,
                featureName = FeatureName.ShoppingPlanner
            ).onSuccess { item ->
                composeFeedbackNotifier.showMessage(
                    message = String.format(
                        LocaleProvider.currentLocale(),
                        resourceProvider.getString(StringIds.itemDeletedMessage),
                        item.id
                    ),
                    image = getShoppingItemImageUseCase.execute(item),
                    feedbackAction = FeedbackAction(
                        label = resourceProvider.getString(StringIds.undoLabel),
                        action = { reAddShoppingItem(item, featureName) }
                    ),
                    duration = FeedbackDuration.LONG
                )
            }.fold(
                onSuccess = {},
                onFailure = { throwable ->
                    ErrorReporter.logException(
                        throwable,
                        "Could not delete shopping list item: $shoppingItemId"
                    ).report()
                }
            )
        }
    }

    /**
     * Undo target: re-adds the deleted item under the caller's featureName, tagged with the undo
     * button element and the feedback message placement.
     */
    private fun reAddShoppingItem(item: ShoppingListItem, featureName: FeatureName?) {
        // A failure here is only reported; no message is shown to the user.
        useCaseScope.launch {
            addShoppingItemByModelUseCase.execute(
                model = item,
                source = OfferSource.OFFER_ON_SHOPPING_PLANNER,
                targetFeature = FeatureName.ShoppingPlanner,
                featureName = featureName,
                element = Element.SearchOriginFactory.undoButton(),
                placement = Placement.SearchFilterFactory.feedbackMessage()
            ).onFailure { throwable ->
                ErrorReporter.logException(throwable, "Could not re-add shopping list item: $item")
                    .report()
            }
        }
    }
}
