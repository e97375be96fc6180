/*
 * Turns a click on the brochure viewer's overflow menu into a KrakenV3 ui_interaction event,
 * adding the location remembered from the most recent brochure view start. Because lat and lng
 * persist between calls, a BROCHURE_VIEW_START event has to reach this handler before a click for
 * that click to carry a geo override. Each click builds a fresh event, attaches the tracker's
 * shared snippets and a screen snippet fixed to brochure_viewer, adds interaction and content
 * details, and sends it within the same call.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewStart
import com.taltatia.zenrorix.tracking.events.ui_interaction.BrochureOverflowMenuClicked
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class BrochureViewerOverflowMenuHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {
    /**
     * Coordinates from the last brochure view start; both stay null until one arrives, and nothing
     * here clears them later.
     */
    private var lat: Double? = null
    private var lng: Double? = null

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        when (event.type) {
            TrackingEventType.BROCHURE_VIEW_START -> if (event is BrochureViewStart) {
                lat = event.latitude
                lng = event.longitude
            } else return
            TrackingEventType.BROCHURE_OVERFLOW_MENU_CLICKED -> if (event is BrochureOverflowMenuClicked) {
                val trackingEvent = krakenV3Tracker.createEvent("ui_interaction")
                trackingEvent.snippets.add(krakenV3Tracker.appSnippet)
                // The screen name is fixed to brochure_viewer rather than read from the manager,
                // and that same name is the key for the screen id lookup.
                trackingEvent.snippets.add(
                    ScreenSnippet(
                        "brochure_viewer",
                        screenTrackingManager.currentScreenId("brochure_viewer"),
                        screenTrackingManager.previousScreenName
                    )
                )
                trackingEvent.snippets.add(krakenV3Tracker.geoSnippet)
                trackingEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                trackingEvent.snippets.add(krakenV3Tracker.deviceSnippet)
                // The override is added only when both coordinates are set; if either is null, the
                // event carries just the tracker's geo snippet.
                lat?.let { latValue -> lng?.let { lngValue -> trackingEvent.snippets.add(GeoOverrideSnippet(latValue, lngValue)) } }
                trackingEvent.snippets.add(InteractionDetailsSnippet("brochure_viewer", "overflow_menu_button"))
                // Brochure and publisher ids are sent as their toString() text, and the content
                // type is always brochure.
                trackingEvent.snippets.add(ContentEngagementSnippet(event.brochureId.toString(), "brochure", event.publisherId.toString()))
                krakenV3Tracker.sendEvent(trackingEvent)
            } else return
            else -> return
        }
    }
}
