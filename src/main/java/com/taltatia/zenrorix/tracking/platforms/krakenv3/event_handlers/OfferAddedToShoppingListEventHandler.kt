package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListItemAddedFromOfferEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ShoppingListEngagementDetailsSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Class responsible for reacting on shopping list offers added event and delegate it to backend by {@link KrakenV3Tracker}.
 */
class OfferAddedToShoppingListEventHandler(private val krakenV3Tracker: KrakenV3Tracker,
                                           private val screenTrackingManager: ScreenTrackingManager) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        when (event.type) {
            // Only SHOPPING_PLANNER_ITEM_ADDED events that are ShoppingListItemAddedFromOfferEvent
            // produce an "sl_item_add" event. Anything else is ignored.
            TrackingEventType.SHOPPING_PLANNER_ITEM_ADDED -> (event as? ShoppingListItemAddedFromOfferEvent)?.let {

                val eventName = "sl_item_add"
                val krakenEvent = krakenV3Tracker.createEvent(eventName).apply {
                    val currentScreenName = screenTrackingManager.currentScreenName
                    val previousScreenName = screenTrackingManager.previousScreenName
                    // The screen id is looked up from the current screen name read from the
                    // manager, not from the event.
                    snippets.add(ScreenSnippet(currentScreenName,
                            screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName),
                            previousScreenName))
                    snippets.add(krakenV3Tracker.appSnippet)
                    snippets.add(krakenV3Tracker.geoSnippet)
                    snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    snippets.add(krakenV3Tracker.deviceSnippet)

                    // A brochureId of zero or below means there is no brochure context, so no
                    // content engagement snippet is added. With offerId "abc" and brochureId 42,
                    // the snippet is id "abc" of type "offer" with parent 42 of type "brochure".
                    // With a null offerId, it is id "42" of type "brochure" with no parent.
                    if (it.brochureId > 0) {
                        snippets.add(ContentEngagementSnippet(
                                // If offerId is not defined, we are working with a "complete" offer related to a brochure,
                                // and this special kind of offer does not have an identifier specific to the context of the brochure,
                                // therefore we use the brochureId as an identifier since it is the child of broId we are pointing to;
                                it.offerId ?: it.brochureId.toString(),
                                if (it.offerId != null) "offer" else "brochure",
                                it.publisherId.toString(),
                                if (it.offerId != null) it.brochureId else null,
                                if (it.offerId != null) "brochure" else null,
                                pageNumber = it.pageNumber))
                    }

                    // Unlike the checked handler, this also sends the item source value.
                    snippets.add(ShoppingListEngagementDetailsSnippet(it.name, it.uuid, it.source.value))

                    // Each price is sent as its toString() text, and only when it is non-null. A
                    // missing price leaves its attribute out instead of sending an empty value.
                    it.regularPrice?.let { price ->
                        putCustomAttribute("original_price", price.toString())
                    }

                    it.reducedPrice?.let { price ->
                        putCustomAttribute("sales_price", price.toString())
                    }
                }

                krakenV3Tracker.sendEvent(krakenEvent)
            }
            else -> {}
        }
    }
}
