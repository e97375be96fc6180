package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The menu checked Apptimize; [areExperimentsLoaded] tells whether its experiments had arrived.
 */
class ApptimizeWorks(val areExperimentsLoaded: Boolean) : TrackingEvent(TrackingEventType.APPTIMIZE_WORKS)
