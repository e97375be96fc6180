/*
 * Reports clips of brochure offers as a "brochure_view_update" event with interaction type
 * "offer_shopping_list_add", and remembers the view mode from brochure start and restart events.
 * Each clip event is built in two stages. The shared snippets, an optional geo override and the
 * custom attributes are added at once. The handler then asks the brochure viewer tracker for the
 * brochure's tracking id, and the lookup callbacks add the engagement details and send the event.
 * The viewMode field is the only state kept between calls, so a start or restart must reach this
 * same instance before a clip can report its mode.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferClipped
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewRotate
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewStart
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.BrochureEngagementDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class OfferClipEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager,
) : TrackingEventHandler() {

    /**
     * Holds the last view mode from a start or restart event. It stays null until such an event
     * carries a non-null mode, and nothing here resets it.
     */
    private var viewMode: String? = null

    override fun handleEvent(event: TrackingEvent) {
        // The base handler sees every event first, including the ones this handler then ignores.
        super.handleEvent(event)
        when(event.type) {
            // The elvis return runs before the assignment, so a null mode or an event of another
            // class keeps the earlier mode instead of clearing it.
            TrackingEventType.BROCHURE_VIEW_START -> viewMode = (event as? BrochureViewStart)?.viewMode ?: return
            TrackingEventType.BROCHURE_VIEW_RESTART -> viewMode = (event as? BrochureViewRotate)?.viewMode ?: return
            TrackingEventType.BROCHURE_OFFER_CLIPPED -> {
                (event as? BrochureOfferClipped)?.let { offerClipDetails ->

                    val krakenEvent = krakenV3Tracker.createEvent("brochure_view_update")
                    krakenEvent.snippets.add(krakenV3Tracker.appSnippet)
                    krakenEvent.snippets.add(krakenV3Tracker.geoSnippet)
                    krakenEvent.snippets.add(
                        ScreenSnippet(
                        "brochure_viewer",
                        screenTrackingManager.currentScreenId("brochure_viewer"),
                        screenTrackingManager.previousScreenName)
                    )
                    krakenEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    // The override is added only when both coordinates are present; a latitude
                    // without a longitude adds nothing.
                    if (offerClipDetails.latitude != null && offerClipDetails.longitude != null) {
                        krakenEvent.snippets.add(GeoOverrideSnippet(offerClipDetails.latitude!!.toDouble(), offerClipDetails.longitude!!.toDouble()))
                    }

                    // ATTRIBUTES
                    krakenEvent.putCustomAttribute("offer_name", offerClipDetails.offerName)
                    krakenEvent.putCustomAttribute("referrer", offerClipDetails.referrer)
                    krakenEvent.putCustomAttribute("source", offerClipDetails.brochureSource)

                    // The event is sent only from these callbacks, so it leaves once the id lookup
                    // answers, and is not sent if neither callback runs. viewMode is read when the
                    // callback runs, not when the clip was handled, so a start event handled in
                    // between changes the reported mode. The stored page is sent plus one, so page
                    // 0 goes out as 1.
                    krakenV3Tracker.brochureViewerTracker.getTrackingIdForBrochureId(offerClipDetails.brochureId).subscribe(
                        { tid ->
                            krakenEvent.snippets.add(
                                BrochureEngagementDetailsSnippet(
                                    engagementId = tid ?: "Unknown",
                                    interactionType = "offer_shopping_list_add",
                                    pageNum = intArrayOf(offerClipDetails.page + 1),
                                    offerId = offerClipDetails.offerId,
                                    brochureId = offerClipDetails.brochureId.toString(),
                                    brochureType = "regular",
                                    viewMode = viewMode
                                )
                            )
                            krakenV3Tracker.sendEvent(krakenEvent)
                        },
                        {
                            // On lookup failure the event is still sent, with "Unknown" as the
                            // engagement id. That is the same value the success path uses for a
                            // null id, and the snippet otherwise matches.
                            krakenEvent.snippets.add(
                                BrochureEngagementDetailsSnippet(
                                    engagementId = "Unknown",
                                    interactionType = "offer_shopping_list_add",
                                    pageNum = intArrayOf(offerClipDetails.page + 1),
                                    offerId = offerClipDetails.offerId,
                                    brochureId = offerClipDetails.brochureId.toString(),
                                    brochureType = "regular",
                                    viewMode = viewMode
                                )
                            )
                            krakenV3Tracker.sendEvent(krakenEvent)
                        }
                    )
                } ?: return
            }

            else -> return
        }
    }
}
