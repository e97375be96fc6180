/*
 * Reports opening an offer's details in the brochure viewer as a "brochure_view_update" event with
 * interaction type "offer_enter". It follows the same two-stage flow as the clip handler. Shared
 * snippets, an optional geo override and the name, referrer and source attributes are added first,
 * and the engagement details are added and sent only after the tracking id lookup for the brochure
 * calls back. The view mode is kept from start and restart events seen by this instance and read
 * again when the lookup answers.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferEnter
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewRotate
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewStart
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.BrochureEngagementDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class OfferDetailsEnterEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager,
) : TrackingEventHandler() {

    /**
     * Holds the view mode last set by a start or restart event. It is null until one carries a
     * mode and is never cleared afterwards.
     */
    private var viewMode: String? = null

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        when(event.type) {
            // When the cast fails or the mode is null, the handler returns before assigning, so
            // the previous mode is kept.
            TrackingEventType.BROCHURE_VIEW_START -> viewMode = (event as? BrochureViewStart)?.viewMode ?: return
            TrackingEventType.BROCHURE_VIEW_RESTART -> viewMode = (event as? BrochureViewRotate)?.viewMode ?: return
            TrackingEventType.BROCHURE_OFFER_ENTER -> {
                (event as? BrochureOfferEnter)?.let { offerEnterDetails ->

                    val krakenEvent = krakenV3Tracker.createEvent("brochure_view_update")
                    krakenEvent.snippets.add(krakenV3Tracker.appSnippet)
                    krakenEvent.snippets.add(krakenV3Tracker.geoSnippet)
                    krakenEvent.snippets.add(ScreenSnippet(
                        "brochure_viewer",
                        screenTrackingManager.currentScreenId("brochure_viewer"),
                        screenTrackingManager.previousScreenName
                    ))
                    krakenEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    // Both coordinates are required; if either is null, no override snippet is
                    // added.
                    if (offerEnterDetails.latitude != null && offerEnterDetails.longitude != null) {
                        krakenEvent.snippets.add(GeoOverrideSnippet(offerEnterDetails.latitude!!.toDouble(), offerEnterDetails.longitude!!.toDouble()))
                    }

                    // ATTRIBUTES
                    krakenEvent.putCustomAttribute("offer_name", offerEnterDetails.name)
                    krakenEvent.putCustomAttribute("referrer", offerEnterDetails.referrer)
                    krakenEvent.putCustomAttribute("source", offerEnterDetails.source)

                    // Nothing is sent until one of these callbacks runs. The page goes out one
                    // higher than stored (page 4 is sent as 5). viewMode is read at callback time,
                    // so it reflects the latest start or restart handled by then.
                    krakenV3Tracker.brochureViewerTracker.getTrackingIdForBrochureId(offerEnterDetails.brochureId).subscribe(
                        { tid ->
                            krakenEvent.snippets.add(BrochureEngagementDetailsSnippet(
                                engagementId = tid ?: "Unknown",
                                interactionType = "offer_enter",
                                pageNum = intArrayOf(offerEnterDetails.page + 1),
                                offerId = offerEnterDetails.offerId,
                                brochureId = offerEnterDetails.brochureId.toString(),
                                brochureType = "regular",
                                viewMode = viewMode
                            ))
                            krakenV3Tracker.sendEvent(krakenEvent)
                        },
                        {
                            // The failure path still sends the event and falls back to "Unknown"
                            // as the engagement id, so every answered lookup yields exactly one
                            // event.
                            krakenEvent.snippets.add(BrochureEngagementDetailsSnippet(
                                engagementId = "Unknown",
                                interactionType = "offer_enter",
                                pageNum = intArrayOf(offerEnterDetails.page + 1),
                                offerId = offerEnterDetails.offerId,
                                brochureId = offerEnterDetails.brochureId.toString(),
                                brochureType = "regular",
                                viewMode = viewMode
                            ))
                            krakenV3Tracker.sendEvent(krakenEvent)
                        }
                    )
                } ?: return
            }

            else -> return
        }
    }
}
