package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * Indicates that the "Personalize" button of the shelf's GDPR view was clicked.
 */
public final class GdprShelfPersonalizeEvent extends TrackingEvent {
    /**
     * Has no payload; only the event type is reported.
     */
    public GdprShelfPersonalizeEvent() {
        super(TrackingEventType.GDPR_SHELF_PERSONALIZE);
    }
}
