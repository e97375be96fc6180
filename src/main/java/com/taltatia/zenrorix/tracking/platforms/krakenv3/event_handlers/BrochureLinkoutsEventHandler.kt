/*
 * Reports linkout clicks in the brochure viewer to Kraken V3 as "brochure_view_update" events.
 * Like the exit handler, it stores the coordinates and view mode from view-start and restart
 * events and adds a geo override when both coordinates are known. Before sending, it asks the
 * tracker's brochureViewerTracker for the tracking id of the clicked brochure. The engagement
 * details are built and the event is sent inside the subscription callbacks, so they use the view
 * mode current at that moment, not at the moment of the click.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureLinkoutClick
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewRotate
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewStart
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.BrochureEngagementDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class BrochureLinkoutsEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {
    /**
     * Captured from BROCHURE_VIEW_START and read again when a linkout click is reported.
     */
    private var lat: Double? = null
    private var lng: Double? = null
    private var viewMode: String? = null

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.BROCHURE_VIEW_START -> {
                val e = event as? BrochureViewStart ?: return
                lat = e.latitude
                lng = e.longitude
                viewMode = e.viewMode
            }
            TrackingEventType.BROCHURE_VIEW_RESTART -> {
                // A restart updates only the view mode; the coordinates keep their values from the
                // start event.
                val e = event as? BrochureViewRotate ?: return
                viewMode = e.viewMode
            }
            TrackingEventType.BROCHURE_LINKOUT_CLICK -> {
                val e = event as? BrochureLinkoutClick ?: return
                val kevent = krakenV3Tracker.createEvent("brochure_view_update")
                kevent.snippets.add(krakenV3Tracker.appSnippet)
                kevent.snippets.add(krakenV3Tracker.geoSnippet)
                kevent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                kevent.snippets.add(
                    ScreenSnippet(
                        name = "brochure_viewer",
                        uuid = screenTrackingManager.currentScreenId("brochure_viewer"),
                        source = screenTrackingManager.previousScreenName
                    )
                )
                kevent.snippets.add(krakenV3Tracker.deviceSnippet)
                val lt = lat
                val ln = lng
                if (lt != null && ln != null) {
                    kevent.snippets.add(GeoOverrideSnippet(lt, ln))
                }

                kevent.putCustomAttribute("brochure_viewer_type", "sio")
                // On success the looked-up id becomes the engagement id. On error the details are
                // built with null, so the click is still sent exactly once on either path.
                krakenV3Tracker
                    .brochureViewerTracker
                    .getTrackingIdForBrochureId(e.brochureId)
                    .subscribe(
                        { id ->
                            kevent.snippets.add(buildEngagementDetailsSnippet(id, e))
                            krakenV3Tracker.sendEvent(kevent)
                        },
                        {
                            kevent.snippets.add(buildEngagementDetailsSnippet(null, e))
                            krakenV3Tracker.sendEvent(kevent)
                        }
                    )
            }
            else -> {}
        }
    }

    /**
     * A null id is replaced by "Unknown". The click's zero-based page is sent one-based, so page 3
     * is reported as 4. viewMode is read from the field when this method runs.
     */
    private fun buildEngagementDetailsSnippet(
        id: String?,
        e: BrochureLinkoutClick
    ): BrochureEngagementDetailsSnippet {
        return BrochureEngagementDetailsSnippet(
            engagementId = id ?: "Unknown",
            interactionType = "linkout_click",
            pageNum = intArrayOf(e.page + 1),
            brochureId = e.brochureId.toString(),
            brochureType = "regular",
            viewMode = viewMode,
            linkoutId = e.linkoutId.toString(),
        )
    }
}
