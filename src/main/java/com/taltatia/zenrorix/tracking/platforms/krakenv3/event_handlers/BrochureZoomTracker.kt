/*
 * Reports brochure zoom gestures to KrakenV3 as brochure_view_update events, labelling each as
 * zoom in or zoom out by comparing it with the last reported level. View start, restart and exit
 * events send nothing and only update the fields: location, view mode, and the previous zoom
 * level, whose baseline is 1. A zoom event builds the event with shared and screen snippets, then
 * looks up the brochure's tracking id asynchronously. The event is sent from the lookup's success
 * or error callback, so it goes out only after the lookup answers.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewRotate
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewStart
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureZoom
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.BrochureEngagementDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class BrochureZoomTracker(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    private var lat: Double? = null
    private var lng: Double? = null
    /**
     * View mode comes from the start event and is replaced by rotate events; the send callbacks
     * read this field when they run, not when the zoom arrived.
     */
    private var viewMode: String? = null
    /**
     * Zoom level of the last reported zoom, or 1 after a start or exit; it is the baseline for
     * choosing between in and out.
     */
    private var previousZoomLevel: Float = 1f

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        when (event.type) {
            TrackingEventType.BROCHURE_VIEW_START -> {
                if (event is BrochureViewStart) {
                    lat = event.latitude
                    lng = event.longitude
                    viewMode = event.viewMode
                    // A new view starts from the unzoomed baseline, so its first zoom is compared
                    // with 1.
                    previousZoomLevel = 1f
                } else {
                    return
                }
            }
            TrackingEventType.BROCHURE_VIEW_RESTART -> {
                // Only a BrochureViewRotate arriving with the restart type changes the view mode;
                // location and the zoom baseline are kept.
                if (event is BrochureViewRotate) {
                    viewMode = event.viewMode
                } else {
                    return
                }
            }
            // Leaving the brochure resets only the zoom baseline; lat, lng and viewMode keep their
            // values until the next start.
            TrackingEventType.BROCHURE_EXIT -> {
                previousZoomLevel = 1f
                return
            }
            TrackingEventType.BROCHURE_ZOOM -> {
                if (event is BrochureZoom) {
                    val trackingEvent = krakenV3Tracker.createEvent("brochure_view_update")
                    trackingEvent.snippets.add(krakenV3Tracker.appSnippet)
                    trackingEvent.snippets.add(krakenV3Tracker.geoSnippet)
                    trackingEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    trackingEvent.snippets.add(ScreenSnippet(
                        "brochure_viewer",
                        screenTrackingManager.currentScreenId("brochure_viewer"),
                        screenTrackingManager.previousScreenName
                    ))
                    trackingEvent.snippets.add(krakenV3Tracker.deviceSnippet)
                    lat?.let { passedLat -> lng?.let { passedLng ->
                        trackingEvent.snippets.add(GeoOverrideSnippet(passedLat, passedLng)) } }
                    trackingEvent.putCustomAttribute("brochure_viewer_type", "sio")
                    // An unchanged zoom level is not tracked
                    val interaction: String =
                        if (event.zoomLevel > previousZoomLevel) "page_zoom_in"
                        else if (event.zoomLevel == previousZoomLevel) return
                        else "page_zoom_out"
                    // The baseline moves before the tracking id lookup finishes, so a quick
                    // following zoom is compared with this level.
                    previousZoomLevel = event.zoomLevel
                    // Pages are reported one-based
                    val pages = event.pages.map { page ->  page + 1 }.toIntArray()
                    // The event is sent from whichever callback runs; a null tracking id on
                    // success and an error both fall back to Unknown, so a failed lookup still
                    // produces an event.
                    krakenV3Tracker.brochureViewerTracker.getTrackingIdForBrochureId(event.brochureId).subscribe(
                        { trackingId ->
                            trackingEvent.snippets.add(BrochureEngagementDetailsSnippet(
                                trackingId ?: "Unknown",
                                interaction,
                                pages,
                                brochureId = event.brochureId.toString(),
                                brochureType = "regular",
                                viewMode = viewMode
                            ))
                            krakenV3Tracker.sendEvent(trackingEvent)

                        },
                        {
                            // The error path adds the same engagement snippet as the success path,
                            // with Unknown in place of the tracking id.
                            trackingEvent.snippets.add(BrochureEngagementDetailsSnippet(
                                "Unknown",
                                interaction,
                                pages,
                                brochureId = event.brochureId.toString(),
                                brochureType = "regular",
                                viewMode = viewMode
                            ))
                            krakenV3Tracker.sendEvent(trackingEvent)
                        })
                } else {
                    return
                }
            }
            else -> {
                return
            }
        }
    }
}
