/*
 * Sends a "tracking_opt_out" event on TRACKING_OPT_OUT, with a provider snippet for the tool and a
 * user session snippet whose install id comes from the event; other types are ignored.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.InternalTrackingOptOut
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ProviderSnippet

class TrackingOptOutEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.TRACKING_OPT_OUT -> {
                krakenV3Tracker.createEvent("tracking_opt_out").apply {
                    // The hard cast means an event of this type that is not an
                    // InternalTrackingOptOut throws ClassCastException.
                    val optOutEvent = event as InternalTrackingOptOut
                    snippets += ProviderSnippet(optOutEvent.tool)

                    val userSessionSnippet = krakenV3Tracker.PIIUserSessionSnippet
                    // copy yields a new snippet with only installId replaced by the event's
                    // installationId, so the tracker's own PIIUserSessionSnippet is left
                    // unchanged.
                    snippets += userSessionSnippet.copy(installId = optOutEvent.installationId)
                }.also { krakenV3Tracker.sendEvent(it) }
            }
            else -> {}
        }
    }
}
