/*
 * Reports the accept or deny choice on the geo-consent screen as a "ui_interaction" analytics
 * event. After the base handler sees the event, either of two event types triggers one sent event.
 * That event carries a fixed screen name, the tracker's shared snippets and an interaction detail
 * naming the pressed button.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.OnboardingGeoConsentAccepted
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class GdprGeoConsentEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        // Both the accepted and the denied type go through the same path. They differ only in the
        // button label chosen below.
        if (event.type == TrackingEventType.GDPR_GEO_CONSENT_ACCEPTED ||
            event.type == TrackingEventType.GDPR_GEO_CONSENT_DENIED
        ) {

            krakenV3Tracker.createEvent("ui_interaction")
                .apply {
                    // The screen name is fixed to "onboarding_geoconsent", but the id is requested
                    // with the "onboarding_gdpr_consent" key, and the previous name comes from the
                    // manager.
                    this.snippets += ScreenSnippet(
                        "onboarding_geoconsent",
                        screenTrackingManager.currentScreenId("onboarding_gdpr_consent"),
                        screenTrackingManager.previousScreenName
                    )
                    this.snippets += krakenV3Tracker.appSnippet
                    this.snippets += krakenV3Tracker.geoSnippet
                    this.snippets += krakenV3Tracker.privacyAwareUserSessionSnippet
                    this.snippets += krakenV3Tracker.deviceSnippet

                    // The label depends on the event's class, not its type. An event of the
                    // accepted type that is not an OnboardingGeoConsentAccepted instance is
                    // labelled "deny_button".
                    this.snippets += InteractionDetailsSnippet(
                        "onboarding_geoconsent",
                        if (event is OnboardingGeoConsentAccepted) "accept_button" else "deny_button"
                    )

                }.also { krakenV3Tracker.sendEvent(it) }
        }

    }


}
