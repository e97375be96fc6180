package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The brochure viewer was created.
 */
class BrochureViewerCreated : TrackingEvent(TrackingEventType.BROCHURE_VIEWER_CREATED)
