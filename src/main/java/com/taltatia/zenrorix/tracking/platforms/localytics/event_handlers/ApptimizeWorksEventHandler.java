/*
 * Forwards the Apptimize experiment state into a Localytics custom dimension. As an RxJava
 * Consumer, it receives tracking events through accept. It acts only on events that have the
 * APPTIMIZE_WORKS type and are ApptimizeWorks instances. It then writes "Yes" or "No" through the
 * wrapper given to the constructor.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.zenrorix.tracking.events.ApptimizeWorks;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsCustomDimension;

import io.reactivex.functions.Consumer;

/**
 * Records in the Localytics custom dimension APPTIMIZE_WORKS whether Apptimize had loaded its
 * experiments.
 */
public class ApptimizeWorksEventHandler implements Consumer<TrackingEvent> {

    /**
     * All writes go through this wrapper; the class holds no other state.
     */
    private final LocalyticsWrapper localyticsWrapper;

    public ApptimizeWorksEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        this.localyticsWrapper = localyticsWrapper;
    }

    @Override
    public void accept(TrackingEvent event) {
        // Both checks are needed. The type selects the event, and the instanceof test guards the
        // cast below, so a matching type on another class is skipped.
        if (event.getType() == TrackingEventType.APPTIMIZE_WORKS && event instanceof ApptimizeWorks) {
            // For example, getAreExperimentsLoaded() returning true writes "Yes" and false writes
            // "No". No other value is set.
            localyticsWrapper.setCustomDimension(LocalyticsCustomDimension.APPTIMIZE_WORKS,
                    ((ApptimizeWorks) event).getAreExperimentsLoaded() ? "Yes" : "No");
        }
    }
}
