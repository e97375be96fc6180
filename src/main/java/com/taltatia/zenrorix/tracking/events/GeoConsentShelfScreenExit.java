package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * event which is fired when the geo consent view has been closed.
 */
@SuppressWarnings("unused")
public final class GeoConsentShelfScreenExit extends TrackingEvent {

    /**
     * Has no payload; the event type alone marks the view being closed.
     */
    public GeoConsentShelfScreenExit() {
        super(TrackingEventType.GDPR_SHELF_GEO_CONSENT_SCREEN_EXIT);
    }
}
