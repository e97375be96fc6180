/*
 * Tracking event of type SEARCH_VIEWER_CREATED that carries no public data.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * A data class needs at least one constructor parameter, so _id defaults to 0 and no-argument
 * instances compare equal.
 */
data class SearchViewerCreated(private val _id: Int = 0) : TrackingEvent(TrackingEventType.SEARCH_VIEWER_CREATED)
