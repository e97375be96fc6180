/*
 * Turns a publisher filter click on the shopping list into a "ui_interaction" event and sends it
 * through the injected tracker. handleEvent first hands every event to the base handler. It then
 * keeps only events whose type is SHOPPING_LIST_PUBLISHER_FILTER_CLICK and whose class is
 * ShoppingListPublisherFilterClick. For those it stacks screen, app, geo, session, device and
 * interaction snippets onto the event before sending it.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListPublisherFilterClick
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class ShoppingListPublisherFilterClickEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        // Both this type check and the safe cast below must pass; an event with this type but
        // another class is dropped silently rather than throwing.
        if (event.type != TrackingEventType.SHOPPING_LIST_PUBLISHER_FILTER_CLICK) {
            return
        }

        val shoppingListPublisherFilterClick = event as? ShoppingListPublisherFilterClick
        if (shoppingListPublisherFilterClick != null) {
            val kapiEvent = krakenV3Tracker.createEvent("ui_interaction")
            kapiEvent.snippets.add(
                ScreenSnippet("shopping_planner", screenTrackingManager.currentScreenId("shopping_planner"), screenTrackingManager.previousScreenName)
            )
            kapiEvent.snippets.add(krakenV3Tracker.appSnippet)
            kapiEvent.snippets.add(krakenV3Tracker.geoSnippet)
            kapiEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
            kapiEvent.snippets.add(krakenV3Tracker.deviceSnippet)

            // A null publisherId is sent with the label "all_retailer" in place of an id, so the
            // interaction details are never null.
            kapiEvent.snippets.add(InteractionDetailsSnippet("sl_retailer_tab", shoppingListPublisherFilterClick.publisherId ?: "all_retailer"))
            // The custom attributes are added only for a specific publisher, so an "all_retailer"
            // click carries neither publisher_id nor index, not even its tabIndex.
            if (shoppingListPublisherFilterClick.publisherId != null) {
                kapiEvent.putCustomAttribute("publisher_id", shoppingListPublisherFilterClick.publisherId)
                kapiEvent.putCustomAttribute("index", shoppingListPublisherFilterClick.tabIndex)
            }
            krakenV3Tracker.sendEvent(kapiEvent)
        }
    }
}
