package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The event for tracking manual location flow actions
 */
data class OnboardingManualLocationEvent(val eventType: ManualLocationEventType) : TrackingEvent(TrackingEventType.ONBOARDING_MANUAL_LOCATION)
