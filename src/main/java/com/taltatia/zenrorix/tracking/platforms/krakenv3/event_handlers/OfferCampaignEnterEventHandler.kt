/*
 * Emits a Kraken v3 "screen_enter" for the offer campaign screen. It does not match on one event
 * type. Instead it waits for any event whose class implements TracksScreenEnter while the screen
 * manager already reports "offer_campaign" as current, then builds and sends the event with the
 * usual snippet set.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.screen_tracking.TracksScreenEnter
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Reports the offer campaign screen as a "screen_enter" event: any event marked TracksScreenEnter counts
 * while the offer campaign is the current screen.
 */
class OfferCampaignEnterEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        // Both checks must pass. If a TracksScreenEnter event arrives while the current name is,
        // for example, "shopping_planner", nothing is sent, and neither is sent for a non-marked
        // event on this screen.
        if (event is TracksScreenEnter && screenTrackingManager.currentScreenName == OFFER_CAMPAIGN) {
            krakenV3Tracker.createEvent("screen_enter").apply {
                snippets.add(
                    ScreenSnippet(
                        OFFER_CAMPAIGN,
                        screenTrackingManager.currentScreenId(OFFER_CAMPAIGN),
                        screenTrackingManager.previousScreenName
                    )
                )
                snippets.add(krakenV3Tracker.appSnippet)
                snippets.add(krakenV3Tracker.geoSnippet)
                snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                snippets.add(krakenV3Tracker.deviceSnippet)
            }.let(krakenV3Tracker::sendEvent)
        }
    }

    /**
     * One constant serves as the compared name, the snippet name and the id key. Changing it moves
     * all three together.
     */
    private companion object {
        const val OFFER_CAMPAIGN = "offer_campaign"
    }
}
