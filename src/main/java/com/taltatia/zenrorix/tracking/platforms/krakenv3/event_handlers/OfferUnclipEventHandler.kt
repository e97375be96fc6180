/*
 * Sends a Kraken "brochure_view_update" event for each offer unclipped in the brochure viewer. It
 * also remembers the view mode from the latest brochure view start or restart event so that mode
 * can go into the update. The common snippets and attributes are attached at once. The brochure's
 * tracking id is then looked up asynchronously, and whichever callback fires adds the engagement
 * snippet and sends the event.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferUnclipped
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewRotate
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewStart
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.BrochureEngagementDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Offer unclip event handler, which tracks only the offer unclipped event happens in
 * the brochure viewer
 *
 * @param krakenV3Tracker  - used to create Kraken events and send them
 * @param screenTrackingManager - used to provide the details of current/previous screens
 */
class OfferUnclipEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    /**
     * View mode of the open brochure; it stays null until a start or restart event is seen, and
     * each later one overwrites it without it ever being cleared.
     */
    private var viewMode: String? = null

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        when (event.type) {
            TrackingEventType.BROCHURE_VIEW_START -> {
                // An event of the start type whose class does not match is dropped silently,
                // leaving the stored mode unchanged.
                val startEvent = event as? BrochureViewStart ?: return
                viewMode = startEvent.viewMode
            }
            TrackingEventType.BROCHURE_VIEW_RESTART -> {
                // A restart arrives as a BrochureViewRotate event, and its mode replaces the one
                // taken from the start event.
                val restartEvent = event as? BrochureViewRotate ?: return
                viewMode = restartEvent.viewMode
            }
            TrackingEventType.BROCHURE_OFFER_UNCLIPPED -> {
                val brochureOfferUnclipped = event as? BrochureOfferUnclipped ?: return
                // This local shadows the incoming event, so from here on event means the outgoing
                // Kraken event.
                val event = krakenV3Tracker.createEvent("brochure_view_update")
                event.snippets.add(krakenV3Tracker.appSnippet)
                event.snippets.add(krakenV3Tracker.geoSnippet)
                event.snippets.add(ScreenSnippet("brochure_viewer", screenTrackingManager.currentScreenId("brochure_viewer"), screenTrackingManager.previousScreenName)) // add ScreenSnippet with correct details
                event.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet) // privacy aware session snippet
                // The override is added only when both coordinates are present; if either is
                // missing, only the tracker's geo snippet describes location.
                if (brochureOfferUnclipped.latitude != null && brochureOfferUnclipped.longitude != null) {
                    event.snippets.add(
                        GeoOverrideSnippet(
                            brochureOfferUnclipped.latitude.toDouble(),
                            brochureOfferUnclipped.longitude.toDouble()
                        )
                    ) // add geoOverride if the lat and lng is available in event
                }

                // These attributes are set before the async lookup, so they are present whichever
                // callback later sends the event.
                event.putCustomAttribute("offer_name", brochureOfferUnclipped.offerName)
                event.putCustomAttribute("referrer", brochureOfferUnclipped.referrer)
                event.putCustomAttribute("source" , brochureOfferUnclipped.brochureSource)

                // Nothing is sent until the lookup returns. A null id and a failed lookup both use
                // "Unknown" as the engagement id. The page goes out one higher (page 0 is sent as
                // 1). viewMode is read when the callback runs, not when the unclip arrived.
                krakenV3Tracker.brochureViewerTracker.getTrackingIdForBrochureId(brochureOfferUnclipped.brochureId).subscribe(
                    { response ->
                        event.snippets.add(
                            BrochureEngagementDetailsSnippet(
                                engagementId = response ?: "Unknown",
                                interactionType = "offer_shopping_list_remove",
                                pageNum = intArrayOf(brochureOfferUnclipped.page + 1),
                                offerId = brochureOfferUnclipped.offerId,
                                brochureId = brochureOfferUnclipped.brochureId.toString(),
                                brochureType = "regular",
                                viewMode = viewMode
                            )
                        )
                        krakenV3Tracker.sendEvent(event)
                    },
                    { _ ->
                        event.snippets.add(
                            BrochureEngagementDetailsSnippet(
                                engagementId = "Unknown",
                                interactionType = "offer_shopping_list_remove",
                                pageNum = intArrayOf(brochureOfferUnclipped.page + 1),
                                offerId = brochureOfferUnclipped.offerId,
                                brochureId = brochureOfferUnclipped.brochureId.toString(),
                                brochureType = "regular",
                                viewMode = viewMode
                            )
                        )
                        // The error path sends the same snippet as the success path, so a failed
                        // lookup still produces one event.
                        krakenV3Tracker.sendEvent(event)
                    }
                )
            }
            else -> {}
        }
    }

}
