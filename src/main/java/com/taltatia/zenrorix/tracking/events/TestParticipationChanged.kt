package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user's participation in the running A/B tests changed.
 */
class TestParticipationChanged : TrackingEvent(TrackingEventType.AB_TEST_PARTICIPATION_CHANGED)
