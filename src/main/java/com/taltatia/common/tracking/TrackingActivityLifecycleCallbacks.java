/*
 * Forwards activity lifecycle steps to tracking, session and messaging components. Create, pause
 * and resume emit ActivityCreated, ActivityPaused and ActivityResumed through the
 * TrackingEventNotifier. Create and destroy attach and detach the ScreenTrackingManager as an
 * observer of each AppCompatActivity's lifecycle. Start and stop open and close the AgofManager
 * IRL session. The class is marked @ApplicationScope, and one instance's collaborators are shared
 * by every activity it is called for.
 */
package com.taltatia.common.tracking;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.installation.session.SessionManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.tracking.impression.scheduled.android_specific.ImpressionDebugView;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.common.utils.ActivityLifecycleCallbacksAdapter;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.tracking.events.ActivityCreated;
import com.taltatia.zenrorix.tracking.events.ActivityPaused;
import com.taltatia.zenrorix.tracking.events.ActivityResumed;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.settings.AppSettings;

import kotlin.jvm.internal.Intrinsics;

@ApplicationScope
public final class TrackingActivityLifecycleCallbacks extends ActivityLifecycleCallbacksAdapter {

    private final TrackingEventNotifier trackingEventNotifier;
    private final LocalyticsTracker localyticsTracker;
    private final LocationHelper locationHelper;
    private final LocalyticsInAppMessageQueue localyticsInAppMessageQueue;
    private final SessionManager sessionManager;
    private final AgofManager agofManager;
    private final GcmManager gcmManager;
    private final ScreenTrackingManager screenTrackingManager;
    private final AppSettings appSettings;

    public TrackingActivityLifecycleCallbacks(
            TrackingEventNotifier trackingEventNotifier,
            LocalyticsTracker localyticsTracker,
            LocationHelper locationHelper,
            LocalyticsInAppMessageQueue localyticsInAppMessageQueue,
            SessionManager sessionManager,
            AgofManager agofManager,
            GcmManager gcmManager,
            ScreenTrackingManager screenTrackingManager,
            AppSettings appSettings) {
        Intrinsics.checkNotNullParameter(trackingEventNotifier, "trackingEventNotifier");
        Intrinsics.checkNotNullParameter(localyticsTracker, "localyticsTracker");
        Intrinsics.checkNotNullParameter(locationHelper, "locationHelper");
        Intrinsics.checkNotNullParameter(localyticsInAppMessageQueue, "localyticsInAppMessageQueue");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(agofManager, "agofManager");
        Intrinsics.checkNotNullParameter(gcmManager, "gcmManager");
        Intrinsics.checkNotNullParameter(screenTrackingManager, "screenTrackingManager");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");

        this.trackingEventNotifier = trackingEventNotifier;
        this.localyticsTracker = localyticsTracker;
        this.locationHelper = locationHelper;
        this.localyticsInAppMessageQueue = localyticsInAppMessageQueue;
        this.sessionManager = sessionManager;
        this.agofManager = agofManager;
        this.gcmManager = gcmManager;
        this.screenTrackingManager = screenTrackingManager;
        this.appSettings = appSettings;
    }

    /**
     * The event and the observer registration happen before super is called. A null activity skips
     * both but still reaches super. The ActivityCreated event carries the intent that launched the
     * activity.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity != null) {
            trackingEventNotifier.notifyEvent(new ActivityCreated(activity.getIntent()));

            // Only an AppCompatActivity exposes a Lifecycle here, so other activities get the
            // event but no screen tracking.
            if (activity instanceof AppCompatActivity) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                Lifecycle lifecycle = appCompatActivity.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.addObserver(screenTrackingManager);
                }
            }
        }

        super.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing the observer at destroy pairs with addObserver in onActivityCreated, so the
        // shared ScreenTrackingManager is not left attached to a finished activity's lifecycle.
        super.onActivityDestroyed(activity);

        if (activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            Lifecycle lifecycle = appCompatActivity.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(screenTrackingManager);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        trackingEventNotifier.notifyEvent(new ActivityPaused());
    }

    /**
     * On every resume, after the event is sent, the session is marked active, Localytics gets the
     * location helper and its custom dimensions, and any queued in-app message is polled and
     * shown. All of this runs again each time an activity comes back to the front.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        trackingEventNotifier.notifyEvent(new ActivityResumed());

        sessionManager.onUserActivity();
        localyticsTracker.setLocation(locationHelper);
        localyticsTracker.setCustomDimensions();
        localyticsInAppMessageQueue.pollAndShow();

        // Unlike the calls above, the debug view needs the concrete activity, so it is skipped
        // when activity is null. Whether it is actually added is decided inside
        // createAndAddSharedIfNeeded using appSettings.
        if (activity != null) {
            ImpressionDebugView.Companion.createAndAddSharedIfNeeded(activity, appSettings);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        // A null activity skips only the start of the IRL session. onActivityStart and the GCM
        // registration update still run on every start.
        if (activity != null) {
            agofManager.initIRLSession(activity);
        }
        agofManager.onActivityStart();
        gcmManager.updateGcmRegistration();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // This reverses onActivityStarted: the IRL session is terminated before onActivityStop,
        // and both calls run even when activity is null.
        super.onActivityStopped(activity);
        agofManager.terminateIRLSession();
        agofManager.onActivityStop();
    }
}
