package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * An activity of the app was paused.
 */
class ActivityPaused : TrackingEvent(TrackingEventType.ACTIVITY_PAUSED)
