/*
 * Tags a click on the shelf's sort-by-popular option as a LocalyticsEvent named
 * SortShelfByPopularClicked without attributes. It follows the same type-only match as the nearby
 * and new sort handlers.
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
 * event-name: SortShelfByPopularClicked
 */
public class SortShelfByPopularClickedHandler extends LocalyticsEventHandler {

    public SortShelfByPopularClickedHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        // Only SORT_SHELF_BY_POPULAR_CLICKED passes; the event's class does not matter.
        return event.getType() == TrackingEventType.SORT_SHELF_BY_POPULAR_CLICKED;
    }

    /**
     * Nothing is read from the event, so the immutable empty map is used.
     */
    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        // This event carries no attributes.
        return new LocalyticsEvent("SortShelfByPopularClicked", Collections.<String, String>emptyMap());
    }
}
