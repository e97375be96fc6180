package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The event for tracking location opt-in screen actions
 */
class OnboardingOptinLocationEvent(val locationEventType: LocationEventType) : TrackingEvent(TrackingEventType.ONBOARDING_LOCATION_OPT_IN)
