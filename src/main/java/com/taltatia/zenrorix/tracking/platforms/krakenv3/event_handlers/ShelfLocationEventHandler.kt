/*
 * Sends a "ui_interaction" event when the user answers the location opt-in. Only
 * SHELF_LOCATION_OPT_IN is handled; every other type falls into the empty else branch. The event
 * carries a screen snippet pinned to "location", the tracker's shared snippets and an interaction
 * snippet naming the opt-in outcome.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.ShelfOptinLocationEvent
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class ShelfLocationEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        when (event.type) {

            TrackingEventType.SHELF_LOCATION_OPT_IN -> {
                // If the payload is not a ShelfOptinLocationEvent, the handler returns quietly and
                // nothing is sent.
                val castedEvent = event as? ShelfOptinLocationEvent ?: return

                val krakenEvent = krakenV3Tracker.createEvent("ui_interaction")
                // Name, id key and source are all the literal "location", so this snippet ignores
                // the screen names recorded by the screen tracking manager.
                krakenEvent.snippets.add(
                    ScreenSnippet(
                        "location",
                        screenTrackingManager.currentScreenId("location"),
                        "location"
                    )
                )

                krakenEvent.snippets.add(krakenV3Tracker.appSnippet)
                krakenEvent.snippets.add(krakenV3Tracker.geoSnippet)
                krakenEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                krakenEvent.snippets.add(krakenV3Tracker.deviceSnippet)

                // The outcome string comes from the entryString of the event's locationEventType,
                // under the fixed element "location".
                krakenEvent.snippets.add(
                    InteractionDetailsSnippet(
                        "location",
                        castedEvent.locationEventType.entryString
                    )
                )

                krakenV3Tracker.sendEvent(krakenEvent)
            }

            else -> {
            }
        }
    }
}
