package com.taltatia.zenrorix.tracking.platforms.google_analytics.event_handlers;

import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsTracker;

import io.reactivex.functions.Consumer;

/**
 * Base for handlers that pass one kind of tracking event to the Google Analytics tracker, as
 * AdjustEventHandler does for Adjust.
 */
public abstract class GoogleAnalyticsEventHandler implements Consumer<TrackingEvent> {

    protected final GoogleAnalyticsTracker tracker;

    protected GoogleAnalyticsEventHandler(GoogleAnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void accept(TrackingEvent event) {
        if (shouldHandle(event)) {
            handle(event);
        }
    }

    protected abstract boolean shouldHandle(TrackingEvent event);

    protected abstract void handle(TrackingEvent event);
}
