package com.taltatia.common.tracking.platforms.localytics.event_handlers;

import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;

import io.reactivex.functions.Consumer;

/**
 * Converts {@link TrackingEvent} into {@link LocalyticsEvent}, if necessary, and pass it over to {@link LocalyticsWrapper}.
 * This class is responsible to collect and aggregates {@link TrackingEvent} until it is ready to complete.
 * Can be used as an event handler for {@link io.reactivex.Observable Observable}.
 */
public abstract class AggregatedLocalyticsEventHandler implements Consumer<TrackingEvent> {

    private final LocalyticsWrapper localytics;

    public AggregatedLocalyticsEventHandler(final LocalyticsWrapper localytics) {
        this.localytics = localytics;
    }

    /**
     * Collects and combines {@link TrackingEvent} into {@link LocalyticsEvent}, if {@link #shouldComplete} allows it.
     *
     * @param event given {@link TrackingEvent}
     */
    @Override
    public void accept(final TrackingEvent event) {
        // aggregate runs before shouldComplete, so the completing event is already part of the
        // state that map() reads.
        aggregate(event);
        if (shouldComplete(event)) {
            // The order is map, then tag, then onTagged. If tagging throws, onTagged is skipped
            // for that event.
            tagEvent(map());
            onTagged(event);
        }
    }

    /**
     * Logs given event on Localytics.
     *
     * @param localyticsEvent given {@link LocalyticsEvent}
     */
    private void tagEvent(LocalyticsEvent localyticsEvent) {
        localytics.tagEvent(localyticsEvent.mName, localyticsEvent.mAttributes);
    }

    /**
     * Aggregates given {@link TrackingEvent}.
     *
     * @param event given {@link TrackingEvent}
     */
    protected abstract void aggregate(final TrackingEvent event);

    /**
     * Maps collected {@link TrackingEvent} information into {@link LocalyticsEvent}.
     *
     * @return mapped {@link LocalyticsEvent}
     */
    protected abstract LocalyticsEvent map();

    /**
     * Indicates whether {@link TrackingEvent} is ready for sending to Localytics.
     *
     * @param event given {@link TrackingEvent}
     * @return true, if {@link TrackingEvent} is completed
     */
    protected abstract boolean shouldComplete(final TrackingEvent event);

    /**
     * Runs only after a completed aggregate has been tagged. The base class holds no aggregated
     * state, so any reset between rounds belongs to the subclass.
     */
    protected void onTagged(final TrackingEvent event) {
        // do nothing by default
    }
}
