package com.taltatia.common.tracking.platforms.localytics.event_handlers;

import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;

import io.reactivex.functions.Consumer;

/**
 * Converts {@link TrackingEvent} to {@link LocalyticsEvent} and passes them over to {@link LocalyticsWrapper}.
 * Can be used as an event handler for {@link io.reactivex.Observable Observable}.
 */
public abstract class LocalyticsEventHandler implements Consumer<TrackingEvent> {

    private final LocalyticsWrapper mLocalytics;

    public LocalyticsEventHandler(final LocalyticsWrapper localytics) {
        mLocalytics = localytics;
    }

    /**
     * Converts {@link TrackingEvent} to {@link LocalyticsEvent} and passes them over to {@link LocalyticsWrapper}.
     *
     * @param trackingEvent given {@link TrackingEvent}
     */
    @Override
    public void accept(final TrackingEvent trackingEvent) {
        // Events rejected by shouldHandle are dropped: neither map nor onTagged sees them, so map
        // may rely on shouldHandle having returned true.
        if (shouldHandle(trackingEvent)) {
            tagEvent(map(trackingEvent));
            // Runs only after tagEvent has returned. A throwing tag call skips it.
            onTagged(trackingEvent);
        }
    }

    /**
     * Logs given event on Localytics.
     *
     * @param localyticsEvent given {@link LocalyticsEvent}
     */
    private void tagEvent(LocalyticsEvent localyticsEvent) {
        mLocalytics.tagEvent(localyticsEvent.mName, localyticsEvent.mAttributes);
    }

    /**
     * Maps {@link TrackingEvent} information into {@link LocalyticsEvent}.
     *
     * @return mapped {@link LocalyticsEvent}
     */
    protected abstract LocalyticsEvent map(final TrackingEvent trackingEvent);

    /**
     * Indicates whether {@link LocalyticsEventHandler} can handle given {@link TrackingEvent}.
     *
     * @return true, if {@link LocalyticsEventHandler} can handle given {@link TrackingEvent}
     */
    protected abstract boolean shouldHandle(final TrackingEvent trackingEvent);

    /**
     * Hook for work after a successful tag. It is a no-op unless overridden.
     */
    protected void onTagged(final TrackingEvent trackingEvent) {
        // do nothing by default
    }
}
