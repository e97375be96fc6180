package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The brochure viewer finished loading the brochure.
 */
class BrochureViewerInitEnd : TrackingEvent(TrackingEventType.BROCHURE_VIEW_INIT_END)
