package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * An overlay over the brochure was closed.
 */
class OverlayRemoved : TrackingEvent(TrackingEventType.OVERLAY_REMOVED)
