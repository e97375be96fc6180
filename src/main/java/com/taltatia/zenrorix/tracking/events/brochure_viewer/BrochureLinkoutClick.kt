/*
 * Describes a click on a linkout within a brochure page, tagging the BrochureTrackingEvent base
 * with the BROCHURE_LINKOUT_CLICK type and forwarding brochureId to it.
 */
package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

data class BrochureLinkoutClick(
    override val brochureId: Long,
    val page: Int,
    val linkoutId: Long,
) : BrochureTrackingEvent(
    type = TrackingEventType.BROCHURE_LINKOUT_CLICK,
    brochureId = brochureId,
)
