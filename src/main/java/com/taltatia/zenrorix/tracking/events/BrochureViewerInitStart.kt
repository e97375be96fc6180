/*
 * Tracking event of type BROCHURE_VIEW_INIT_START that carries just the given brochure viewer
 * version string.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

class BrochureViewerInitStart (val brochureViewerVersion: String) : TrackingEvent(TrackingEventType.BROCHURE_VIEW_INIT_START)
