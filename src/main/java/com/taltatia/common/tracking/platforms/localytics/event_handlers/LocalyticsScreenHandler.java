/*
 * Consumes tracking events and, for each one a subclass accepts, tags a Localytics screen through
 * the wrapper. Subclasses decide which events count and what screen name to use.
 */
package com.taltatia.common.tracking.platforms.localytics.event_handlers;

import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;

import io.reactivex.functions.Consumer;

/**
 * Tags a Localytics screen for each {@link TrackingEvent} that stands for one.
 */
public abstract class LocalyticsScreenHandler implements Consumer<TrackingEvent> {

    private final LocalyticsWrapper localytics;

    public LocalyticsScreenHandler(final LocalyticsWrapper localytics) {
        this.localytics = localytics;
    }

    @Override
    public void accept(final TrackingEvent trackingEvent) {
        if (shouldHandle(trackingEvent)) {
            localytics.tagScreen(getScreenName(trackingEvent));
        }
    }

    /**
     * Checked first: getScreenName is called only for events this accepts, so it may rely on what
     * this check ensures.
     */
    protected abstract boolean shouldHandle(final TrackingEvent trackingEvent);

    protected abstract String getScreenName(final TrackingEvent trackingEvent);
}
