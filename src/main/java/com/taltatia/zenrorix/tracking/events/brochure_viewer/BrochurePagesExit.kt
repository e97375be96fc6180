package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

/**
 * Event that signifies page exit.
 */

internal data class BrochurePagesExit(
    override val brochureId: Long,
    val pages: IntArray,
    val engagementId: String
) : BrochureTrackingEvent(TrackingEventType.BROCHURE_PAGES_EXIT, brochureId)
