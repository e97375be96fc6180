package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * Sent when the user interacts with the GDPR onboarding.
 */
data class GdprOnboardingUserInteraction(
    val gdprInteractionType: GdprInteractionType
): TrackingEvent(TrackingEventType.ONBOARDING_GDPR_USER_INTERACTION)
