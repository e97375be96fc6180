/*
 * Tracking event for the search viewer's error view; source and referrer are optional and default
 * to null when omitted.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class SearchViewerViewError(
    val source: String? = null,
    val referrer: String? = null
) : TrackingEvent(TrackingEventType.SEARCH_VIEWER_VIEW_ERROR)
