/*
 * Reports the loyalty-programs list view to Localytics as an event with no attributes, triggered
 * by the choose-new-program resumed event type.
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
 * event-name: LoyaltyProgramsListViewed
 */
public class LoyaltyProgramsListViewHandler extends LocalyticsEventHandler {

    public LoyaltyProgramsListViewHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        // Matches the resumed type, so an event is sent each time that type is tracked, not only
        // on the first view.
        return event.getType() == TrackingEventType.CHOOSE_NEW_LOYALTY_PROGRAM_RESUMED;
    }

    /**
     * A new event with an immutable empty attribute map is built per call.
     */
    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        // This event carries no attributes.
        return new LocalyticsEvent("LoyaltyProgramsListViewed", Collections.<String, String>emptyMap());
    }
}
