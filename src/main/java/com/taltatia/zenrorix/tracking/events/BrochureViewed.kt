package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * A brochure was shown in the viewer.
 */
class BrochureViewed : TrackingEvent(TrackingEventType.BROCHURE_VIEWED)
