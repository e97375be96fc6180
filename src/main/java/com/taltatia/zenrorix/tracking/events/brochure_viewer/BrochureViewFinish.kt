package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

/**
 * Event that signifies end of view.
 */
internal data class BrochureViewFinish(
    override val brochureId: Long,
    val firstVisiblePage: Int,
    val lastVisiblePage: Int
) : BrochureTrackingEvent(TrackingEventType.BROCHURE_VIEW_FINISH, brochureId)
