package com.taltatia.zenrorix.tracking.platforms.apptimize;

import com.taltatia.common.tracking.events.TrackingEvent;

import io.reactivex.functions.Consumer;

/**
 * Base for handlers that pass one kind of tracking event to Apptimize through the wrapper, as
 * AdjustEventHandler does for Adjust.
 */
public abstract class ApptimizeEventHandler implements Consumer<TrackingEvent> {

    protected final ApptimizeWrapper apptimizeWrapper;

    protected ApptimizeEventHandler(ApptimizeWrapper apptimizeWrapper) {
        this.apptimizeWrapper = apptimizeWrapper;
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
