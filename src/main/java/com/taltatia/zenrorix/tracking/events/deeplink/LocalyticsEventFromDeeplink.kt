/*
 * Tracking event that pairs a Localytics event name with the deeplink string it is reported from.
 */
package com.taltatia.zenrorix.tracking.events.deeplink

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

class LocalyticsEventFromDeeplink(
    val localyticsEventName: String,
    val deeplink: String
) : TrackingEvent(TrackingEventType.LOCALYTICS_EVENT_FROM_DEEPLINK)
