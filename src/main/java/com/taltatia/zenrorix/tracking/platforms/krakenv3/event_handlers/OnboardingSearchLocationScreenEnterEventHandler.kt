/*
 * Turns the enter event of the onboarding manual-location screen into a Kraken "screen_enter"
 * event. handleEvent first calls the base handler. Then, for
 * ONBOARDING_SEARCH_LOCATION_SCREEN_ENTER only, it builds the event from a screen snippet and the
 * tracker's shared app, geo, privacy-aware session and device snippets, and sends it.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class OnboardingSearchLocationScreenEnterEventHandler(private val krakenV3Tracker: KrakenV3Tracker, private val screenTrackingManager: ScreenTrackingManager) : TrackingEventHandler() {
    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        // Other event types send nothing here, but the base handler above has already received
        // them.
        if (event.type == TrackingEventType.ONBOARDING_SEARCH_LOCATION_SCREEN_ENTER) {
            krakenV3Tracker.createEvent("screen_enter").apply {
                // The screen name is fixed, and the id is looked up under that same fixed name.
                // source records the screen shown before this one.
                snippets.add(ScreenSnippet(
                        name = "onboarding_location_manual",
                        uuid = screenTrackingManager.currentScreenId("onboarding_location_manual"),
                        source = screenTrackingManager.previousScreenName
                ))
                snippets.add(krakenV3Tracker.appSnippet)
                snippets.add(krakenV3Tracker.geoSnippet)
                snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                snippets.add(krakenV3Tracker.deviceSnippet)
            }.let(krakenV3Tracker::sendEvent)
        }
    }
}
