package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The app was started fresh, at [appStartTimeMillis].
 */
class AppStarted(val appStartTimeMillis: Long) : TrackingEvent(TrackingEventType.APP_FRESH_START)
