package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet

/**
 * Reports opening the privacy policy page as a "screen_enter" event. It has no screen manager, so
 * the snippet carries the page name only.
 */
class PrivacyScreenEnterEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        if (event.type == TrackingEventType.PRIVACY_SCREEN_ENTER) {
            krakenV3Tracker.createEvent("screen_enter").apply {
                snippets.add(ScreenSnippet("privacy_policy_page"))
                snippets.add(krakenV3Tracker.appSnippet)
                snippets.add(krakenV3Tracker.geoSnippet)
                snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                snippets.add(krakenV3Tracker.deviceSnippet)
            }.let(krakenV3Tracker::sendEvent)
        }
    }
}
