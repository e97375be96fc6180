/*
 * Reports the first page turn after each brochure load as a "brochure_view_update" event. Earlier
 * events fill the fields: BROCHURE_VIEW_START stores the location and view mode,
 * BROCHURE_VIEW_RESTART updates the view mode, and BROCHURE_LOADED stores the source and arms
 * shouldTrackEvent. A following BROCHURE_PAGES_TURN builds the event, looks up the brochure's
 * tracking id asynchronously, and adds the engagement details and sends once the lookup returns.
 * It then disarms the flag and clears source, so later turns are skipped until the next load.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.BrochureLoaded
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochurePagesTurn
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewRotate
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewStart
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.BrochureEngagementDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class BrochureEnterEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    /**
     * Armed only by BROCHURE_LOADED and cleared by any BROCHURE_PAGES_TURN that gets past the
     * check, so each load yields at most one update.
     */
    private var shouldTrackEvent = false

    private var lat: Double? = null
    private var lng: Double? = null
    private var source: String? = null
    private var viewMode: String? = null
    private var premiumExperience: Int? = null

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        // If an event's class does not match its type, the handler returns without changing any
        // field.
        when (event.type) {
            TrackingEventType.BROCHURE_VIEW_START -> {
                when (event) {
                    is BrochureViewStart -> {
                        lat = event.latitude
                        lng = event.longitude
                        viewMode = event.viewMode
                        premiumExperience = event.premiumExperience
                    }
                    else -> return
                }
            }
            TrackingEventType.BROCHURE_VIEW_RESTART -> {
                when (event) {
                    is BrochureViewRotate -> {
                        viewMode = event.viewMode
                    }
                    else -> return
                }
            }
            TrackingEventType.BROCHURE_LOADED -> {
                when (event) {
                    is BrochureLoaded -> {
                        source = event.source
                        shouldTrackEvent = true
                    }
                    else -> return
                }
            }
            TrackingEventType.BROCHURE_PAGES_TURN -> {
                // Page turns before any load, or after the first turn that follows one, return
                // here and leave the state untouched.
                if (!shouldTrackEvent) return
                when (event) {
                    is BrochurePagesTurn -> {
                        val trackingEvent = krakenV3Tracker.createEvent("brochure_view_update").apply {
                            snippets.add(krakenV3Tracker.appSnippet)
                            snippets.add(
                                ScreenSnippet(
                                    "brochure_viewer",
                                    screenTrackingManager.currentScreenId("brochure_viewer"),
                                    screenTrackingManager.previousScreenName
                                )
                            )
                            snippets.add(krakenV3Tracker.geoSnippet)
                            snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                            snippets.add(krakenV3Tracker.deviceSnippet)

                            // The location override is added only when both coordinates came from
                            // the view-start event.
                            if (lat != null && lng != null) {
                                snippets.add(GeoOverrideSnippet(lat = lat!!, lng = lng!!))
                            }

                            // The page turn's own source wins over the one from the load; if both
                            // are null, the !! throws.
                            source = event.source ?: source
                            putCustomAttribute("source", source!!)
                            putCustomAttribute("brochure_viewer_type", "sio")
                        }

                        // Sending happens inside the subscribe callbacks, after the tracking-id
                        // lookup. On error the event is still sent, with engagementId "Unknown",
                        // and the error is logged afterwards. Pages are incremented, e.g. [2, 3]
                        // becomes [3, 4], and viewMode is read only when the callback runs.
                        krakenV3Tracker.brochureViewerTracker.getTrackingIdForBrochureId(event.brochureId)
                            .subscribe({ trackingId: String? ->
                                trackingEvent.snippets.add(
                                    BrochureEngagementDetailsSnippet(
                                        engagementId = trackingId ?: "Unknown",
                                        interactionType = "brochure_enter",
                                        pageNum = event.pages.map { it.inc() }.toIntArray(),
                                        brochureId = event.brochureId.toString(),
                                        brochureType = "regular",
                                        viewMode = viewMode
                                    )
                                )
                                krakenV3Tracker.sendEvent(trackingEvent)
                            }, { throwable ->
                                trackingEvent.snippets.add(
                                    BrochureEngagementDetailsSnippet(
                                        engagementId = "Unknown",
                                        interactionType = "brochure_enter",
                                        pageNum = event.pages.map { it.inc() }.toIntArray(),
                                        brochureId = event.brochureId.toString(),
                                        brochureType = "regular",
                                        viewMode = viewMode
                                    )
                                )
                                krakenV3Tracker.sendEvent(trackingEvent)
                                Hipster.e(throwable).send()
                            })

                    }
                }
                // Runs right after subscribing, possibly before the callbacks fire. It also runs
                // when the type is BROCHURE_PAGES_TURN but the class is not BrochurePagesTurn,
                // which disarms tracking without sending anything.
                shouldTrackEvent = false
                source = null
            }
            else -> {}
        }
    }
}
