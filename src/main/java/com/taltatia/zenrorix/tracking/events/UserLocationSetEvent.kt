package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user set a location.
 */
class UserLocationSetEvent : TrackingEvent(TrackingEventType.USER_LOCATION_SET)
