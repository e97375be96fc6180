/*
 * Page-overview closed tracking event carrying brochure and publisher ids; unlike the dismissed
 * event, it also implements TracksScreenExit.
 */
package com.taltatia.zenrorix.tracking.events.ui_interaction

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.events.screen_tracking.TracksScreenExit

data class BrochurePageOverviewClosed(
    val brochureId: Long,
    val publisherId: Long
) : TrackingEvent(
    type = TrackingEventType.BROCHURE_PAGE_OVERVIEW_CLOSED
), TracksScreenExit
