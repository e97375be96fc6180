package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * event which is fired when the onboarding geo consent view has been closed.
 */
public final class GeoConsentScreenExit extends TrackingEvent {

    public GeoConsentScreenExit() {
        super(TrackingEventType.GDPR_GEO_CONSENT_SCREEN_EXIT);
    }
}
