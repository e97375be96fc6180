/*
 * Event of type DYNAMIC_BROCHURE_LOADED for a brochure id and source. Unlike those two,
 * publisherId is a var and can be changed after construction.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

class DynamicBrochureLoaded(val brochureID: Long, val source: String, var publisherId: Long) : TrackingEvent(TrackingEventType.DYNAMIC_BROCHURE_LOADED)
