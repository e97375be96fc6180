package com.taltatia.zenrorix.tracking.events.interests

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The interests onboarding was left.
 */
class InterestOnBoardingExit : TrackingEvent(TrackingEventType.INTERESTS_ON_BOARDING_EXIT)
