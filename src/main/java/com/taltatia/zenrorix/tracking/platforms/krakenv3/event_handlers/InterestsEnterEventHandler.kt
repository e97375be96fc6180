/*
 * Turns the interests onboarding enter event into a Kraken v3 "screen_enter" event. handleEvent
 * passes each event to the base handler and then acts only on the matching type. For that type it
 * builds an event from the tracker, adds a screen snippet and four snippets read from the tracker,
 * and hands the result to sendEvent.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Reports showing the interests picker as a "screen_enter" event.
 */
class InterestsEnterEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        // The base handler runs before the type check, so it sees every event, including the ones
        // this class ignores.
        super.handleEvent(event)
        if (event.type == TrackingEventType.INTERESTS_ON_BOARDING_ENTER) {
            krakenV3Tracker.createEvent("screen_enter").apply {
                // The screen name is the fixed string "interests_picker", not the manager's
                // current name. The id is looked up under that same string, so the report always
                // names this picker.
                snippets.add(
                    ScreenSnippet(
                        "interests_picker",
                        screenTrackingManager.currentScreenId("interests_picker"),
                        screenTrackingManager.previousScreenName
                    )
                )
                // The app, geo, session and device snippets come from tracker properties, so each
                // handler here attaches the same set.
                snippets.add(krakenV3Tracker.appSnippet)
                snippets.add(krakenV3Tracker.geoSnippet)
                snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                snippets.add(krakenV3Tracker.deviceSnippet)
            }.let(krakenV3Tracker::sendEvent)
        }
    }
}
