package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * Apptimize began to set up.
 */
class ApptimizeStartedInitialization : TrackingEvent(TrackingEventType.APPTIMIZE_STARTED_INITIALIZATION)
