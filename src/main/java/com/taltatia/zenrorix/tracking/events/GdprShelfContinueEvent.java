package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * Indicates that the "Continue" button of the shelf's GDPR view was clicked.
 */
public final class GdprShelfContinueEvent extends TrackingEvent {
    /**
     * Has no payload; only the event type is reported.
     */
    public GdprShelfContinueEvent() {
        super(TrackingEventType.GDPR_SHELF_CONTINUE);
    }
}
