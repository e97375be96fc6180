package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * Indicate that "Personalize Ads" button on Gdpr alert was clicked. Target at tracker
 *
 */
@SuppressWarnings("unused")
public final class GdprPersonalizeEvent extends TrackingEvent {
    /**
     * Has no payload; the event type alone tells the tracker the button was clicked.
     */
    public GdprPersonalizeEvent() {
        super(TrackingEventType.GDPR_PERSONALIZE);
    }
}
