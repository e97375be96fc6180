package com.taltatia.zenrorix.tracking.events.interests

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user cancelled the interests selection.
 */
class InterestsUserCancel : TrackingEvent(TrackingEventType.INTERESTS_USER_CANCEL)
