package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The store finder's map was opened.
 */
class MapViewCreated : TrackingEvent(TrackingEventType.MAP_USED)
