package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user left a dynamic brochure.
 */
class DynamicBrochureExit : TrackingEvent(TrackingEventType.DYNAMIC_BROCHURE_EXIT)
