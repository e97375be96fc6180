/*
 * Sends a "ui_interaction" event when the search button on the shopping list is tapped. The when
 * on event.type lets only SHOPPING_LIST_TAP_ON_SEARCH through. No cast is needed because nothing
 * from the event's own data is read. Every other type does nothing once the base handler has run.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class ShoppingListTapOnSearchEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        // The base handler runs for every event, including those this class then ignores.
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.SHOPPING_LIST_TAP_ON_SEARCH -> {
                val kapiEvent = krakenV3Tracker.createEvent("ui_interaction")
                // "shopping_planner" is used both as the reported name and as the key for
                // currentScreenId, so the manager's current screen name is never consulted here.
                kapiEvent.snippets.add(
                    ScreenSnippet(
                        "shopping_planner",
                        screenTrackingManager.currentScreenId("shopping_planner"),
                        screenTrackingManager.previousScreenName
                    )
                )
                kapiEvent.snippets.add(krakenV3Tracker.appSnippet)
                kapiEvent.snippets.add(krakenV3Tracker.geoSnippet)
                kapiEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                kapiEvent.snippets.add(krakenV3Tracker.deviceSnippet)

                kapiEvent.snippets.add(
                    InteractionDetailsSnippet("shopping_planner", "search_button")
                )
                krakenV3Tracker.sendEvent(kapiEvent)
            }
            else -> {}
        }
    }
}
