package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * An activity of the app was destroyed.
 */
class ActivityDestroyed : TrackingEvent(TrackingEventType.ACTIVITY_DESTROYED)
