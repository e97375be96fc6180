/*
 * Reports a click on the confirm button of the onboarding favourites screen as a Kraken v3
 * "ui_interaction". After the base handler runs, only ONBOARDING_FAVORITE_SCREEN_CONFIRM_CLICK is
 * handled. The method builds the event, adds a screen snippet for "onboarding_favorites", the
 * tracker's shared snippets and an interaction-details snippet, then sends it.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Reports confirming the favourites chosen during onboarding as a "ui_interaction" event.
 */
class OnboardingFavoriteConfirmEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        // Events of any other type fall through after the base call, and nothing is created or
        // sent.
        if (event.type == TrackingEventType.ONBOARDING_FAVORITE_SCREEN_CONFIRM_CLICK) {
            krakenV3Tracker.createEvent("ui_interaction").apply {
                // The screen is fixed to "onboarding_favorites" and its id is looked up under that
                // name, not taken from the manager's current name.
                snippets.add(
                    ScreenSnippet(
                        "onboarding_favorites",
                        screenTrackingManager.currentScreenId("onboarding_favorites"),
                        screenTrackingManager.previousScreenName
                    )
                )
                snippets.add(krakenV3Tracker.appSnippet)
                snippets.add(krakenV3Tracker.geoSnippet)
                snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                snippets.add(krakenV3Tracker.deviceSnippet)
                // The interaction details repeat the screen name and add "confirm_button" as the
                // element. Both are constants, so every confirm click produces the same details.
                snippets.add(
                    InteractionDetailsSnippet(
                        "onboarding_favorites",
                        "confirm_button"
                    )
                )
            }.let(krakenV3Tracker::sendEvent)
        }
    }
}
