/*
 * Reports a tap on the store finder in the shopping list as a "ui_interaction" event. After the
 * base handler has seen the event, only SHOPPING_LIST_STORE_FINDER_CLICK events that cast to
 * ShoppingListStoreFinderClick go on. The handler then adds the shared context snippets, marks the
 * interaction as "store_locator" on "shopping_planner", and attaches the publisher id in a content
 * engagement snippet.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListStoreFinderClick
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class ShoppingListStoreFinderClickEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        if (event.type != TrackingEventType.SHOPPING_LIST_STORE_FINDER_CLICK) {
            return
        }

        val storeFinderClick = event as? ShoppingListStoreFinderClick
        if (storeFinderClick != null) {
            val kapiEvent = krakenV3Tracker.createEvent("ui_interaction")
            // Unlike the other shopping list handlers, no current screen id is passed, so that
            // slot takes the constructor's default; only the previous screen name is given,
            // through the named source argument.
            kapiEvent.snippets.add(
                ScreenSnippet("shopping_planner", source = screenTrackingManager.previousScreenName)
            )
            kapiEvent.snippets.add(krakenV3Tracker.appSnippet)
            kapiEvent.snippets.add(krakenV3Tracker.geoSnippet)
            kapiEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
            kapiEvent.snippets.add(krakenV3Tracker.deviceSnippet)

            kapiEvent.snippets.add(InteractionDetailsSnippet("shopping_planner", "store_locator"))
            // The publisher id is the only filled slot; the six other positional arguments are
            // null, so this call depends on the constructor's parameter order.
            kapiEvent.snippets.add(ContentEngagementSnippet(null, null, storeFinderClick.publisherId, null, null, null, null))

            krakenV3Tracker.sendEvent(kapiEvent)
        }
    }
}
