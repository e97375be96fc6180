package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The brochure viewer's bottom sheet was opened.
 */
class BrochureBottomSheetEnter : TrackingEvent(TrackingEventType.BROCHURE_BOTTOM_SHEET_ENTER)
