package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

/**
 * Event that signifies turn of the page.
 */

internal data class BrochurePagesTurn(
    override val brochureId: Long,
    val pages: IntArray,
    val direction: BrochurePageScrollDirection,
    val source: String? = null
) : BrochureTrackingEvent(TrackingEventType.BROCHURE_PAGES_TURN, brochureId)
