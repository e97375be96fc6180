/*
 * Turns the exit event of the onboarding manual-location screen into a Kraken "screen_exit" event,
 * after the base handler has run. It uses the same fixed screen name, the same id lookup and the
 * same shared snippets as the enter handler. The two differ only in the event type they react to
 * and in the event name they send.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class OnboardingSearchLocationScreenExitEventHandler(private val krakenV3Tracker: KrakenV3Tracker,
                                                     private val screenTrackingManager: ScreenTrackingManager): TrackingEventHandler() {
    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        // Only the exit type is handled; any other type falls through and nothing is sent.
        if (event.type == TrackingEventType.ONBOARDING_SEARCH_LOCATION_SCREEN_EXIT) {
            // apply fills the snippets of the new event and returns it, so let passes the finished
            // event to sendEvent.
            krakenV3Tracker.createEvent("screen_exit").apply {
                snippets.add(ScreenSnippet(
                        name = "onboarding_location_manual",
                        source = screenTrackingManager.previousScreenName,
                        uuid = screenTrackingManager.currentScreenId("onboarding_location_manual")
                ))
                snippets.add(krakenV3Tracker.appSnippet)
                snippets.add(krakenV3Tracker.geoSnippet)
                snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                snippets.add(krakenV3Tracker.deviceSnippet)
            }.let(krakenV3Tracker::sendEvent)
        }
    }
}
