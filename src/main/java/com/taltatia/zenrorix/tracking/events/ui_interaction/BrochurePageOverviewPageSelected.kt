/*
 * Tracking event for selecting a page in the brochure page overview, recording brochure, publisher
 * and selected page.
 */
package com.taltatia.zenrorix.tracking.events.ui_interaction

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class BrochurePageOverviewPageSelected(
    val brochureId: Long,
    val publisherId: Long,
    val selectedPage: Int
) : TrackingEvent(
    type = TrackingEventType.BROCHURE_PAGE_OVERVIEW_PAGE_SELECTED
)
