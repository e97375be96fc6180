package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

/**
 * Event that signifies page enter.
 */

internal data class BrochurePagesEnter(
    override val brochureId: Long,
    val pages: IntArray,
    val direction: BrochurePageScrollDirection
) : BrochureTrackingEvent(TrackingEventType.BROCHURE_PAGES_ENTER, brochureId)
