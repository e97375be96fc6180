package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * event which is fired when the geo consent view has been opened.
 */
@SuppressWarnings("unused")
public final class GeoConsentShelfScreenEnter extends TrackingEvent {

    /**
     * Has no payload; the event type alone marks the view being opened.
     */
    public GeoConsentShelfScreenEnter() {
        super(TrackingEventType.GDPR_SHELF_GEO_CONSENT_SCREEN_ENTER);
    }
}
