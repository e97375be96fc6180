/*
 * Sends a KrakenV3 ui_interaction event for each FavoriteActivated event, recording a press of the
 * create-watcher button on search results. The screen snippet describes whatever screen the screen
 * tracking manager currently reports. The tracker supplies the app, geo, session and device
 * snippets. No state is kept between calls, so each event is built and sent within a single call.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.FavoriteActivated
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class FavoriteActivatedEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.FAVORITE_ACTIVATED -> {
                if (event is FavoriteActivated) {
                    val trackingEvent = krakenV3Tracker.createEvent("ui_interaction")
                    // The current screen name serves both as the snippet's name and as the key for
                    // its id lookup.
                    trackingEvent.snippets.add(ScreenSnippet(
                        screenTrackingManager.currentScreenName,
                        screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName),
                        screenTrackingManager.previousScreenName
                    ))
                    trackingEvent.snippets.add(krakenV3Tracker.appSnippet)
                    trackingEvent.snippets.add(krakenV3Tracker.geoSnippet)
                    trackingEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    trackingEvent.snippets.add(krakenV3Tracker.deviceSnippet)
                    // The interaction details always name search_results, even though the screen
                    // snippet reflects the current screen.
                    trackingEvent.snippets.add(InteractionDetailsSnippet(
                        "search_results",
                        "create_watcher_button"
                    ))
                    // Example: otherBrochuresEnabled true gives empty_view_watcher_brochures, and
                    // false gives empty_view_watcher.
                    val emptyViewType =
                        if (event.otherBrochuresEnabled) "empty_view_watcher_brochures"
                        else "empty_view_watcher"
                    trackingEvent.putCustomAttribute("empty_view_type", emptyViewType)
                    // search_id is copied straight from the incoming event.
                    trackingEvent.putCustomAttribute("search_id", event.searchId)
                    krakenV3Tracker.sendEvent(trackingEvent)
                } else {
                    return
                }
            }
            else -> return
        }
    }
}
