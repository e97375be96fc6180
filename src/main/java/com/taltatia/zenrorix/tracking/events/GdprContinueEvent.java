package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * Indicate that "Continue" button on Gdpr settings view was clicked. Target at tracker
 *
 */
@SuppressWarnings("unused")
public final class GdprContinueEvent extends TrackingEvent {
    /**
     * Has no payload; the event type alone tells the tracker the button was clicked.
     */
    public GdprContinueEvent() {
        super(TrackingEventType.GDPR_CONTINUE);
    }
}
