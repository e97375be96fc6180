/*
 * Empties a shopping list and reports one tracking event for each item it held, attaching the
 * caller's source, element and child feature to every event. The list id comes from the argument
 * or, failing that, from the default list. Both the items and the list metadata are read before
 * clearItems runs, and every event shares one ListDetails built from that metadata. Errors are
 * caught and reported on the injected context rather than rethrown.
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

class ShoppingListItemsAdder(
    private val shoppingListRepository: ShoppingListRepository,
    private val trackingEventNotifier: EventTracker,
    private val dispatcher: CoroutineContext
) {

    /**
     * Clears every item of the given list (or of the default list when no id is given)
     * and reports a tracking event for each removed item.
     */
    suspend fun addItems(
        shoppingListId: String?,
        shoppingListSource: OfferSource,
        element: Element,
        childFeatureName: FeatureName
    ) {

        withContext(dispatcher) {
            runCatching {
                val finalShoppingListId = shoppingListId
                    ?: shoppingListRepository.getDefaultShoppingList()?.id
                    ?: throw MissingIdException("No ShoppingListId provided")

                val allItems = shoppingListRepository.getItems(finalShoppingListId)
                // Read before clearing so the events can still describe the list and the items it
                // held.
                val shoppingList = shoppingListRepository.getShoppingList(finalShoppingListId)

                shoppingListRepository.clearItems(finalShoppingListId)

                // When getShoppingList returns null, listDetails is null on every event;
                // modelExpansionIds is always left null.
                val list = shoppingList?.let {
                    TrackingEventDetails.ListDetails(
                        id = it.id,
                        listName = it.name,
                        description = it.description,
                        modelExpansionIds = null
                    )
                }
                // Events follow the order of allItems. If the list held no items, clearItems still
                // runs but no event is submitted.
                allItems.forEach {
                    val item = (it as? ItemWithNote)?.details
                    val offer = (it as? ShoppingListItem.ShoppingListItemDraft)?.details
                    val event = TrackingEvent2(
                        name = item?.name ?: BrochureIds(""),
                        itemListeningField = it.name,
                        ofur = it.id,
                        note = it.note,
                        referencePrice = offer?.reference,
                        offerSource = shoppingListSource.value,
                        element = element,
                        childFeature = childFeatureName,
                        parentFeature = FeatureName.ShoppingPlanner,
                        brand = item?.brand,
                        category = item?.category,
                        listDetails = list
                    )
                    trackingEventNotifier.submitEvent(event)
                }
            }.onFailure {
                // This report is the only sign of an error, because addItems returns normally
                // either way.
                ErrorReporter.logError(it, "Could not delete all items").report()
            }
        }
    }
}
