/*
 * Tags entry into the offer search with a LocalyticsEvent named SIOSearchViewDidEnter. The tracked
 * type is OFFER_SEARCH_ENTER, so the type name and the sent name differ; renaming either one
 * leaves the other unchanged.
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
 * event-name: SIOSearchViewDidEnter
 */
public class SioSearchEnterEventHandler extends LocalyticsEventHandler {

    public SioSearchEnterEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        // Accepts any event whose type is OFFER_SEARCH_ENTER, whatever its class.
        return event.getType() == TrackingEventType.OFFER_SEARCH_ENTER;
    }

    /**
     * The event is not read, so no cast is needed.
     */
    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        // This event carries no attributes.
        return new LocalyticsEvent("SIOSearchViewDidEnter", Collections.<String, String>emptyMap());
    }
}
