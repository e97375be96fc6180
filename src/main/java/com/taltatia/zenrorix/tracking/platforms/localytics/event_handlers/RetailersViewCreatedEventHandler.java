/*
 * Tags a retailers-view event, with no attributes, when a retailers view is created without a
 * saved instance state.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.events.RetailersViewCreated;

import java.util.Collections;

/**
 * event-name: RetailersView
 */
public class RetailersViewCreatedEventHandler extends LocalyticsEventHandler {

    public RetailersViewCreatedEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        // Checking the type first keeps other events out before the cast below.
        if (event.getType() != TrackingEventType.RETAILERS_VIEW) {
            return false;
        }

        // An event of this type that is not a RetailersViewCreated, or that carries a saved
        // instance state, is skipped.
        return event instanceof RetailersViewCreated &&
                ((RetailersViewCreated) event).getSavedInstanceState() == null;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        // The event is not read, so every handled event maps to the same event with empty
        // attributes.
        return new LocalyticsEvent("RetailersView",
                Collections.<String, String>emptyMap());
    }
}
