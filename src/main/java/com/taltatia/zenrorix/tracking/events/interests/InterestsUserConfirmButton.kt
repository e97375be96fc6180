package com.taltatia.zenrorix.tracking.events.interests

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user confirmed the interests selection.
 */
class InterestsUserConfirmButton : TrackingEvent(TrackingEventType.INTERESTS_USER_CONFIRMATION_BUTTON)
