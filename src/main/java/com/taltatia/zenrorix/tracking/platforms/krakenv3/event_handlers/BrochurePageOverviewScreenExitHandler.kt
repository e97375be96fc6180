/*
 * Sends a screen_exit event through KrakenV3Tracker for each BROCHURE_PAGE_OVERVIEW_CLOSED event;
 * other event types only reach the base handling. Its screen name matches the one in
 * BrochurePageOverviewScreenEnterHandler, so opening and closing the overview are reported for one
 * screen.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Reports closing the brochure page overview as a "screen_exit" event.
 */
class BrochurePageOverviewScreenExitHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        // Runs for every event before the type is checked, so the base handling never depends on
        // this handler's filter.
        super.handleEvent(event)
        if (event.type == TrackingEventType.BROCHURE_PAGE_OVERVIEW_CLOSED) {
            krakenV3Tracker.createEvent("screen_exit").apply {
                // The name given to currentScreenId must equal the snippet's screen name, or the
                // id would belong to a different screen.
                snippets.add(
                    ScreenSnippet(
                        "brochure_viewer_page_overview",
                        screenTrackingManager.currentScreenId("brochure_viewer_page_overview"),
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
}
