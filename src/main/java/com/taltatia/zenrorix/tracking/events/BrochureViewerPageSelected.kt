/*
 * Event of type BROCHURE_VIEWER_PAGE_SELECTED that pairs a brochure id with the array of selected
 * pages, held as passed.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

class BrochureViewerPageSelected(val brochureId: Long,
                                 val zeroBasedPages: IntArray): TrackingEvent(TrackingEventType.BROCHURE_VIEWER_PAGE_SELECTED)
