/*
 * Base type for tracking events, each carrying a fixed TrackingEventType.
 */
package com.taltatia.common.tracking.events

import com.taltatia.common.tracking.TrackingEventType

abstract class TrackingEvent(val type: TrackingEventType)
