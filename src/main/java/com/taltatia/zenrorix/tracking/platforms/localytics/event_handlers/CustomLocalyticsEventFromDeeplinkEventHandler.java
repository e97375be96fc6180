/*
 * Reports a Localytics event whose name comes from the deeplink event itself rather than being
 * fixed in code, with the deeplink attached as its only attribute. shouldHandle checks both type
 * and class, which is what makes the cast in map valid.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.events.deeplink.LocalyticsEventFromDeeplink;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: the name the deeplink asks for
 */
public class CustomLocalyticsEventFromDeeplinkEventHandler extends LocalyticsEventHandler {

    public CustomLocalyticsEventFromDeeplinkEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        return event.getType() == TrackingEventType.LOCALYTICS_EVENT_FROM_DEEPLINK
                && event instanceof LocalyticsEventFromDeeplink;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        // Safe only for events shouldHandle accepted, since a non-matching class would throw
        // ClassCastException here.
        LocalyticsEventFromDeeplink deeplinkEvent = (LocalyticsEventFromDeeplink) event;

        Map<String, String> attributes = new HashMap<>();
        attributes.put("Deeplink", deeplinkEvent.getDeeplink());

        // The name is whatever getLocalyticsEventName returns, so deeplinks asking for different
        // names produce differently named Localytics events from this one handler.
        return new LocalyticsEvent(deeplinkEvent.getLocalyticsEventName(), attributes);
    }
}
