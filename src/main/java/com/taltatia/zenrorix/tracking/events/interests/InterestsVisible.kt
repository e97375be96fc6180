/*
 * Tracking event that records the shelf position where interests became visible.
 */
package com.taltatia.zenrorix.tracking.events.interests

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * screenName defaults to null, so callers may leave it out.
 */
data class InterestsVisible(
    val positionInShelf: Int,
    val screenName: String? = null
) : TrackingEvent(TrackingEventType.INTERESTS_VISIBLE)
