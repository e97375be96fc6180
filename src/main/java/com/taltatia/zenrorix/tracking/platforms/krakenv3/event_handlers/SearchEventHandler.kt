/*
 * Builds and sends a "search_frontend_triggered" event to KrakenV3Tracker when a SEARCH event
 * arrives. The event carries a ScreenSnippet read from ScreenTrackingManager at send time, the
 * tracker's four shared snippets, and a SearchSnippet filled from the Searched event. Every other
 * event type passes through untouched after the base handler has run.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.Searched
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.SearchSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

internal class SearchEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.SEARCH -> {
                // An event typed SEARCH that is not a Searched instance returns here without
                // sending anything.
                val searched = (event as? Searched) ?: return
                krakenV3Tracker.createEvent("search_frontend_triggered").apply {
                    // The uuid is looked up by the current screen name, and source is the previous
                    // screen name, both taken from the manager rather than the event.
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

                    // A null searchType or searchTriggerType is sent as an empty string rather
                    // than left out; query, referer and id pass through unchanged.
                    snippets.add(
                        SearchSnippet(
                            searchQuery = searched.searchTerm,
                            searchInputType = searched.searchType?.entryString ?: "",
                            searchTrigger = searched.searchTriggerType?.entryString ?: "",
                            searchReferer = searched.searchReferer,
                            searchId = searched.searchId
                        )
                    )
                    // Called inside apply, so `this` is the event just built, with all six
                    // snippets already added in order.
                    krakenV3Tracker.sendEvent(this)
                }
            }
            else -> {
                // NOP
            }
        }
    }

}
