/*
 * Reports sharing a brochure offer as a Kraken "brochure_view_update" event with app, geo, session
 * and screen snippets, an optional location override, and the offer's name, share channel,
 * referrer and source. Start and restart events from the brochure viewer are tracked only to keep
 * the latest view mode in a field. The share handling first builds the event synchronously. It
 * then asks the brochure viewer tracker for the brochure's tracking id, and in either the success
 * or the error callback it appends the engagement details and sends.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferShared
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewRotate
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewStart
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.BrochureEngagementDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * The remembered view mode is per instance, so view events and share events must be routed to the
 * same handler object.
 */
class OfferShareEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    /**
     * Remains null if no start or restart event was seen before the share.
     */
    private var viewMode: String? = null

    override fun handleEvent(event: TrackingEvent) {
        // Base handling runs before the switch on the event type.
        super.handleEvent(event)

        when (event.type) {

            // region Remember the current view mode
            TrackingEventType.BROCHURE_VIEW_START -> {
                // A mismatched class for this type leaves the handler by returning, and viewMode
                // is not touched.
                val typedEvent = event as? BrochureViewStart
                    ?: return

                viewMode = typedEvent.viewMode
            }

            TrackingEventType.BROCHURE_VIEW_RESTART -> {
                // A restart is cast to BrochureViewRotate, and its mode replaces whatever the
                // start event stored.
                val typedEvent = event as? BrochureViewRotate
                    ?: return

                viewMode = typedEvent.viewMode
            }
            // endregion

            TrackingEventType.BROCHURE_OFFER_SHARED -> {
                val typedEvent = event as? BrochureOfferShared
                    ?: return

                val krakenEvent = krakenV3Tracker.createEvent("brochure_view_update")

                // Add app behavior snippets
                krakenEvent.snippets.add(krakenV3Tracker.appSnippet)
                krakenEvent.snippets.add(krakenV3Tracker.geoSnippet)
                krakenEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)

                // Add context snippets
                val screenSnippet = ScreenSnippet(
                    "brochure_viewer",
                    screenTrackingManager.currentScreenId("brochure_viewer"),
                    screenTrackingManager.getPreviousScreenName()
                )
                krakenEvent.snippets.add(screenSnippet)

                // Both latitude and longitude must be non-null. Otherwise no override snippet is
                // added and only the tracker's own geo snippet describes location.
                if (typedEvent.latitude != null && typedEvent.longitude != null) {
                    krakenEvent.snippets.add(
                        GeoOverrideSnippet(
                            typedEvent.latitude!!.toDouble(),
                            typedEvent.longitude!!.toDouble()
                        )
                    )
                }

                // Add event specific attributes
                krakenEvent.putCustomAttribute("offer_name", typedEvent.offerName)
                // A missing channel is sent as the text "Unknown" rather than left out.
                krakenEvent.putCustomAttribute("share_channel", typedEvent.channel ?: "Unknown")
                krakenEvent.putCustomAttribute("referrer", typedEvent.referrer)
                krakenEvent.putCustomAttribute("source", typedEvent.source)
                // Sending waits for this lookup's callback. A null tracking id becomes "Unknown".
                // The page goes out as a one-element array offset by one, so page 3 becomes [4].
                // The view mode is taken from the field at callback time.
                krakenV3Tracker.brochureViewerTracker.getTrackingIdForBrochureId(typedEvent.brochureId)
                    .subscribe({ trackingId ->
                        krakenEvent.snippets.add(
                            BrochureEngagementDetailsSnippet(
                                trackingId ?: "Unknown",
                                "offer_share",
                                intArrayOf(typedEvent.page + 1),
                                typedEvent.offerId,
                                null,
                                null,
                                typedEvent.brochureId.toString(),
                                "regular",
                                viewMode,
                            )
                        )
                        krakenV3Tracker.sendEvent(krakenEvent)
                    }, { e ->
                        krakenEvent.snippets.add(
                            BrochureEngagementDetailsSnippet(
                                "Unknown",
                                "offer_share",
                                intArrayOf(typedEvent.page + 1),
                                typedEvent.offerId,
                                null,
                                null,
                                typedEvent.brochureId.toString(),
                                "regular",
                                viewMode,
                            )
                        )
                        // On lookup failure the share is still sent, with "Unknown" in place of
                        // the tracking id and otherwise the same details.
                        krakenV3Tracker.sendEvent(krakenEvent)
                    })
            }
            else -> {}
        }
    }
}
