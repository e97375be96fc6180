/*
 * Emits an attribute-less SettingsView LocalyticsEvent for a settings view that is created fresh.
 * shouldHandle does all the filtering, and map ignores the event it is given.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.events.SettingsViewCreated;

import java.util.Collections;

/**
 * event-name: SettingsView
 */
public class SettingsViewCreatedEventHandler extends LocalyticsEventHandler {

    public SettingsViewCreatedEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        // Three conditions must all hold: the SETTINGS_VIEW type, the SettingsViewCreated class,
        // and a null saved state. The instanceof check guards the cast in the last condition, so a
        // SETTINGS_VIEW event of another class returns false.
        return event.getType() == TrackingEventType.SETTINGS_VIEW
                && event instanceof SettingsViewCreated
                && ((SettingsViewCreated) event).getSavedInstanceState() == null;
    }

    /**
     * The result depends on nothing in the event, so every accepted event yields an equal
     * LocalyticsEvent.
     */
    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        // Like RetailersView, a view restored from saved state is not tagged again.
        // This event carries no attributes.
        return new LocalyticsEvent("SettingsView", Collections.<String, String>emptyMap());
    }
}
