/*
 * Handles both halves of the seasonal shelf screen in one class. After the base handler runs, the
 * event type picks the Kraken event name. Any other type ends the call early. Both names then go
 * through the same build, with a fixed screen snippet and the tracker's shared snippets, and the
 * event goes to sendEvent.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Reports showing the seasonal shelf as "screen_enter" and leaving it as "screen_exit".
 */
class SeasonalShelfScreenEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        // For example, SEASONAL_SHELF_SHOWN maps to "screen_enter" and SEASONAL_SHELF_EXIT to
        // "screen_exit". Any other type hits the else branch and returns before anything is
        // created.
        val krakenEventName = when (event.type) {
            TrackingEventType.SEASONAL_SHELF_SHOWN -> "screen_enter"
            TrackingEventType.SEASONAL_SHELF_EXIT -> "screen_exit"
            else -> return
        }
        // Enter and exit share the same snippet set with the screen fixed to "seasonal_shelf", so
        // the two reports differ only in their event name.
        krakenV3Tracker.createEvent(krakenEventName).apply {
            snippets.add(
                ScreenSnippet(
                    "seasonal_shelf",
                    screenTrackingManager.currentScreenId("seasonal_shelf"),
                    screenTrackingManager.previousScreenName
                )
            )
            snippets.add(krakenV3Tracker.appSnippet)
            snippets.add(krakenV3Tracker.geoSnippet)
            snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
            snippets.add(krakenV3Tracker.deviceSnippet)
        }.let(krakenV3Tracker::sendEvent)
    }
}
