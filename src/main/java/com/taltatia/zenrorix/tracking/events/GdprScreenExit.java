package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * Indicate that GDPR view was closed by user
 *
 */
@SuppressWarnings("unused")
public final class GdprScreenExit extends TrackingEvent {
    /**
     * Has no payload; only the event type is reported.
     */
    public GdprScreenExit() {
        super(TrackingEventType.GDPR_SHELF_SCREEN_EXIT);
    }
}
