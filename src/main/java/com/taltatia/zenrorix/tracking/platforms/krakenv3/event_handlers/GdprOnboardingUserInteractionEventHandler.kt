/*
 * Reports a selection made on the GDPR consent screen as a "ui_interaction" analytics event. For
 * the ONBOARDING_GDPR_USER_INTERACTION type it adds a fixed screen snippet and the tracker's
 * shared snippets. It then reads the interaction type from the event and adds an interaction
 * detail under the "gdpr_consent_submission" section. It also adds a "gdpr_selection" custom
 * attribute before sending. Other event types reach only the base handler.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.GdprInteractionType
import com.taltatia.zenrorix.tracking.events.GdprOnboardingUserInteraction
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class GdprOnboardingUserInteractionEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        // A single if replaces the when used by sibling handlers. Unmatched types fall through and
        // nothing is sent.
        if (event.type == TrackingEventType.ONBOARDING_GDPR_USER_INTERACTION) {

            krakenV3Tracker.createEvent("ui_interaction")
                .apply {
                    this.snippets += ScreenSnippet(
                        "onboarding_gdpr_consent",
                        screenTrackingManager.currentScreenId("onboarding_gdpr_consent"),
                        screenTrackingManager.previousScreenName
                    )
                    this.snippets += krakenV3Tracker.appSnippet
                    this.snippets += krakenV3Tracker.geoSnippet
                    this.snippets += krakenV3Tracker.privacyAwareUserSessionSnippet
                    this.snippets += krakenV3Tracker.deviceSnippet
                    // This is an unchecked cast. An event of this type that is not a
                    // GdprOnboardingUserInteraction throws ClassCastException, so no event is sent
                    // for it.
                    val interactionType =
                        (event as GdprOnboardingUserInteraction).gdprInteractionType

                    // SELECTION_ALL and SELECTION_NONE get the fixed labels "select_all_button"
                    // and "select_none_button". Every other type uses its entryString as the
                    // element. The "gdpr_selection" attribute below always takes entryString, so
                    // for ALL and NONE the attribute and the element label can differ.
                    when (interactionType) {
                        GdprInteractionType.SELECTION_ALL -> this.snippets += InteractionDetailsSnippet(
                            "gdpr_consent_submission",
                            "select_all_button"
                        )

                        GdprInteractionType.SELECTION_NONE -> this.snippets += InteractionDetailsSnippet(
                            "gdpr_consent_submission",
                            "select_none_button"
                        )

                        else -> this.snippets += InteractionDetailsSnippet(
                            "gdpr_consent_submission",
                            interactionType.entryString
                        )
                    }

                    //Attribute
                    this.putCustomAttribute(
                        "gdpr_selection",
                        interactionType.entryString
                    )

                }.also { krakenV3Tracker.sendEvent(it) }
        }
    }

}
