/*
 * Abstract base for brochure events with an overridable brochureId and a timestamp set at
 * construction, in epoch milliseconds.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

abstract class BrochureTrackingEvent(type: TrackingEventType, open val brochureId: Long) : TrackingEvent(type) {
  val timestamp: Long = System.currentTimeMillis()
}
