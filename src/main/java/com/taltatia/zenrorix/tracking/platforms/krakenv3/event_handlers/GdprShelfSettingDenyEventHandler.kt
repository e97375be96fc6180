/*
 * Turns a GDPR_SHELF_CONSENT_DENY event into a "ui_interaction" tracking event for the shelf
 * consent settings screen and sends it through KrakenV3Tracker. The payload holds a fixed screen
 * snippet, the tracker's shared app, geo, privacy-aware session and device snippets, interaction
 * details for the deny button, and the consent name copied from the event.
 * GdprShelfSettingAllowEventHandler mirrors this with the allow button.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.events.GdprShelfSettingDeny
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Reports denying a consent in the shelf's GDPR settings as a "ui_interaction" event.
 */
class GdprShelfSettingDenyEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        // Runs for every event, before the type is checked.
        super.handleEvent(event)
        if (event.type == TrackingEventType.GDPR_SHELF_CONSENT_DENY) {
            // A matching type on an object that is not a GdprShelfSettingDeny returns silently
            // without sending.
            val castedEvent = event as? GdprShelfSettingDeny ?: return

            krakenV3Tracker.createEvent("ui_interaction").apply {
                // "gdpr_consent_settings" is shared with the shelf allow handler and differs from
                // the onboarding settings screen name.
                snippets.add(
                    ScreenSnippet(
                        "gdpr_consent_settings",
                        screenTrackingManager.currentScreenId("gdpr_consent_settings"),
                        screenTrackingManager.previousScreenName
                    )
                )
                snippets.add(krakenV3Tracker.appSnippet)
                snippets.add(krakenV3Tracker.geoSnippet)
                snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                snippets.add(krakenV3Tracker.deviceSnippet)
                // FEATURE_SHELF_GDPR_CONSENT_SETTINGS keeps shelf clicks apart from the onboarding
                // settings feature.
                snippets.add(
                    InteractionDetailsSnippet(
                        InteractionDetailsSnippet.FEATURE_SHELF_GDPR_CONSENT_SETTINGS,
                        InteractionDetailsSnippet.ELEMENT_DENY_BUTTON
                    )
                )

                // The consent name identifies which individual setting was denied.
                putCustomAttribute("consent_name", castedEvent.consentName)
            }.let(krakenV3Tracker::sendEvent)
        }
    }
}
