package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The splash screen has forwarded to the next screen.
 */
class SplashScreenFinished : TrackingEvent(TrackingEventType.SPLASH_SCREEN_FINISHED)
