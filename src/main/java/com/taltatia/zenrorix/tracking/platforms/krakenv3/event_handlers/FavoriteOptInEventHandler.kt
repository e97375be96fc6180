/*
 * Records the user's answer to the re-opt-in dialog as a KrakenV3 ui_interaction event. Each
 * FavoriteOptIn event gets the tracker's geo, session, device and app snippets, a screen snippet
 * for the current screen, and an interaction snippet naming the dialog button chosen. The event is
 * sent within the same call, and no state is kept.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.FavoriteOptIn
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class FavoriteOptInEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.FAVORITE_OPT_IN -> {
                if (event is FavoriteOptIn) {
                    val trackingEvent = krakenV3Tracker.createEvent("ui_interaction")
                    trackingEvent.snippets.add(krakenV3Tracker.geoSnippet)
                    trackingEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    trackingEvent.snippets.add(krakenV3Tracker.deviceSnippet)
                    trackingEvent.snippets.add(krakenV3Tracker.appSnippet)
                    trackingEvent.snippets.add(ScreenSnippet(
                        screenTrackingManager.currentScreenName,
                        screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName),
                        screenTrackingManager.previousScreenName
                    ))

                    // optInEnabled true maps to re_opt_in_dialog_accept and false to
                    // re_opt_in_dialog_dismiss; no other value can result.
                    val uiElement =
                        if (event.optInEnabled) "re_opt_in_dialog_accept"
                        else "re_opt_in_dialog_dismiss"

                    // The dialog name is fixed, so the screen snippet is the only context for
                    // where the dialog appeared.
                    trackingEvent.snippets.add(InteractionDetailsSnippet("re_opt_in_dialog", uiElement))
                    krakenV3Tracker.sendEvent(trackingEvent)
                } else {
                    return
                }
            }
            else -> return
        }
    }
}
