/*
 * Measures how long the search results screen takes to load and reports it as a "uem" tracking
 * event. handleEvent keeps only six event types and stores timestamps, the query, result count,
 * search source, referrer and app start source in mutable fields that persist across calls. A
 * results or error event then calls logViewedEvent or logErrorEvent. Each computes a duration from
 * the stored timestamps and builds the event through logEvent. No event is sent unless
 * SEARCH_VIEWER_CREATED was seen earlier, and the fields are cleared by resetValues, which is
 * handed to sendEvent as a callback.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.TrackingUtils
import com.taltatia.zenrorix.tracking.events.ActivityCreated
import com.taltatia.zenrorix.tracking.events.DeeplinkReceived
import com.taltatia.zenrorix.tracking.events.SearchViewerPerformSearch
import com.taltatia.zenrorix.tracking.events.SearchViewerViewError
import com.taltatia.zenrorix.tracking.events.SearchViewerViewResults
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UEMSnippet

class UEMSearchResultsLoadedHandler(private val krakenV3Tracker: KrakenV3Tracker) : TrackingEventHandler() {

    private val acceptableEventTypes = setOf(
            TrackingEventType.SEARCH_VIEWER_CREATED,
            TrackingEventType.SEARCH_VIEWER_PERFORM_SEARCH,
            TrackingEventType.SEARCH_VIEWER_VIEW_RESULTS,
            TrackingEventType.SEARCH_VIEWER_VIEW_ERROR,
            TrackingEventType.ACTIVITY_CREATED,
            TrackingEventType.DEEPLINK_RECEIVED
    )

    /**
     * Timestamps come from System.currentTimeMillis; null means that step has not been seen since
     * the last reset.
     */
    private var searchViewerCreatedTime: Long? = null
    private var searchViewerPerformSearchTime: Long? = null
    private var searchViewerSuccessTime: Long? = null
    private var searchViewerErrorTime: Long? = null
    private var query: String? = null
    private var numberOfItems: Int? = null
    private var searchSource: String? = null
    private var appStartSource: String? = null
    private var searchReferrer: String? = null

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        // Events rejected by shouldHandle leave all stored state untouched.
        if (!event.shouldHandle(acceptableEventTypes)) {
            return
        }

        when (event.type) {
            TrackingEventType.SEARCH_VIEWER_CREATED -> {
                this.searchViewerCreatedTime = System.currentTimeMillis()
            }
            TrackingEventType.SEARCH_VIEWER_PERFORM_SEARCH -> {
                query = (event as SearchViewerPerformSearch).query
                this.searchViewerPerformSearchTime = System.currentTimeMillis()
            }
            TrackingEventType.SEARCH_VIEWER_VIEW_RESULTS -> {
                val searchViewerViewResults = event as SearchViewerViewResults
                numberOfItems = searchViewerViewResults.numberOfItems
                searchSource = searchViewerViewResults.source
                searchReferrer = searchViewerViewResults.referrer
                this.searchViewerSuccessTime = System.currentTimeMillis()
                // The fields are stored before logging because logEvent and getDuration read them
                // from the instance, not from parameters.
                logViewedEvent()
            }
            TrackingEventType.SEARCH_VIEWER_VIEW_ERROR -> {
                this.searchViewerErrorTime = System.currentTimeMillis()
                val searchViewerViewError = event as SearchViewerViewError
                searchSource = searchViewerViewError.source
                searchReferrer = searchViewerViewError.referrer
                logErrorEvent()
            }
            TrackingEventType.ACTIVITY_CREATED -> {
                // Only the first ACTIVITY_CREATED after a reset sets the source: a notification
                // deeplink wins over a shortcut, and anything else counts as "Direct". A later
                // DEEPLINK_RECEIVED overwrites it unconditionally.
                if (appStartSource == null) {
                    // An event of this type that is not an ActivityCreated returns without
                    // changing anything.
                    val activityCreated = event as? ActivityCreated ?: return
                    appStartSource = when {
                        TrackingUtils.isDeeplinkLaunchedByNotification(activityCreated) -> TrackingUtils.getNotificationSourceForDeeplinkEvent(activityCreated)
                        TrackingUtils.isAppLaunchedByShortCut(activityCreated) -> TrackingUtils.getAppStartSourceForShortCut(activityCreated)
                        else -> "Direct"
                    }
                }
            }
            TrackingEventType.DEEPLINK_RECEIVED -> {
                val deeplinkReceived = event as? DeeplinkReceived ?: return
                appStartSource = when {
                    TrackingUtils.isDeeplinkLaunchedByNotification(deeplinkReceived) -> TrackingUtils.getNotificationSourceForDeeplinkEvent(deeplinkReceived)
                    else -> TrackingUtils.getDeeplinkSourceForDeeplinkEvent(deeplinkReceived)
                }
            }
            else -> {}
        }
    }

    /**
     * Reports zero items; when no duration can be computed, nothing is sent and nothing is reset.
     */
    private fun logErrorEvent() {
        val duration = getDurationOfError() ?: return

        logEvent(numberOfItems = 0, duration = duration, error = true)
    }

    /**
     * Both a duration and a stored result count are required; otherwise the event is dropped and
     * the fields keep their values.
     */
    private fun logViewedEvent() {
        val duration = getDuration() ?: return
        val numberOfItems = numberOfItems ?: return
        logEvent(numberOfItems, duration, error = false)
    }

    private fun logEvent(numberOfItems: Int, duration: Long, error: Boolean) {
        krakenV3Tracker.createEvent("uem").apply {
            // The screen source falls back to "Direct" when neither an activity nor a deeplink
            // event has set it.
            snippets.add(ScreenSnippet("brochure_viewer", source = appStartSource ?: "Direct"))
            snippets.add(krakenV3Tracker.appSnippet)
            snippets.add(krakenV3Tracker.geoSnippet)
            snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
            snippets.add(krakenV3Tracker.deviceSnippet)
            snippets.add(UEMSnippet("search_results_screen_loaded", duration, false, error = error))

            // Optional attributes are added only when set, so the query is still attached to error
            // events.
            query?.let { putCustomAttribute("query", it) }
            searchSource?.let { putCustomAttribute("search_source", it) }
            searchReferrer?.let { putCustomAttribute("search_referrer", it) }

            putCustomAttribute("number_of_items", numberOfItems)

        }.also { krakenEvent ->
            krakenV3Tracker.sendEvent(krakenEvent, { resetValues() })
        }
    }

    /**
     * Requires searchViewerCreatedTime and searchViewerSuccessTime. When a search time is also
     * stored, the duration runs from search to results; otherwise it runs from creation to
     * results. Example: created 1000, search 1500 and results 2300 give 800; without the search
     * time the result is 1300.
     */
    private fun getDuration(): Long? {
        return searchViewerCreatedTime?.let { performViewTime ->
            (performViewTime to searchViewerSuccessTime)
        }?.let { (actualPerformSearchTime, performViewTime) ->
            performViewTime?.minus(actualPerformSearchTime)
        }?.let { perceivedLoadTime ->
            val actualPerformSearchTime = searchViewerPerformSearchTime
            val performViewTime = searchViewerSuccessTime
            if (actualPerformSearchTime == null || performViewTime == null) {
                perceivedLoadTime
            } else performViewTime - actualPerformSearchTime
        }
    }

    /**
     * Same rule as getDuration, with the error time in place of the success time: created 1000,
     * search 1500 and error 1900 give 400, or 900 without a search time.
     */
    private fun getDurationOfError(): Long? {
        return searchViewerCreatedTime?.let { performViewTime ->
            (performViewTime to searchViewerErrorTime)
        }?.let { (actualPerformSearchTime, performViewTime) ->
            performViewTime?.minus(actualPerformSearchTime)
        }?.let { perceivedLoadTime ->
            val actualPerformSearchTime = searchViewerPerformSearchTime
            val performViewTime = searchViewerErrorTime
            if (actualPerformSearchTime == null || performViewTime == null) {
                perceivedLoadTime
            } else performViewTime - actualPerformSearchTime
        }
    }

    /**
     * Clears all nine fields, including appStartSource, so a new SEARCH_VIEWER_CREATED is needed
     * before another duration can be computed.
     */
    private fun resetValues() {
        appStartSource = null
        searchViewerCreatedTime = null
        searchViewerErrorTime = null
        searchViewerPerformSearchTime = null
        query = null
        numberOfItems = null
        searchViewerSuccessTime = null
        searchSource = null
        searchReferrer = null
    }
}
