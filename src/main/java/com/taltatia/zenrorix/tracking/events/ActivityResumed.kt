/*
 * Tracking event of type ACTIVITY_RESUMED that carries a single isNewSession flag.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class ActivityResumed(val isNewSession: Boolean) : TrackingEvent(TrackingEventType.ACTIVITY_RESUMED)
