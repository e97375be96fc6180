package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * An overlay (offer details or bottom sheet) was opened over the brochure.
 */
class OverlayCreated : TrackingEvent(TrackingEventType.OVERLAY_CREATED)
