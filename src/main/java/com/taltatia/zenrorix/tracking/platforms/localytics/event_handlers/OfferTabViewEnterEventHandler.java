/*
 * Tags a tabbed-search view entry for each matching event, with the event's source as its only
 * attribute.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.events.OfferTabSearchEnter;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: SIOTabbedSearchViewDidEnter
 */
public class OfferTabViewEnterEventHandler extends LocalyticsEventHandler {

    public OfferTabViewEnterEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        // Only the type is checked, so map relies on every event of this type being an
        // OfferTabSearchEnter. Any other class makes its cast throw ClassCastException.
        return event.getType() == TrackingEventType.OFFER_TAB_SEARCH_VIEW_ENTER;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        OfferTabSearchEnter offerTabSearchEnter = (OfferTabSearchEnter) event;

        Map<String, String> attributes = new HashMap<>();
        attributes.put("Source", offerTabSearchEnter.getSource());

        return new LocalyticsEvent("SIOTabbedSearchViewDidEnter", attributes);
    }
}
