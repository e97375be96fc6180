package com.taltatia.zenrorix.tracking.events.ui_interaction

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The page overview of the brochure was opened.
 */
data class BrochurePageOverviewOpened(
    val brochureId: Long,
    val publisherId: Long
) : TrackingEvent(TrackingEventType.BROCHURE_PAGE_OVERVIEW_OPENED)
