/*
 * Sends a "tracking_opt_in" event on TRACKING_OPT_IN, carrying only the opting-in tool as a
 * provider snippet and the tracker's PII user session snippet; other types are ignored.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.InternalTrackingOptIn
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ProviderSnippet

class TrackingOptInEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.TRACKING_OPT_IN -> {
                krakenV3Tracker.createEvent("tracking_opt_in").apply {
                    // The hard cast throws ClassCastException if an event of this type is not an
                    // InternalTrackingOptIn.
                    snippets += ProviderSnippet((event as InternalTrackingOptIn).tool)
                    // Uses PIIUserSessionSnippet rather than the privacy-aware session snippet
                    // that the other handlers attach.
                    snippets += krakenV3Tracker.PIIUserSessionSnippet
                }.also { krakenV3Tracker.sendEvent(it) }
            }
            else -> {}
        }
    }
}
