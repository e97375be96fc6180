/*
 * Removes the checked items from a shopping list and then submits one tracking event for each
 * removed item, all on the injected coroutine context. When no list id is passed, the default
 * list's id is used. Any failure along the way is caught and reported, so the caller is never
 * thrown to.
 */
package app.shopping

import kotlinx.coroutines.withContext
import logging.ErrorReporter
import common.BrochureIds
import model.ItemWithNote
import model.ShoppingListItem
import events.OfferSource
import events.TrackingEvent2
import events.TrackingEventDetails
import errors.MissingIdException
import analytics.Element
import analytics.FeatureName
import tracking.EventTracker
import repository.ShoppingListRepository
import kotlin.coroutines.CoroutineContext

class ShoppingListCheckedItemsRemover(
    private val shoppingListRepository: ShoppingListRepository,
    private val trackingEventNotifier: EventTracker,
    private val dispatcher: CoroutineContext
) {
    suspend fun removeCheckedItems(shoppingListId: String?) {

        withContext(dispatcher) {
            runCatching {
                // An explicit id wins over the default list's id. If neither exists,
                // MissingIdException ends the block and goes to the failure report, so nothing is
                // cleared or tracked.
                val finalShoppingListId = shoppingListId
                    ?: shoppingListRepository.getDefaultShoppingList()?.id
                    ?: throw MissingIdException("No ShoppingListId provided")

                // The checked items are captured before the clear so that the events describe
                // exactly what was removed.
                val allItems = shoppingListRepository.getItems(finalShoppingListId)
                val itemsToTrack = allItems.filter { it.checked }

                shoppingListRepository.clearCheckedItems(finalShoppingListId)

                itemsToTrack.forEach {
                    // An item of neither type yields nulls here: the event name falls back to a
                    // BrochureIds built from an empty string, and brand, category and reference
                    // price stay null.
                    val item = (it as? ItemWithNote)?.details
                    val offer = (it as? ShoppingListItem.ShoppingListItemDraft)?.details
                    val event = TrackingEvent2(
                        name = item?.name ?: BrochureIds(""),
                        itemListeningField = it.name,
                        ofur = it.id,
                        note = it.note,
                        referencePrice = offer?.reference,
                        offerSource = OfferSource.OFFER_ON_SHOPPING_PLANNER.value,
                        element = Element.create(),
                        parentFeature = FeatureName.ShoppingPlanner,
                        brand = item?.brand,
                        category = item?.category,
                        listDetails = TrackingEventDetails.ItemDetails(uuid = it.id)
                    )
                    trackingEventNotifier.submitEvent(event)
                }
            }.onFailure {
                ErrorReporter.logError(it, "Could not delete checked items").report()
            }
        }
    }
}
