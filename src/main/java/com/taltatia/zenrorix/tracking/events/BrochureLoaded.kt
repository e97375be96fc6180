/*
 * Plain BROCHURE_LOADED event with brochure id, visible pages, prior-read flag, source and page
 * count. It is not a data class, so it has no value equality.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

class BrochureLoaded(val brochureId: Long,
                     val visiblePages: IntArray,
                     val priorRead: Boolean,
                     val source: String,
                     val pageCount: Int) : TrackingEvent(TrackingEventType.BROCHURE_LOADED)
