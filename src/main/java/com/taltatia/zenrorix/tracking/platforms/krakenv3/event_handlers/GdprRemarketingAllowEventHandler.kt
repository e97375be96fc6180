/*
 * Reports an allow tap in the GDPR marketing-consent flow as a "ui_interaction" analytics event.
 * After the base handler sees the event, a GDPR_REMARKETING_ALLOW event that is also a
 * GdprRemarketingAllow instance yields one sent event. It carries the current screen, the
 * tracker's shared snippets, an interaction detail and a "consent_name" custom attribute taken
 * from the event.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.GdprRemarketingAllow
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class GdprRemarketingAllowEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        when (event.type) {
            // The safe cast wraps creation and sending alike. An event of this type with another
            // class therefore sends nothing, unlike the consent-change handler, which still sends.
            TrackingEventType.GDPR_REMARKETING_ALLOW -> {
                (event as? GdprRemarketingAllow)?.let {
                    krakenV3Tracker.createEvent("ui_interaction")
                        .apply {
                            // The current screen name serves both as the reported name and as the
                            // key for the id lookup.
                            this.snippets += ScreenSnippet(
                                screenTrackingManager.currentScreenName,
                                screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName),
                                screenTrackingManager.previousScreenName
                            )
                            this.snippets += krakenV3Tracker.appSnippet
                            this.snippets += krakenV3Tracker.geoSnippet
                            this.snippets += krakenV3Tracker.privacyAwareUserSessionSnippet
                            this.snippets += krakenV3Tracker.deviceSnippet
                            // Inside apply, `it` still means the GdprRemarketingAllow from let, so
                            // the attribute reads its consentName. In the later also block, `it`
                            // is the built event.
                            this.snippets += InteractionDetailsSnippet(
                                "gdpr_marketing_consent",
                                "allow_button"
                            )

                            //Attribute
                            this.putCustomAttribute("consent_name", it.consentName)

                        }.also { krakenV3Tracker.sendEvent(it) }
                }
            }

            else -> return
        }
    }

}
