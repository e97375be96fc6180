package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * Sent when tracking through [tool] is disabled for [installationId]. */
data class InternalTrackingOptOut(
    val tool: String,
    val installationId: String
) : TrackingEvent(TrackingEventType.TRACKING_OPT_OUT)
