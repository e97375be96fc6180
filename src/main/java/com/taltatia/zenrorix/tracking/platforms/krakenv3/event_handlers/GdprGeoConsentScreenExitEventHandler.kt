/*
 * Sends a "screen_exit" tracking event for the onboarding geo consent screen whenever a
 * GDPR_GEO_CONSENT_SCREEN_EXIT event arrives. The event is built on KrakenV3Tracker, filled with
 * one screen snippet and the tracker's shared app, geo, privacy-aware session and device snippets,
 * then passed to sendEvent.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Reports leaving the onboarding geo consent screen as a "screen_exit" event.
 */
class GdprGeoConsentScreenExitEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        // The base handler runs for every incoming event, before and regardless of the type check
        // below.
        super.handleEvent(event)
        if (event.type == TrackingEventType.GDPR_GEO_CONSENT_SCREEN_EXIT) {
            krakenV3Tracker.createEvent("screen_exit").apply {
                // The screen name is fixed here and used nowhere else in these handlers; only the
                // id and the previous screen name are read from ScreenTrackingManager when the
                // exit happens.
                snippets.add(
                    ScreenSnippet(
                        "onboarding_geoconsent",
                        screenTrackingManager.currentScreenId("onboarding_geoconsent"),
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
}
