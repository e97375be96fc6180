/*
 * On a SEARCH_RESULTS event, sends a "search_results" event to KrakenV3Tracker with a
 * ScreenSnippet, the tracker's four shared snippets and a SearchResultsSnippet built from the
 * event's ids and counts. Unlike the other handlers here, the screen name comes from the event,
 * while the source still comes from ScreenTrackingManager's previous screen. A missing search id
 * is replaced with a fresh random UUID.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.SearchResults
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.SearchResultsSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

import java.util.UUID

internal class SearchResultsEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.SEARCH_RESULTS -> {
                // An event typed SEARCH_RESULTS that is not a SearchResults instance returns here
                // and nothing is sent.
                val searchResults = (event as? SearchResults) ?: return
                krakenV3Tracker.createEvent("search_results").apply {
                    snippets.add(
                        ScreenSnippet(
                            name = searchResults.screen,
                            uuid = screenTrackingManager.currentScreenId(searchResults.screen),
                            source = screenTrackingManager.previousScreenName
                        )
                    )

                    snippets.add(krakenV3Tracker.appSnippet)
                    snippets.add(krakenV3Tracker.geoSnippet)
                    snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    snippets.add(krakenV3Tracker.deviceSnippet)

                    snippets.add(
                        SearchResultsSnippet(
                            searchId = searchResults.searchId ?: UUID.randomUUID().toString(),
                            totalCount = searchResults.totalCount,
                            brochureIds = searchResults.brochureIdList,
                            offerIds = searchResults.offerIdList,
                            offerCount = searchResults.offerCount,
                            brochureCount = searchResults.brochureCount,
                            retailerBrochureCount = searchResults.retailerBrochureCount,
                            sectorBrochureCount = searchResults.sectorBrochureCount,
                            mallBrochureCount = searchResults.mallBrochureCount,
                            queryBrochureCount = searchResults.queryCount
                        )
                    )

                    krakenV3Tracker.sendEvent(this)
                }
            }
            else -> {
                // NOP
            }
        }
    }
}
