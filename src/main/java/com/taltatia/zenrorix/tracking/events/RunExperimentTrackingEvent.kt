/*
 * Records one experiment run as an EXPERIMENT_RUN event, carrying the name, variation, first-run
 * flag and user id.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

class RunExperimentTrackingEvent(val name: String,
                                 val variation: String,
                                 val isFirstRun: Boolean,
                                 val apptimizeUserId: String) : TrackingEvent(TrackingEventType.EXPERIMENT_RUN)
