package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The splash screen was created (the start of a cold or warm app start).
 */
class SplashCreated : TrackingEvent(TrackingEventType.SPLASH_CREATE)
