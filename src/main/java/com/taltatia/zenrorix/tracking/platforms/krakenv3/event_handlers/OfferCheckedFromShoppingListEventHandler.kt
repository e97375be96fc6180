package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListItemCheckedFromOfferEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ShoppingListEngagementDetailsSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Class responsible for reacting on shopping list offers checked event and delegate it to backend by {@link KrakenV3Tracker}.
 */
class OfferCheckedFromShoppingListEventHandler(private val krakenV3Tracker: KrakenV3Tracker,
                                               private val screenTrackingManager: ScreenTrackingManager) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        when (event.type) {
            // Only SHOPPING_LIST_ITEM_CHECKED events that are
            // ShoppingListItemCheckedFromOfferEvent produce an "sl_item_check" event. Anything
            // else is ignored.
            TrackingEventType.SHOPPING_LIST_ITEM_CHECKED -> (event as? ShoppingListItemCheckedFromOfferEvent)?.let {

                val previousScreenName = screenTrackingManager.previousScreenName
                // The screen name is always "shopping_planner" for this event
                val trackingKrakenEvent = krakenV3Tracker.createEvent("sl_item_check").apply {
                    snippets.add(ScreenSnippet("shopping_planner",
                            screenTrackingManager.currentScreenId("shopping_planner"),
                            previousScreenName))
                    snippets.add(krakenV3Tracker.appSnippet)
                    snippets.add(krakenV3Tracker.geoSnippet)
                    snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    snippets.add(krakenV3Tracker.deviceSnippet)

                    // brochureId is nullable here. A null value adds no content engagement
                    // snippet, where the added handler checks for a value above zero instead.
                    // publisherId may be null and is passed on as null.
                    it.brochureId?.let { broId ->
                        snippets.add(ContentEngagementSnippet(
                                // If offerId is not defined, we are working with a "complete" offer related to a brochure,
                                // and this special kind of offer does not have an identifier specific to the context of the brochure,
                                // therefore we use the brochureId as an identifier since it is the child of broId we are pointing to;
                                it.offerId ?: broId.toString(),
                                if (it.offerId != null) "offer" else "brochure",
                                it.publisherId?.toString(),
                                if (it.offerId != null) broId else null,
                                if (it.offerId != null) "brochure" else null,
                                pageNumber = it.pageNumber))
                    }

                    // No item source is sent here, unlike the added handler.
                    snippets.add(ShoppingListEngagementDetailsSnippet(it.name, it.uuid))

                    // Prices are sent as toString() text and only when non-null. A missing price
                    // omits its attribute.
                    it.regularPrice?.let { price ->
                        putCustomAttribute("original_price", price.toString())
                    }

                    it.reducedPrice?.let { price ->
                        putCustomAttribute("sales_price", price.toString())
                    }
                }

                krakenV3Tracker.sendEvent(trackingKrakenEvent)
            }
            else -> {}
        }
    }
}
