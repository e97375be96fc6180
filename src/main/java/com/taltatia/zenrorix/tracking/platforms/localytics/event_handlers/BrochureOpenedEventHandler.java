/*
 * Turns brochure-loaded tracking events into a Localytics event with four string attributes
 * describing the opened brochure. shouldHandle accepts an event only when both its type and its
 * class match, and map relies on that to cast without checking.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.events.BrochureLoaded;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: BrochureOpened
 */
public class BrochureOpenedEventHandler extends LocalyticsEventHandler {

    public BrochureOpenedEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        // Both tests are needed because the type alone does not prove the object is a
        // BrochureLoaded, and map casts to that class.
        return event.getType() == TrackingEventType.BROCHURE_LOADED && event instanceof BrochureLoaded;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        BrochureLoaded loaded = (BrochureLoaded) event;

        // A fresh map is built per call, so the handler keeps no state between events. Numbers and
        // the flag become strings: id 42, 12 pages, read before gives BrochureID "42", TotalPages
        // "12", PriorRead "Yes".
        Map<String, String> attributes = new HashMap<>();
        attributes.put("BrochureID", String.valueOf(loaded.getBrochureId()));
        attributes.put("Source", loaded.getSource());
        attributes.put("TotalPages", String.valueOf(loaded.getPageCount()));
        attributes.put("PriorRead", loaded.getPriorRead() ? "Yes" : "No");

        return new LocalyticsEvent("BrochureOpened", attributes);
    }
}
