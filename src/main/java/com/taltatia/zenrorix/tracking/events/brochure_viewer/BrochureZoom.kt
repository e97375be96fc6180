package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

/**
 * Event that signifies zoom.
 */

internal data class BrochureZoom(
    override val brochureId: Long,
    val zoomLevel: Float,
    val pages: IntArray
) : BrochureTrackingEvent(TrackingEventType.BROCHURE_ZOOM, brochureId)
