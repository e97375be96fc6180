package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The shelf could not be loaded; [createTimeMillis] is the wall-clock time the event was built.
 */
class ShelfViewLoadEndedWithError : TrackingEvent(TrackingEventType.SHELF_NOT_LOADED) {
    val createTimeMillis: Long = System.currentTimeMillis()
}
