/*
 * Records a tap on the shopping list's collapse control as a "ui_interaction" event. It reads
 * nothing from the event beyond its type, so no cast is made. Every
 * SHOPPING_LIST_COLLAPSE_ITEMS_CLICK event is sent with a shopping_planner screen snippet, the
 * tracker's shared snippets and a fixed interaction snippet.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class ShoppingListCollapseItemClickEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        if (event.type == TrackingEventType.SHOPPING_LIST_COLLAPSE_ITEMS_CLICK) {

            val krakenEvent = krakenV3Tracker.createEvent("ui_interaction")

            // The screen is fixed to "shopping_planner" for both the name and the id key. Only the
            // source comes from the screen tracking manager's previous screen name.
            krakenEvent.snippets.add(
                ScreenSnippet(
                    "shopping_planner",
                    screenTrackingManager.currentScreenId("shopping_planner"),
                    screenTrackingManager.previousScreenName
                )
            )

            krakenEvent.snippets.add(krakenV3Tracker.appSnippet)
            krakenEvent.snippets.add(krakenV3Tracker.geoSnippet)
            krakenEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
            krakenEvent.snippets.add(krakenV3Tracker.deviceSnippet)

            // Element and action are constant strings, so every such click produces the same
            // interaction details, "toggle_checked_items" under "shopping_planner".
            krakenEvent.snippets.add(
                InteractionDetailsSnippet(
                    "shopping_planner",
                    "toggle_checked_items"
                )
            )

            krakenV3Tracker.sendEvent(krakenEvent)
        }
    }
}
