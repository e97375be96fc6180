package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The event for tracking push notification opened.
 */
data class PushNotificationOpened(val id: String? = null, val nType: String? = null) : TrackingEvent(TrackingEventType.PUSH_NOTIFICATION_OPENED)
