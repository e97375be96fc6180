package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.AggregatedLocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.SystemWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Tags one "FavoritesView" event per visit of the favorites screen, from its created event to its
 * exit event, with the time spent on it.
 */
public class FavoritesViewCreatedEventHandler extends AggregatedLocalyticsEventHandler {

    private final SystemWrapper systemWrapper;

    /**
     * Zero while no favorites screen is open.
     */
    private long visitStartTimeMillis = 0L;
    private long timeSpentInSeconds;

    public FavoritesViewCreatedEventHandler(@NonNull LocalyticsWrapper localyticsWrapper,
                                            @NonNull SystemWrapper systemWrapper) {
        super(localyticsWrapper);
        this.systemWrapper = systemWrapper;
    }

    @Override
    protected boolean shouldComplete(@NonNull TrackingEvent event) {
        return event.getType() == TrackingEventType.FAVORITES_VIEW_EXIT && visitStartTimeMillis != 0L;
    }

    @Override
    protected LocalyticsEvent map() {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("TimeSpent", String.valueOf(timeSpentInSeconds));
        // The visit is over; another exit completes only after the next created event.
        visitStartTimeMillis = 0L;
        return new LocalyticsEvent("FavoritesView", attributes);
    }

    @Override
    protected void aggregate(@NonNull TrackingEvent event) {
        if (event.getType() == TrackingEventType.FAVORITES_VIEW_CREATED) {
            visitStartTimeMillis = systemWrapper.currentTimeMillis();
        } else if (shouldComplete(event)) {
            timeSpentInSeconds = (systemWrapper.currentTimeMillis() - visitStartTimeMillis) / DateUtils.SECOND_IN_MILLIS;
        }
    }
}
