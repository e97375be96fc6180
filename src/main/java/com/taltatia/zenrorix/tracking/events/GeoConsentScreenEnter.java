package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * event which is fired when the onboarding geo consent view has been opened.
 */
public final class GeoConsentScreenEnter extends TrackingEvent {

    public GeoConsentScreenEnter() {
        super(TrackingEventType.GDPR_GEO_CONSENT_SCREEN_ENTER);
    }
}
