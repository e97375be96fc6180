/*
 * Reports both outcomes of the shelf geo consent as one "ui_interaction" tracking event type.
 * Either GDPR_SHELF_GEO_CONSENT_ACCEPTED or GDPR_SHELF_GEO_CONSENT_DENIED lets the event through.
 * It is built with the fixed "geoconsent" screen and the tracker's shared snippets, and only the
 * element in the interaction details differs between the two outcomes.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.events.ShelfGeoConsentAccepted
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Reports accepting or denying the shelf's geo consent as a "ui_interaction" event.
 */
class GdprShelfGeoConsentEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        // Both types take the same path, so one handler serves accept and deny.
        if (event.type == TrackingEventType.GDPR_SHELF_GEO_CONSENT_ACCEPTED ||
            event.type == TrackingEventType.GDPR_SHELF_GEO_CONSENT_DENIED) {
            krakenV3Tracker.createEvent("ui_interaction").apply {
                // "geoconsent" is shared with the screen enter and exit handlers for this screen.
                snippets.add(
                    ScreenSnippet(
                        "geoconsent",
                        screenTrackingManager.currentScreenId("geoconsent"),
                        screenTrackingManager.previousScreenName
                    )
                )
                snippets.add(krakenV3Tracker.appSnippet)
                snippets.add(krakenV3Tracker.geoSnippet)
                snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                snippets.add(krakenV3Tracker.deviceSnippet)
                // The element is chosen by the event's class, not its type field. A
                // ShelfGeoConsentAccepted gets ELEMENT_ACCEPT_BUTTON, and every other event that
                // passed the type check, including a DENIED one, gets ELEMENT_DENY_BUTTON.
                snippets.add(
                    InteractionDetailsSnippet(
                        InteractionDetailsSnippet.FEATURE_SHELF_GEOCONSENT,
                        if (event is ShelfGeoConsentAccepted) InteractionDetailsSnippet.ELEMENT_ACCEPT_BUTTON else InteractionDetailsSnippet.ELEMENT_DENY_BUTTON
                    )
                )
            }.let(krakenV3Tracker::sendEvent)
        }
    }
}
