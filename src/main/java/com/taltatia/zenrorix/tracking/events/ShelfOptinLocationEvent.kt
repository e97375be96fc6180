/*
 * Tracking event for a shelf location opt-in, carrying the LocationEventType given at
 * construction.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

class ShelfOptinLocationEvent(val locationEventType: LocationEventType) : TrackingEvent(TrackingEventType.SHELF_LOCATION_OPT_IN)
