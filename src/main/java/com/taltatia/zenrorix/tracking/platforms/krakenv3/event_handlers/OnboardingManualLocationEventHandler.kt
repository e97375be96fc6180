/*
 * Sends a Kraken "ui_interaction" event when the manual location option is used during onboarding,
 * and ignores every other event type. It builds the same screen and common snippets as the
 * location opt-in handler. The event's entryString becomes the interaction element and click is
 * the action. Nothing is stored between calls.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.OnboardingManualLocationEvent
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class OnboardingManualLocationEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {
    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        when (event.type) {
            TrackingEventType.ONBOARDING_MANUAL_LOCATION -> {
                // Events of this type whose class is not OnboardingManualLocationEvent are dropped
                // without sending.
                val onboardingLocationEvent = event as? OnboardingManualLocationEvent ?: return
                // The screen snippet uses onboarding_location as both name and source, so no
                // previous screen is recorded.
                krakenV3Tracker.createEvent("ui_interaction").also { cemsV3Event ->
                    cemsV3Event.snippets += ScreenSnippet(
                        name = "onboarding_location",
                        uuid = screenTrackingManager.currentScreenId("onboarding_location"),
                        source = "onboarding_location"
                    ) // add ScreenSnippet with correct details
                    cemsV3Event.snippets += krakenV3Tracker.appSnippet
                    cemsV3Event.snippets += krakenV3Tracker.geoSnippet
                    cemsV3Event.snippets += krakenV3Tracker.privacyAwareUserSessionSnippet // privacy aware session snippet
                    cemsV3Event.snippets += krakenV3Tracker.deviceSnippet
                    // Feature and action are fixed, so the element taken from the event's
                    // eventType is the only part that varies between these events.
                    cemsV3Event.snippets += InteractionDetailsSnippet(
                        feature = "onboarding_location",
                        element = onboardingLocationEvent.eventType.entryString,
                        action = "click"
                    )
                    krakenV3Tracker.sendEvent(cemsV3Event)
                }
            }
            else -> {}
        }
    }
}
