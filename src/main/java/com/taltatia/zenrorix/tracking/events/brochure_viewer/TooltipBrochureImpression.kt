/*
 * Tracking event tagged as a tooltip brochure impression that holds the brochure and publisher
 * ids.
 */
package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * As a data class, its equality and hashing come only from these two ids.
 */
data class TooltipBrochureImpression(
    val brochureId: Long,
    val publisherId: Long,
) : TrackingEvent(
    type = TrackingEventType.TOOLTIP_BROCHURE_IMPRESSION
)
