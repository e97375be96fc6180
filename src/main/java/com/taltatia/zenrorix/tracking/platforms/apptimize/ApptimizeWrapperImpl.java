/*
 * Forwards tracking calls, user attributes, feature-flag checks and offline mode to the static
 * Apptimize SDK, and adds a one-time "experiments loaded" signal on top of it. setup registers a
 * processed-experiments listener before starting the SDK. When that listener fires, it posts an
 * ApptimizeFinishedInitialization event through the notifier, sets the shared loaded flag, calls
 * and clears the queued listeners, then unregisters itself. addOnExperimentsLoadedListener calls a
 * listener at once when the flag is already set, and otherwise queues it for that moment.
 */
package com.taltatia.zenrorix.tracking.platforms.apptimize;

import android.content.Context;

import com.apptimize.ApptimizeOptions;
import com.apptimize.ApptimizeTestInfo;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ApptimizeExperimentsLoadedListener;
import com.taltatia.zenrorix.abtest.ApptimizeRunningExperimentsListener;
import com.taltatia.zenrorix.debug.persistence.apptimize.ApptimizeDao;
import com.taltatia.zenrorix.tracking.events.ApptimizeFinishedInitialization;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApptimizeWrapperImpl implements ApptimizeWrapper {

    private final TrackingEventNotifier trackingEventNotifier;

    /**
     * Listeners waiting for the first processing round; this list is also the lock that guards the
     * flag change.
     */
    private final List<ApptimizeExperimentsLoadedListener> experimentsLoadedListeners = new ArrayList<>();
    ApptimizeDao apptimizeDao;
    /**
     * Static, so the flag is shared by every instance, and no shown code resets it. Volatile lets
     * the unlocked reads in addOnExperimentsLoadedListener and areExperimentsLoaded see the write
     * made under the lock.
     */
    private static volatile boolean experimentsLoaded = false;

    ApptimizeWrapperImpl(TrackingEventNotifier trackingEventNotifier) {
        this.trackingEventNotifier = trackingEventNotifier;
    }

    @Override
    public void track(final String eventName) {
        com.apptimize.Apptimize.track(eventName);
    }

    @Override
    public void setUserAttribute(final String key, final String value) {
        Hipster.d("Added UserAttribute-> Key: %s , value-> %s", key, value);
        com.apptimize.Apptimize.setUserAttribute(key, value);
    }

    @Override
    public void setUserAttribute(final String key, final int value) {
        com.apptimize.Apptimize.setUserAttribute(key, value);
    }

    @Override
    public void setPilotTargetingId(final String pilotTargetingId) {
        com.apptimize.Apptimize.setPilotTargetingId(pilotTargetingId);
    }

    @Override
    public String getUserId() {
        return com.apptimize.Apptimize.getUserId();
    }

    @Override
    public boolean isFeatureFlagOn(final String featureFlag) {
        return com.apptimize.Apptimize.isFeatureFlagOn(featureFlag);
    }

    @Override
    public void setup(final Context context,
                      final String appKey,
                      final ApptimizeOptions apptimizeOptions) {
        // The listener is registered before Apptimize.setup, so it is already in place when
        // processing finishes, however soon that happens.
        com.apptimize.Apptimize.addOnExperimentsProcessedListener(new com.apptimize.Apptimize.OnExperimentsProcessedListener() {
            @Override
            public void onExperimentsProcessed() {

                // finished loading Apptimize experiments
                trackingEventNotifier.notifyEvent(new ApptimizeFinishedInitialization());

                Hipster.d("apptimizetest - experiments processed");
                // The flag is set and the queue drained under the same lock that
                // addOnExperimentsLoadedListener takes. A listener is therefore either queued
                // before this block and called here, or it sees the flag as true and is called
                // directly, so none is lost or called twice.
                synchronized (experimentsLoadedListeners) {
                    experimentsLoaded = true;
                    for (ApptimizeExperimentsLoadedListener listener : experimentsLoadedListeners) {
                        listener.onExperimentsLoaded();
                    }
                    experimentsLoadedListeners.clear();
                }
                // Removing itself stops later processing rounds from posting the event again.
                com.apptimize.Apptimize.removeOnExperimentsProcessedListener(this);
            }
        });
        com.apptimize.Apptimize.setup(context, appKey, apptimizeOptions);
    }

    @Override
    public void setOnExperimentRunListener(ApptimizeRunningExperimentsListener listener) {
        com.apptimize.Apptimize.setOnExperimentRunListener(listener);
    }

    @Override
    public void addOnExperimentsLoadedListener(ApptimizeExperimentsLoadedListener listener) {
        // Fast path that needs no lock once loading is done.
        if (experimentsLoaded) {
            listener.onExperimentsLoaded();
            return;
        }
        synchronized (experimentsLoadedListeners) {
            // Checked again under the lock, because the flag may have turned true between the
            // first check and acquiring the lock.
            if (!experimentsLoaded) {
                experimentsLoadedListeners.add(listener);
                return;
            }
        }
        // Reached only when loading finished in that gap; the listener is called outside the lock.
        listener.onExperimentsLoaded();
    }

    @Override
    public boolean areExperimentsLoaded() {
        return experimentsLoaded;
    }

    @Override
    public void setOffline(boolean offline) {
        com.apptimize.Apptimize.setOffline(offline);
    }

    @Override
    public Map<String, ApptimizeTestInfo> getTestInfo() {
        return com.apptimize.Apptimize.getTestInfo();
    }
}
