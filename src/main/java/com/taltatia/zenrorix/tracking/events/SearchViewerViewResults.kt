/*
 * Tracking event for a shown search result list, holding the item count plus an optional referrer
 * and source.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class SearchViewerViewResults(
    val numberOfItems: Int,
    val referrer: String?,
    val source: String?
) : TrackingEvent(TrackingEventType.SEARCH_VIEWER_VIEW_RESULTS) {

    /**
     * For callers that only know the count; referrer and source become null.
     */
    constructor(numberOfItems: Int) : this(numberOfItems, null, null)
}
