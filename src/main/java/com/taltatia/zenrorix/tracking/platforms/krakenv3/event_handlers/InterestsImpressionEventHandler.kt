package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.interests.InterestsVisible
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UiImpressionDetailsSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Synchronously handles interests picker impression Tracking Events
 */
class InterestsImpressionEventHandler(private val krakenV3Tracker: KrakenV3Tracker,
                                   private val screenTrackingManager: ScreenTrackingManager) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        // Types other than INTERESTS_VISIBLE reach the empty else branch and produce no event.
        when (event.type) {
            TrackingEventType.INTERESTS_VISIBLE -> {
                if (event is InterestsVisible) {
                    val kEvent = krakenV3Tracker.createEvent("ui_impression")

                    // A screen name carried by the event takes priority; only when it is null does
                    // the manager's current screen stand in, e.g. null falls back to whatever
                    // screen is current.
                    val screenName: String = (event.screenName?: screenTrackingManager.currentScreenName)

                    // The id is resolved for the chosen name, not always for the current screen,
                    // so it stays consistent with the overridden name.
                    kEvent.snippets.add(ScreenSnippet(screenName, screenTrackingManager.currentScreenId(screenName), screenTrackingManager.previousScreenName))
                    kEvent.snippets.add(krakenV3Tracker.appSnippet)
                    kEvent.snippets.add(krakenV3Tracker.geoSnippet)
                    kEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    kEvent.snippets.add(krakenV3Tracker.deviceSnippet)
                    // The position is sent as text, e.g. position 3 becomes "3".
                    kEvent.snippets.add(UiImpressionDetailsSnippet("interests_picker", event.positionInShelf.toString()))

                    krakenV3Tracker.sendEvent(kEvent)
                }
            }

            else -> {}
        }

    }
}
