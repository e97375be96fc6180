/*
 * Reports shopping-list item deletions as a "sl_item_delete" event and sends it within the same
 * call. The screen snippet takes the screen named in the event, followed by the tracker's shared
 * app, geo, session and device snippets. Content engagement and price attributes are added only
 * when the event carries the data, and the shopping-list details snippet is always added. The
 * handler keeps no state between calls and waits on no lookup.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListItemDeletedFromOfferEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ShoppingListEngagementDetailsSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class OfferDeletedFromShoppingListEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager,
) : TrackingEventHandler() {

    /**
     * Every event goes to the base handler first. Only item deletions that are
     * ShoppingListItemDeletedFromOfferEvent instances produce output; any other type or class
     * returns without sending.
     */
    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        when (event.type) {
            TrackingEventType.SHOPPING_PLANNER_ITEM_DELETED -> {
                (event as? ShoppingListItemDeletedFromOfferEvent)?.let { shoppingListEvent ->
                    val krakenEvent = krakenV3Tracker.createEvent("sl_item_delete")
                    // The event's own screen name is used both as the snippet name and as the key
                    // for the current screen id, so the two always refer to the same screen.
                    krakenEvent.snippets.add(ScreenSnippet(
                        shoppingListEvent.screenName.value,
                        screenTrackingManager.currentScreenId(shoppingListEvent.screenName.value),
                        screenTrackingManager.previousScreenName
                    ))
                    krakenEvent.snippets.add(krakenV3Tracker.appSnippet)
                    krakenEvent.snippets.add(krakenV3Tracker.geoSnippet)
                    krakenEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    krakenEvent.snippets.add(krakenV3Tracker.deviceSnippet)

                    // Add content engagement snippet
                    if (shoppingListEvent.brochureId > 0) {
                        // This is reached only for a positive brochureId, so an item with no
                        // brochure (id 0 or below) gets no content snippet. With offerId "abc" and
                        // brochureId 42, the content is offer "abc" with parent brochure 42. With
                        // a null offerId, the content is brochure "42" with no parent.
                        krakenEvent.snippets.add(
                            ContentEngagementSnippet(
                                contentId = shoppingListEvent.offerId ?: shoppingListEvent.brochureId.toString(),
                                contentType = if (shoppingListEvent.offerId != null) "offer" else "brochure",
                                advertiserId = shoppingListEvent.publisherId.toString(),
                                parentContentId = if (shoppingListEvent.offerId != null) shoppingListEvent.brochureId else null,
                                parentContentType = if (shoppingListEvent.offerId != null) "brochure" else null,
                                pageNumber = shoppingListEvent.pageNumber
                            )
                        )
                    }

                    krakenEvent.snippets.add(
                        ShoppingListEngagementDetailsSnippet(
                            itemName = shoppingListEvent.name,
                            uuid = shoppingListEvent.uuid,
                            itemSource = shoppingListEvent.source.value
                        )
                    )

                    // A null price adds no attribute. Each price is written as the text of a
                    // Double, so a value of 2 becomes "2.0".
                    shoppingListEvent.regularPrice?.let {
                        krakenEvent.putCustomAttribute("original_price",  it.toDouble().toString())
                    }

                    shoppingListEvent.reducedPrice?.let {
                        krakenEvent.putCustomAttribute("sales_price", it.toDouble().toString())
                    }

                    // The send happens here, synchronously, after all snippets and attributes are
                    // in place.
                    krakenV3Tracker.sendEvent(krakenEvent)
                } ?: return
            }

            else -> return
        }
    }
}
