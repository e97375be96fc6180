/*
 * Sends changes in remarketing consent to Kraken after the base handler has run.
 * REMARKETING_OPT_IN produces a "remarketing_opt_in" event with the privacy-aware session snippet.
 * REMARKETING_OPT_OUT produces a "remarketing_opt_out" event whose session snippet is the PII one,
 * carrying the installation id taken from the event. Any other type sends nothing, because the
 * when has no else branch.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.privacy.OptedOutOfRemarketing
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UserSessionSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class PrivacyEventHandler(private val krakenV3Tracker: KrakenV3Tracker,
                          private val screenTrackingManager: ScreenTrackingManager): TrackingEventHandler() {
    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when {
            event.type == TrackingEventType.REMARKETING_OPT_IN -> {
                krakenV3Tracker.createEvent("remarketing_opt_in").apply {
                    // The opt-in screen snippet has a name and an id but no source screen.
                    snippets.add(ScreenSnippet(name = screenTrackingManager.currentScreenName,
                            uuid = screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName)))
                    snippets.add(krakenV3Tracker.appSnippet)
                    snippets.add(krakenV3Tracker.geoSnippet)
                    snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    snippets.add(krakenV3Tracker.deviceSnippet)
                }.let(krakenV3Tracker::sendEvent)
            }
            event.type == TrackingEventType.REMARKETING_OPT_OUT -> {
                // the opt-out carries the installation id in the PII user session snippet
                krakenV3Tracker.createEvent("remarketing_opt_out").apply {
                    // The opt-out screen snippet gives only the name, with no id and no source.
                    snippets.add(ScreenSnippet(name = screenTrackingManager.currentScreenName))
                    snippets.add(krakenV3Tracker.appSnippet)
                    snippets.add(krakenV3Tracker.geoSnippet)
                    // The cast is unchecked, so every REMARKETING_OPT_OUT event must be an
                    // OptedOutOfRemarketing or a ClassCastException is thrown. copy replaces only
                    // installId in the tracker's PII snippet.
                    snippets.add(krakenV3Tracker.PIIUserSessionSnippet.copy(installId = (event as OptedOutOfRemarketing).installationId))
                    snippets.add(krakenV3Tracker.deviceSnippet)
                }.let(krakenV3Tracker::sendEvent)
            }
        }

    }
}
