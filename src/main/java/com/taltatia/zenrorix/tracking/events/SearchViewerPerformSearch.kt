/*
 * Tracking event of type SEARCH_VIEWER_PERFORM_SEARCH that records the query string the search ran
 * with.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class SearchViewerPerformSearch(val query: String) : TrackingEvent(TrackingEventType.SEARCH_VIEWER_PERFORM_SEARCH)
