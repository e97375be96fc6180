/*
 * Search tracking event with a required term and id; search type, trigger type and referer are
 * optional and default to null.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class Searched(
    val searchTerm: String,
    val searchId: String,
    val searchType: SearchType? = null,
    val searchTriggerType: SearchTriggerType? = null,
    val searchReferer: String? = null
) : TrackingEvent(TrackingEventType.SEARCH)
