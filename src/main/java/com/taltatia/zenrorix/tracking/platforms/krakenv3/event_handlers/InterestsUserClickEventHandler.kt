/*
 * Sends a Kraken v3 "ui_interaction" event when an interest is clicked. The base handler runs
 * first, then only INTEREST_USER_CLICK events are handled. Each event gets a screen snippet built
 * from the manager's current state, the tracker's app, geo, session and device snippets, and a
 * trailing interaction-details snippet. The event is then passed to sendEvent.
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
 * Reports picking an interest in the interests picker as a "ui_interaction" event.
 */
class InterestsUserClickEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        // Any other type leaves this method after the base call, with no event built.
        if (event.type == TrackingEventType.INTEREST_USER_CLICK) {
            krakenV3Tracker.createEvent("ui_interaction").apply {
                // Unlike the enter and exit handlers, the screen name is read from the manager's
                // current name, and the id is looked up under that same name. The click is
                // therefore attributed to whichever screen is current when it arrives.
                snippets.add(
                    ScreenSnippet(
                        screenTrackingManager.currentScreenName,
                        screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName),
                        screenTrackingManager.previousScreenName
                    )
                )
                snippets.add(krakenV3Tracker.appSnippet)
                snippets.add(krakenV3Tracker.geoSnippet)
                snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                snippets.add(krakenV3Tracker.deviceSnippet)
                // Both values are fixed strings, the picker and the element kind "interest". The
                // event is not read here, so the snippet does not say which interest was chosen.
                snippets.add(
                    InteractionDetailsSnippet(
                        "interests_picker",
                        "interest"
                    )
                )
            }.let(krakenV3Tracker::sendEvent)
        }
    }
}
