package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * An offer of the brochure was clipped to the shopping list.
 */
class ClippingCreated(val brochureId: Long) : TrackingEvent(TrackingEventType.CLIPPING_CREATED)
