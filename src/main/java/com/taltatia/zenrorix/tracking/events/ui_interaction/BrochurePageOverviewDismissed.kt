/*
 * Page-overview dismissed tracking event with brochure and publisher ids; unlike the closed event,
 * it lacks TracksScreenExit.
 */
package com.taltatia.zenrorix.tracking.events.ui_interaction

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class BrochurePageOverviewDismissed(
    val brochureId: Long,
    val publisherId: Long
) : TrackingEvent(
    type = TrackingEventType.BROCHURE_PAGE_OVERVIEW_DISMISSED
)
