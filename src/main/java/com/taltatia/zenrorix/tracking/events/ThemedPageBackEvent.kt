/*
 * Tracking event of type THEMED_SHELF_BACK_TO_SHELF_CLICK; the element name is optional and
 * defaults to null.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class ThemedPageBackEvent(
        val element: String? = null
) : TrackingEvent(TrackingEventType.THEMED_SHELF_BACK_TO_SHELF_CLICK)
