/*
 * Reports leaving a themed landing page as a Kraken v3 "screen_exit" carrying the campaign id. The
 * base handler runs first. The event then needs both type THEMED_LANDING_PAGE_EXIT and the class
 * ThemedLandingPageExit. Only then does the method build the event with a fixed screen snippet,
 * the tracker's shared snippets and a custom attribute, and send it.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.events.ThemedLandingPageExit
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Reports leaving a themed landing page as a "screen_exit" event.
 */
class ThemedLandingPageExitEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        if (event.type == TrackingEventType.THEMED_LANDING_PAGE_EXIT) {
            // A matching type on an object of another class returns here without sending. Only the
            // cast event exposes campaignId.
            val castedEvent = event as? ThemedLandingPageExit ?: return

            krakenV3Tracker.createEvent("screen_exit").apply {
                // The name is the same "shelf_themed" used on enter, so the page identity is
                // carried only by the campaign id attribute.
                snippets.add(
                    ScreenSnippet(
                        "shelf_themed",
                        screenTrackingManager.currentScreenId("shelf_themed"),
                        screenTrackingManager.previousScreenName
                    )
                )
                snippets.add(krakenV3Tracker.appSnippet)
                snippets.add(krakenV3Tracker.geoSnippet)
                snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                snippets.add(krakenV3Tracker.deviceSnippet)

                // The campaign id goes under "campaign_id", the same key the enter handler uses.
                putCustomAttribute("campaign_id", castedEvent.campaignId)
            }.let(krakenV3Tracker::sendEvent)
        }
    }
}
