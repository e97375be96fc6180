/*
 * Reports a successful loyalty-card creation to Localytics as an event with no attributes, matched
 * on event type alone.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;

import java.util.Collections;

/**
 * event-name: LoyaltyCardAdded
 */
public class LoyaltyCardAddedEventHandler extends LocalyticsEventHandler {

    public LoyaltyCardAddedEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        // Only the create-success type matches, so failed creations produce no event from this
        // handler.
        return event.getType() == TrackingEventType.LOYALTY_CARD_CREATE_SUCCESS;
    }

    /**
     * The attribute map is immutable and empty.
     */
    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        // The card number identifies the user's card, so it is not sent.
        return new LocalyticsEvent("LoyaltyCardAdded", Collections.<String, String>emptyMap());
    }
}
