package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * Apptimize finished loading its experiments.
 */
class ApptimizeFinishedInitialization : TrackingEvent(TrackingEventType.APPTIMIZE_FINISHED_INITIALIZATION)
