/*
 * Maps help-screen events to a Localytics event whose single attribute records the entry point.
 * The event must be a HelpView, checked in shouldHandle, because map casts it to read that value.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.events.HelpView;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: HelpView
 */
public class HelpViewedEventHandler extends LocalyticsEventHandler {

    public HelpViewedEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        // The instanceof test guards the cast in map; an event of this type but another class is
        // skipped.
        return event.getType() == TrackingEventType.HELP && event instanceof HelpView;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        Map<String, String> attributes = new HashMap<>();
        // The attribute is the value returned by name() on the entry point, which must be non-null
        // because name() is called on it directly.
        attributes.put("EntryPoint", ((HelpView) event).getEntryPoint().name());
        return new LocalyticsEvent("HelpView", attributes);
    }
}
