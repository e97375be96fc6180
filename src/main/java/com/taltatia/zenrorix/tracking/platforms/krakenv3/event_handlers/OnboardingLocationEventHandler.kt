/*
 * Sends a Kraken "ui_interaction" event when a location opt-in choice is made on the onboarding
 * location screen, and ignores every other event type. The chosen option's entryString becomes the
 * interaction element. The screen, app, geo, session and device snippets are attached as well. No
 * state is kept, so each matching event of the right class leads to a single send.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.OnboardingOptinLocationEvent
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class OnboardingLocationEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {
    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        when (event.type) {
            TrackingEventType.ONBOARDING_LOCATION_OPT_IN -> {
                // A matching type carried by another class is dropped without sending anything.
                val onboardingConsentEvent = event as? OnboardingOptinLocationEvent ?: return
                // The source equals the screen name, so no previous screen is recorded for this
                // interaction.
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
                    // No action is passed here, unlike the manual location handler, which sends
                    // click.
                    cemsV3Event.snippets += InteractionDetailsSnippet(
                        feature = "onboarding_location",
                        element = onboardingConsentEvent.locationEventType.entryString
                    )
                    krakenV3Tracker.sendEvent(cemsV3Event)
                }
            }
            else -> {}
        }
    }
}
