/*
 * Reports the end of a brochure viewing session to the Kraken V3 tracker. The handler keeps the
 * coordinates and view mode from the view-start event, and the restart event can change the view
 * mode, so both must arrive before the exit for the report to include them. On exit it builds one
 * "brochure_view_update" event from the tracker's shared snippets, a screen snippet, an optional
 * geo override, custom attributes and engagement details, then sends it. The stored values are not
 * reset on exit, so a later exit reuses whatever the last start or restart left.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.BrochureExit
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewRotate
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewStart
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.BrochureEngagementDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class BrochureExitEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager,
) : TrackingEventHandler() {
    /**
     * Set only by BROCHURE_VIEW_START; the geo override is added only when both lat and lng are
     * non-null.
     */
    private var lat: Double? = null
    private var lng: Double? = null
    private var viewMode: String? = null

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        when (event.type) {
            TrackingEventType.BROCHURE_VIEW_START -> {
                // If the event's class does not match its type, handling stops quietly and the
                // stored state stays as it was.
                val e = event as? BrochureViewStart ?: return
                lat = e.latitude
                lng = e.longitude
                viewMode = e.viewMode
            }
            TrackingEventType.BROCHURE_VIEW_RESTART -> {
                // A restart carries a BrochureViewRotate and only refreshes the view mode, so the
                // coordinates keep their values from the start event.
                val e = event as? BrochureViewRotate ?: return
                viewMode = e.viewMode
            }
            TrackingEventType.BROCHURE_EXIT -> {
                val e = event as? BrochureExit ?: return
                val kevent = krakenV3Tracker.createEvent("brochure_view_update")
                kevent.snippets.add(krakenV3Tracker.appSnippet)
                kevent.snippets.add(
                    ScreenSnippet(
                        name = "brochure_viewer",
                        uuid = screenTrackingManager.currentScreenId("brochure_viewer"),
                        source = screenTrackingManager.previousScreenName
                    )
                )
                kevent.snippets.add(krakenV3Tracker.geoSnippet)
                kevent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                kevent.snippets.add(krakenV3Tracker.deviceSnippet)
                // Copying the mutable fields into locals lets the null check smart-cast them for
                // the GeoOverrideSnippet call.
                val lt = lat
                val ln = lng
                if (lt != null && ln != null) {
                    kevent.snippets.add(GeoOverrideSnippet(lt, ln))
                }
                kevent.putCustomAttribute("source", e.source)
                kevent.putCustomAttribute("brochure_viewer_type", "sio")
                // The referrer attribute is added only when the exit event has a campaign id.
                e.campaignId?.let {
                    kevent.putCustomAttribute("referrer", it)
                }

                // currentPages are zero-based and are reported one-based, so pages [0, 1] are sent
                // as [1, 2]; viewMode comes from the last start or restart event.
                val details =
                    BrochureEngagementDetailsSnippet(
                        engagementId = e.engagementId,
                        interactionType = "brochure_exit",
                        pageNum = e.currentPages.map { it + 1 }.toIntArray(),
                        brochureId = e.brochureId.toString(),
                        brochureType = "regular",
                        viewMode = viewMode,
                    )
                kevent.snippets.add(details)
                krakenV3Tracker.sendEvent(kevent)
            }
            else -> {}
        }
    }
}
