/*
 * Emits Kraken "brochure_view_update" events when brochure pages enter or leave the viewer, each
 * tagged with brochure_viewer_type "sio". It remembers latitude, longitude and view mode from
 * BROCHURE_VIEW_START. It also updates the view mode from BROCHURE_VIEW_RESTART events that are
 * BrochureViewRotate instances, so these must be handled before page events for their values to be
 * included. A page enter resolves a tracking id asynchronously through the tracker's
 * brochureViewerTracker and sends only inside the callback, using "Unknown" when the id is null or
 * the lookup fails. A page exit uses the engagement id carried by the event and sends at once.
 * Page numbers shift from zero-based to one-based, so pages [0, 2] are sent as [1, 3].
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochurePagesEnter
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochurePagesExit
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewRotate
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewStart
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.BrochureEngagementDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * A [TrackingEventHandler] implementation listens for [BrochurePagesEnter]
 * [com.taltatia.common.tracking.events.TrackingEvent]s and handles by the [KrakenV3Tracker].
 */
class BrochurePageTracker(
    internal val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) :
    TrackingEventHandler() {

    /**
     * Set only by BrochureViewStart and never cleared. It stays null until the first start.
     */
    private var lat: Double? = null

    private var lng: Double? = null
    /**
     * Null until a start or a rotate event is handled. It is passed into every engagement snippet,
     * enter and exit alike.
     */
    internal var viewMode: String? = null

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        when (event.type) {
            TrackingEventType.BROCHURE_VIEW_START -> {
                (event as? BrochureViewStart)?.let {
                    lat = it.latitude
                    lng = it.longitude
                    viewMode = it.viewMode
                }
            }
            // Only the view mode changes here. The stored coordinates stay as the start event set
            // them.
            TrackingEventType.BROCHURE_VIEW_RESTART -> {
                (event as? BrochureViewRotate)?.let {
                    viewMode = it.viewMode
                }
            }

            TrackingEventType.BROCHURE_PAGES_ENTER -> {
                // A mismatched class returns early, so no lookup is made and nothing is sent.
                val enterEvent = event as? BrochurePagesEnter ?: return

                // Built before the id lookup. The engagement snippet is appended last, inside the
                // callback.
                val trackingEvent = krakenV3Tracker.createEvent("brochure_view_update")
                trackingEvent.snippets.add(krakenV3Tracker.appSnippet)
                trackingEvent.snippets.add(krakenV3Tracker.geoSnippet)
                trackingEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                trackingEvent.snippets.add(
                    ScreenSnippet(
                        "brochure_viewer",
                        screenTrackingManager.currentScreenId("brochure_viewer"),
                        screenTrackingManager.previousScreenName
                    )
                )
                trackingEvent.snippets.add(krakenV3Tracker.deviceSnippet)
                // The override is added only when both stored coordinates exist. The !! is needed
                // because mutable properties are not smart-cast.
                if (lat != null && lng != null) {
                    trackingEvent.snippets.add(GeoOverrideSnippet(lat!!, lng!!))
                }
                trackingEvent.putCustomAttribute("brochure_viewer_type", "sio")

                // The callback reads viewMode when it runs, not when the enter event arrived. A
                // rotate handled in between therefore changes the sent view mode.
                krakenV3Tracker.brochureViewerTracker.getTrackingIdForBrochureId(enterEvent.brochureId)
                    .subscribe({ tid ->
                        trackingEvent.snippets.add(
                            BrochureEngagementDetailsSnippet(
                                tid ?: "Unknown",
                                "page_enter",
                                pageNum = enterEvent.pages.map { it + 1 }.toIntArray(),
                                brochureId = enterEvent.brochureId.toString(),
                                brochureType = "regular",
                                viewMode = viewMode
                            )
                        )
                        // The success path sends once. A null tracking id still sends, with
                        // "Unknown".
                        krakenV3Tracker.sendEvent(trackingEvent)
                    }, {
                        // On lookup failure the same snippet is built with "Unknown", so a page
                        // enter is still reported exactly once.
                        trackingEvent.snippets.add(
                            BrochureEngagementDetailsSnippet(
                                "Unknown",
                                "page_enter",
                                pageNum = enterEvent.pages.map { it + 1 }.toIntArray(),
                                brochureId = enterEvent.brochureId.toString(),
                                brochureType = "regular",
                                viewMode = viewMode

                            )
                        )
                        krakenV3Tracker.sendEvent(trackingEvent)
                    })
            }
            TrackingEventType.BROCHURE_PAGES_EXIT -> {
                // Exits whose class does not match are skipped without sending.
                val exitEvent = event as? BrochurePagesExit ?: return

                val trackingEvent = krakenV3Tracker.createEvent("brochure_view_update")
                trackingEvent.snippets.add(krakenV3Tracker.appSnippet)
                trackingEvent.snippets.add(krakenV3Tracker.geoSnippet)
                trackingEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                trackingEvent.snippets.add(
                    ScreenSnippet(
                        "brochure_viewer",
                        screenTrackingManager.currentScreenId("brochure_viewer"),
                        screenTrackingManager.previousScreenName
                    )
                )
                trackingEvent.snippets.add(krakenV3Tracker.deviceSnippet)
                // No lookup is needed here. The engagement id comes straight from the exit event,
                // and pages are shifted by one as on enter.
                trackingEvent.snippets.add(
                    BrochureEngagementDetailsSnippet(
                        exitEvent.engagementId,
                        "page_exit",
                        pageNum = exitEvent.pages.map { it + 1 }.toIntArray(),
                        brochureId = exitEvent.brochureId.toString(),
                        brochureType = "regular",
                        viewMode = viewMode
                    )
                )
                // Here the geo override follows the engagement snippet, while on enter it comes
                // before it.
                if (lat != null && lng != null) {
                    trackingEvent.snippets.add(GeoOverrideSnippet(lat!!, lng!!))
                }

                trackingEvent.putCustomAttribute("brochure_viewer_type", "sio")
                // Sent synchronously, unlike enter, which waits for the tracking id.
                krakenV3Tracker.sendEvent(trackingEvent)
            }
            else -> {}
        }
    }
}
