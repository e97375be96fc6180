/*
 * On a SEARCH_OFFERS_SCROLL event, sends a "ui_interaction" event to KrakenV3Tracker describing a
 * swipe on the offer carousel of the search results. The event gets a ScreenSnippet from
 * ScreenTrackingManager, the tracker's four shared snippets and a fixed InteractionDetailsSnippet.
 * No field of SearchOffersScroll is read; the cast only decides whether anything is sent.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.search.SearchOffersScroll
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

internal class SearchOfferScrollEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager,
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.SEARCH_OFFERS_SCROLL -> {
                (event as? SearchOffersScroll)?.run {
                    krakenV3Tracker.createEvent("ui_interaction").apply {
                        // Screen name, uuid and source all come from the manager at send time, not
                        // from the event.
                        snippets.add(
                            ScreenSnippet(
                                name = screenTrackingManager.currentScreenName,
                                uuid = screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName),
                                source = screenTrackingManager.previousScreenName
                            )
                        )

                        snippets.add(krakenV3Tracker.appSnippet)
                        snippets.add(krakenV3Tracker.geoSnippet)
                        snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                        snippets.add(krakenV3Tracker.deviceSnippet)

                        // All three values are constants, so every send of this event carries
                        // identical interaction details.
                        snippets.add(
                            InteractionDetailsSnippet(
                                feature = "search_results",
                                element = "offer_carousel",
                                action = "swipe",
                            )
                        )

                        krakenV3Tracker.sendEvent(this)
                    }
                }
            }
            else -> {
                // NOP
            }
        }
    }
}
