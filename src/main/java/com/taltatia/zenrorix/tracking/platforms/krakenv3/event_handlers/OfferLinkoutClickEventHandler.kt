/*
 * Turns a brochure offer link-out click into a Kraken "brochure_view_update" event that carries
 * app, geo, screen and session snippets, an optional location override, and the offer's name, URL,
 * referrer and source. Brochure view start and restart events are handled only to remember the
 * view mode, so a click report carries the mode from the latest of those events. The brochure's
 * tracking id is fetched through the tracker's brochure viewer tracker. The engagement snippet is
 * added and the event sent inside that lookup's callbacks, with "Unknown" used when the id is null
 * or the lookup fails.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferLinkoutClick
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewRotate
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewStart
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.BrochureEngagementDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Keeps state per instance, so the start, restart and click events must reach the same handler for
 * the view mode to be attached.
 */
class OfferLinkoutClickEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    /**
     * Null until a start or restart event is handled, so a click that arrives before either is
     * reported with a null view mode.
     */
    private var viewMode: String? = null

    override fun handleEvent(event: TrackingEvent) {
        // The base-class handling runs first, before the type dispatch below.
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.BROCHURE_VIEW_START -> {
                // An event whose type matches but whose class does not is dropped by the return,
                // and the stored view mode stays as it was.
                val typedEvent = event as? BrochureViewStart
                    ?: return

                viewMode = typedEvent.viewMode
            }

            TrackingEventType.BROCHURE_VIEW_RESTART -> {
                // Restart events are read as BrochureViewRotate, so a rotation overwrites the mode
                // remembered from the start event.
                val typedEvent = event as? BrochureViewRotate
                    ?: return

                viewMode = typedEvent.viewMode
            }

            TrackingEventType.BROCHURE_OFFER_LINKOUT_CLICK -> {
                val typedEvent = event as? BrochureOfferLinkoutClick
                    ?: return

                val krakenEvent = krakenV3Tracker.createEvent("brochure_view_update")

                // Add app behavior snippets
                krakenEvent.snippets.add(krakenV3Tracker.appSnippet)
                krakenEvent.snippets.add(krakenV3Tracker.geoSnippet)

                // Add context snippets
                val screenSnippet = ScreenSnippet(
                    "brochure_viewer",
                    screenTrackingManager.currentScreenId("brochure_viewer"),
                    screenTrackingManager.getPreviousScreenName()
                )
                krakenEvent.snippets.add(screenSnippet)

                krakenEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)

                // The override is added only when both coordinates are present, and a lone
                // latitude or longitude is ignored.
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
                krakenEvent.putCustomAttribute("linkout_url", typedEvent.url)
                krakenEvent.putCustomAttribute("referrer", typedEvent.referrer)
                krakenEvent.putCustomAttribute("source", typedEvent.source)
                // The snippet list is finished and the event sent only inside these callbacks, so
                // nothing goes out until the lookup reports success or error. The page is shifted
                // by one, so page 0 is sent as [1]. viewMode is read from the field when the
                // callback runs.
                krakenV3Tracker.brochureViewerTracker.getTrackingIdForBrochureId(typedEvent.brochureId)
                    .subscribe({ trackingId ->
                        krakenEvent.snippets.add(
                            BrochureEngagementDetailsSnippet(
                                trackingId ?: "Unknown",
                                "offer_linkout_click",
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
                                "offer_linkout_click",
                                intArrayOf(typedEvent.page + 1),
                                typedEvent.offerId,
                                null,
                                null,
                                typedEvent.brochureId.toString(),
                                "regular",
                                viewMode,
                            )
                        )
                        // The error path builds the same snippet with "Unknown" as the tracking
                        // id, so the click is still reported when the lookup fails.
                        krakenV3Tracker.sendEvent(krakenEvent)
                    })
            }
            else -> {}
        }
    }
}
