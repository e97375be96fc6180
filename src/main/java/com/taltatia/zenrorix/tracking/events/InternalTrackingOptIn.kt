package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * Sent when tracking through [tool] is enabled. */
data class InternalTrackingOptIn(
    val tool: String
) : TrackingEvent(TrackingEventType.TRACKING_OPT_IN)
