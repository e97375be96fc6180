/*
 * Reports which page a user picked in the brochure viewer's page overview as a Kraken
 * "ui_interaction" event sent through the KrakenV3Tracker. A BROCHURE_VIEW_START event first
 * stores its latitude and longitude, and later selections attach them as a geo override. Each
 * selection builds app, screen, geo, user session, device, optional override, interaction details
 * and content engagement snippets in that order. The zero-based selected page is sent as a
 * one-based string index, so a selectedPage of 4 becomes "5". Other event types are ignored after
 * the superclass call.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewStart
import com.taltatia.zenrorix.tracking.events.ui_interaction.BrochurePageOverviewPageSelected
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenEvent
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * A [TrackingEventHandler] implementation listens for [BrochurePageOverviewPageSelected]
 * [com.taltatia.common.tracking.events.TrackingEvent]s and handles by the [KrakenV3Tracker].
 */
class BrochurePageOverviewPageSelectedHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    /**
     * Last coordinates from a BrochureViewStart. They are null until one arrives and are kept for
     * every later selection.
     */
    private var lat: Double? = null
    private var lng: Double? = null

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        when (event.type) {
            TrackingEventType.BROCHURE_VIEW_START -> {
                (event as? BrochureViewStart)?.let {
                    lat = it.latitude
                    lng = it.longitude
                }
            }
            TrackingEventType.BROCHURE_PAGE_OVERVIEW_PAGE_SELECTED -> {
                // The type and the class must both match. Otherwise the handler returns without
                // sending.
                val pageSelectedEvent = event as? BrochurePageOverviewPageSelected ?: return

                // A new event is created for each selection, so snippets from earlier selections
                // never carry over.
                val uiInt: KrakenEvent = krakenV3Tracker.createEvent("ui_interaction")
                uiInt.snippets.add(krakenV3Tracker.appSnippet)
                // The screen name and the id lookup both use the page overview name. The previous
                // screen name is passed through unchanged.
                uiInt.snippets.add(
                    ScreenSnippet(
                        "brochure_viewer_page_overview",
                        screenTrackingManager.currentScreenId("brochure_viewer_page_overview"),
                        screenTrackingManager.previousScreenName
                    )
                )
                uiInt.snippets.add(krakenV3Tracker.geoSnippet)
                uiInt.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                uiInt.snippets.add(krakenV3Tracker.deviceSnippet)
                // Both values must be non-null. The !! is needed because var properties cannot be
                // smart-cast after the check.
                if (lat != null && lng != null) uiInt.snippets.add(
                    GeoOverrideSnippet(
                        lat!!,
                        lng!!
                    )
                )

                // selectedPage is 0 based, but we display is 1 based
                uiInt.snippets.add(
                    InteractionDetailsSnippet(
                        "brochure_viewer_page_overview",
                        "page_preview",
                        index = (pageSelectedEvent.selectedPage + 1).toString()
                    )
                )

                // Ties the interaction to the brochure and its publisher, both sent as strings.
                uiInt.snippets.add(
                    ContentEngagementSnippet(
                        pageSelectedEvent.brochureId.toString(),
                        "brochure",
                        pageSelectedEvent.publisherId.toString()
                    )
                )

                // One send per handled selection event.
                krakenV3Tracker.sendEvent(uiInt)
            }
            else -> {}
        }
    }
}
