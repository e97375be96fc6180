package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

/**
 * The video [videoId] on [page] of the brochure was tapped.
 */
data class BrochureVideoClick(
    override val brochureId: Long,
    val page: Int,
    val videoId: Long
) : BrochureTrackingEvent(TrackingEventType.BROCHURE_VIDEO_CLICK, brochureId)
