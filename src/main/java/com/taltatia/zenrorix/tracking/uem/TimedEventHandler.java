/*
 * Measures the time between a starting and a terminating tracking event and logs it as a
 * performance event with a Duration attribute. Subclasses decide which events start, end or
 * disable the timing, and which event gets logged.
 */
package com.taltatia.zenrorix.tracking.uem;

import com.taltatia.common.tracking.events.TrackingEvent;

import io.reactivex.functions.Consumer;

/**
 * Basic tracking handler to compute a period between multiple events
 */
public abstract class TimedEventHandler implements Consumer<TrackingEvent> {

    protected static final String ATTRIBUTE_STATUS = "Status";

    protected static final String STATUS_COMPLETED = "Completed";
    protected static final String STATUS_CANCELED = "UserCancelled";

    private final PerformanceTracker tracker;
    private boolean isDisabled;
    private boolean isTimerRunning;
    private long startTime;

    public TimedEventHandler(PerformanceTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void accept(TrackingEvent event) {

        // Checked before anything else, and nothing in this class clears isDisabled again, so
        // after one disabling event every later event is ignored, even a starting one.
        if (isDisablingEvent(event)) {
            isDisabled = true;
            isTimerRunning = false;
            startTime = 0;
        }

        if (isDisabled) return;

        // A second starting event restarts the clock and drops the earlier start.
        if (isStartingEvent(event)) {
            startTime = System.currentTimeMillis();
            isTimerRunning = true;
        }

        aggregate(event);

        if (isTimerRunning && isTerminatingEvent(event)) {
            isTimerRunning = false;
            tagEvent(createEvent(event));
            onTagged(event);
        }
    }

    protected void onTagged(TrackingEvent event) {
        // to be overridden
    }

    protected void tagEvent(PerformanceEvent event) {
        // Example: a start at 1000 ms and a terminating event at 3500 ms give a Duration of 2500.
        event.setAttribute("Duration", Long.valueOf(System.currentTimeMillis() - startTime));
        tracker.logPerformanceEvent(event);
    }

    protected void aggregate(TrackingEvent event) {
        // to be overridden
    }

    public abstract PerformanceEvent createEvent(TrackingEvent triggerEvent);

    public abstract boolean isStartingEvent(TrackingEvent event);
    public abstract boolean isTerminatingEvent(TrackingEvent event);

    public boolean isDisablingEvent(TrackingEvent event) {
        return false;
    }
}
