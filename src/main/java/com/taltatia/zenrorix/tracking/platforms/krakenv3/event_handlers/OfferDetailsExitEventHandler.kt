/*
 * Sends a "brochure_view_update" tracking event when an offer exit arrives. The event is tagged
 * with the brochure view mode remembered from earlier start and restart events. The handler keeps
 * viewMode between calls, so a start or restart must be handled before an exit for the mode to be
 * non-null. On exit, the event gets the app, geo, screen and session snippets, an optional geo
 * override and custom attributes at once. The brochure engagement snippet is added, and the event
 * sent, only after an asynchronous tracking-id lookup completes.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferExit
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewRotate
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewStart
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.BrochureEngagementDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class OfferDetailsExitEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    /**
     * Last view mode taken from a start or restart event, and null until one arrives. The
     * subscribe callbacks read this field when they run, so a later start can change the mode
     * reported for an exit still waiting on its lookup.
     */
    private var viewMode: String? = null

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        when(event.type) {
            // A matching type whose object is not the expected class returns early and leaves
            // viewMode unchanged.
            TrackingEventType.BROCHURE_VIEW_START -> {
                (event as? BrochureViewStart)?.let { viewMode = it.viewMode } ?: return
            }
            // A restart carries a BrochureViewRotate, and its mode replaces the stored one.
            TrackingEventType.BROCHURE_VIEW_RESTART -> {
                (event as? BrochureViewRotate)?.let { viewMode = it.viewMode } ?: return
            }
            TrackingEventType.BROCHURE_OFFER_EXIT -> {
                (event as? BrochureOfferExit)?.let {
                    // The event is filled in synchronously here, but nothing is sent until one of
                    // the subscribe callbacks below runs.
                    krakenV3Tracker.createEvent("brochure_view_update").apply {
                        snippets.add(krakenV3Tracker.appSnippet)
                        snippets.add(krakenV3Tracker.geoSnippet)
                        snippets.add(ScreenSnippet("brochure_viewer", screenTrackingManager.currentScreenId("brochure_viewer"), screenTrackingManager.previousScreenName))
                        snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)

                        val latitude = it.latitude
                        val longitude = it.longitude
                        // The override is added only when both coordinates are present; if either
                        // is null, no override snippet is added.
                        if (latitude != null && longitude != null) snippets.add(GeoOverrideSnippet(latitude.toDouble(), longitude.toDouble()))

                        putCustomAttribute("offer_name", it.name)
                        putCustomAttribute("referrer", it.referrer)
                        putCustomAttribute("source", it.source)

                        // Both callbacks add the same engagement snippet and send once. Engagement
                        // id is "Unknown" on error or when the lookup yields null. Page is shifted
                        // to 1-based, so page 0 is reported as [1].
                        krakenV3Tracker.brochureViewerTracker.getTrackingIdForBrochureId(it.brochureId)
                            .subscribe(
                                {trackingId ->
                                    this.snippets.add(BrochureEngagementDetailsSnippet(
                                        engagementId = trackingId ?: "Unknown",
                                        interactionType = "offer_exit",
                                        pageNum = intArrayOf(it.page + 1),
                                        offerId = it.offerId,
                                        brochureId = it.brochureId.toString(),
                                        brochureType = "regular",
                                        viewMode = viewMode
                                    ))
                                    krakenV3Tracker.sendEvent(this)
                                }, { _ ->
                                    this.snippets.add(BrochureEngagementDetailsSnippet(
                                        engagementId = "Unknown",
                                        interactionType = "offer_exit",
                                        pageNum = intArrayOf(it.page + 1),
                                        offerId = it.offerId,
                                        brochureId = it.brochureId.toString(),
                                        brochureType = "regular",
                                        viewMode = viewMode
                                    ))
                                    krakenV3Tracker.sendEvent(this)
                                }
                            )

                    }
                }
            }
            else -> {}
        }
    }
}
