/*
 * Overflow-menu click tracking event for a brochure, carrying brochure and publisher ids that
 * decide data-class equality.
 */
package com.taltatia.zenrorix.tracking.events.ui_interaction

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class BrochureOverflowMenuClicked(val brochureId: Long, val publisherId: Long) :
	TrackingEvent(type = TrackingEventType.BROCHURE_OVERFLOW_MENU_CLICKED)
