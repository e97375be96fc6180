/*
 * Reports a tap on the personalize button of the GDPR consent screen as a "ui_interaction"
 * analytics event. The base handler sees each event first, and only GDPR_PERSONALIZE leads to a
 * sent event. That event has a fixed screen snippet, the tracker's shared snippets and a fixed
 * interaction detail.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class GdprPersonalizeEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        when (event.type) {
            // Every other type returns straight after the base handler call.
            TrackingEventType.GDPR_PERSONALIZE -> {
                krakenV3Tracker.createEvent("ui_interaction")
                    .apply {
                        // Both the screen name and the id lookup key are
                        // "onboarding_gdpr_consent", so this event does not depend on the
                        // manager's current screen name.
                        this.snippets += ScreenSnippet(
                            "onboarding_gdpr_consent",
                            screenTrackingManager.currentScreenId("onboarding_gdpr_consent"),
                            screenTrackingManager.previousScreenName
                        )
                        this.snippets += krakenV3Tracker.appSnippet
                        this.snippets += krakenV3Tracker.geoSnippet
                        this.snippets += krakenV3Tracker.privacyAwareUserSessionSnippet
                        this.snippets += krakenV3Tracker.deviceSnippet
                        // The element "personalize_button" is what sets this event apart from the
                        // continue event, which shares the same section and snippets.
                        this.snippets += InteractionDetailsSnippet(
                            "onboarding_gdpr_consent",
                            "personalize_button"
                        )
                    }.also { krakenV3Tracker.sendEvent(it) }
            }

            else -> return
        }
    }

}
