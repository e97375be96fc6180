package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user asked the viewer for the next brochure.
 */
class BrochureViewerNextButtonClicked : TrackingEvent(TrackingEventType.BROCHURE_VIEWER_NEXT_BUTTON_CLICKED)
