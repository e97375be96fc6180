/*
 * Reports a tap on the continue button of the GDPR consent screen as a "ui_interaction" analytics
 * event. handleEvent lets the base handler see every event, then builds and sends an event only
 * for GDPR_CONTINUE. The event carries a screen snippet from the screen tracking manager, the
 * tracker's shared snippets and an interaction detail for the button.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class GdprContinueEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        // Any other event type returns without creating or sending anything.
        when (event.type) {
            TrackingEventType.GDPR_CONTINUE -> {
                krakenV3Tracker.createEvent("ui_interaction")
                    .apply {
                        // The name comes from the manager's current screen, while the id lookup is
                        // given the fixed "onboarding_gdpr_consent" key.
                        this.snippets += ScreenSnippet(
                            screenTrackingManager.currentScreenName,
                            screenTrackingManager.currentScreenId("onboarding_gdpr_consent"),
                            screenTrackingManager.previousScreenName
                        )
                        this.snippets += krakenV3Tracker.appSnippet
                        this.snippets += krakenV3Tracker.geoSnippet
                        this.snippets += krakenV3Tracker.privacyAwareUserSessionSnippet
                        this.snippets += krakenV3Tracker.deviceSnippet
                        // The section is "onboarding_gdpr_consent" and the element is
                        // "continue_button". These two strings identify the tap in the sent event.
                        this.snippets += InteractionDetailsSnippet(
                            "onboarding_gdpr_consent",
                            "continue_button"
                        )
                    }.also { krakenV3Tracker.sendEvent(it) }
            }

            else -> return
        }
    }
}
