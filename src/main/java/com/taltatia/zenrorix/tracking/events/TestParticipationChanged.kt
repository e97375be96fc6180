package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user's enrollment in an A/B test (its variant or participation) differs from what was
 * stored before.
 */
class TestParticipationChanged : TrackingEvent(TrackingEventType.AB_TEST_PARTICIPATION_CHANGED)
