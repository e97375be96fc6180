/*
 * Adds an offer to a shopping list and reports the outcome to the user. addOffer first tries the
 * preselected list ID; if the lookup finds no list, it falls back to the picker. Either path leads
 * to addOfferToListSuspend, which calls the toggle use case and, on success, shows feedback that
 * depends on the returned flag. The Result reaches the caller unchanged: true or false from the
 * toggle, null when the picker was stopped, or the failure.
 */
package app.shoppinglist2

import app.error.ErrorReporter
import app.feedback.FeedbackAction
import app.feedback.FeedbackHost
import app.feedback.showItemFeedback
import app.feedback.showShoppingListFeedback
import app.offer.Format
import app.offer.OfferContext
import app.offer.OfferImage
import app.offer.Placement
import app.element.Element
import app.element.FeatureName
import app.resources.ResourceProvider
import app.shopping.GetShoppingListUseCase
import app.shopping.ToggleItemToShoppingListUseCase
import app.source.OfferSource
import app.theme.StringIds
import app.tracking.SourceType

/**
 * Holds no mutable state of its own, so its only shared dependencies are the injected use cases,
 * the feedback host and the resources used for the snackbar action title.
 */
internal class AddOfferToShoppingList(
    private val selectShoppingListToAddUseCase: ShoppingListPicker,
    private val toggleItemToShoppingListUseCase: ToggleItemToShoppingListUseCase,
    private val getShoppingListUseCase: GetShoppingListUseCase,
    private val feedback: FeedbackHost,
    private val resources: ResourceProvider,
) {
    /**
     * Let the user pick a shopping list to add [offerContext] to and add it if selected.
     *
     * If [preselectedListId] is non-null, add the offer to that list if it exists
     * without showing the picker.
     *
     * Unless [suppressFeedback] is set, a feedback snackbar will be shown. Optionally act on that in
     * [onShoppingListClick].
     */
    suspend fun addOffer(
        offerContext: OfferContext?,
        brochureEngagementId: String? = null,
        source: OfferSource?,
        searchId: String? = null,
        offerName: String?,
        offerImage: OfferImage?,
        preselectedListId: String? = null,
        suppressFeedback: Boolean = false,
        featureName: FeatureName?,
        childFeatureName: FeatureName? = null,
        element: Element?,
        placement: Placement?,
        format: Format?,
        onShoppingListClick: (() -> Unit)?,
    ): Result<Boolean?> {
        // Prefer list ID if provided
        preselectedListId?.let { listId ->
            getShoppingListUseCase(listId)?.let { list ->
                return addOfferToListSuspend(
                    listId = list.id,
                    listName = list.name,
                    offerContext = offerContext,
                    offerImage = offerImage,
                    brochureEngagementId = brochureEngagementId,
                    source = source,
                    searchId = searchId,
                    offerName = offerName,
                    suppressFeedback = suppressFeedback,
                    featureName = featureName,
                    childFeatureName = childFeatureName,
                    element = element,
                    placement = placement,
                    format = format,
                    onShoppingListClick = onShoppingListClick,
                )
            }
        }

        // Fall back to picker
        return when (val result = selectShoppingListToAddUseCase.pickShoppingList(offerContext)) {
            is ShoppingListPicker.PickerResult.Selected -> addOfferToListSuspend(
                listId = result.shoppingList?.id,
                listName = result.shoppingList?.name,
                offerContext = offerContext,
                offerImage = offerImage,
                brochureEngagementId = brochureEngagementId,
                source = source,
                searchId = searchId,
                offerName = offerName,
                suppressFeedback = suppressFeedback,
                featureName = featureName,
                childFeatureName = childFeatureName,
                element = element,
                placement = placement,
                format = format,
                onShoppingListClick = onShoppingListClick,
            )

            // A stopped picker gives a successful null rather than false, so callers can tell a
            // cancelled pick apart from a toggle result; nothing is toggled and no feedback is
            // shown.
            ShoppingListPicker.PickerResult.Stopped -> Result.success(value = null)
        }
    }

    /**
     * Shared by both addOffer paths. A Selected result with a null shoppingList reaches here as a
     * null listId and listName, and these go to the use case and the snackbar as they are.
     */
    @Suppress("LongParameterList")
    private suspend fun addOfferToListSuspend(
        listId: String?,
        listName: String?,
        offerContext: OfferContext?,
        offerImage: OfferImage?,
        brochureEngagementId: String?,
        source: OfferSource?,
        searchId: String?,
        offerName: String?,
        suppressFeedback: Boolean,
        featureName: FeatureName?,
        childFeatureName: FeatureName?,
        element: Element?,
        placement: Placement?,
        format: Format?,
        onShoppingListClick: (() -> Unit)?,
    ): Result<Boolean?> {
        // The source is reduced to its value, or null when there is no source, and the interaction
        // is always the click type. onSuccess and onFailure only add side effects and return the
        // same Result.
        return toggleItemToShoppingListUseCase(
            shoppingListId = listId,
            context = offerContext,
            engagementId = brochureEngagementId,
            sourceScreen = source?.value,
            searchRequestId = searchId,
            featureName = featureName,
            childFeatureName = childFeatureName,
            sourceInteraction = SourceType.Click.value,
            element = element,
            placement = placement,
            format = format,
        ).onSuccess { added ->
            // suppress feedback when requested
            if (suppressFeedback) return@onSuccess

            // The feedback choice depends on the use case's flag, and it is made only when
            // suppressFeedback is false.
            if (!added) {
                // A false flag shows item feedback named by offerName, without the list name or
                // image.
                feedback.showItemFeedback(itemName = offerName)
            } else {
                // Without a callback, the list snackbar has no action; otherwise a "go to shopping
                // list" action wraps the callback.
                if (onShoppingListClick == null) {
                    feedback.showShoppingListFeedback(listName, offerImage, action = null)
                } else {
                    // add snackbar with an action that calls onShoppingListClick
                    val action = FeedbackAction(
                        title = resources.getString(StringIds.goToShoppingList),
                        onAction = onShoppingListClick,
                    )
                    // Tapping the action runs onShoppingListClick.
                    feedback.showShoppingListFeedback(listName, offerImage, action)
                }
            }
        }.onFailure {
            // The failure is only logged here and then returned to the caller, and no snackbar is
            // shown for it.
            ErrorReporter.logError(it, "Could not toggle offer to shopping list")
        }
    }
}
