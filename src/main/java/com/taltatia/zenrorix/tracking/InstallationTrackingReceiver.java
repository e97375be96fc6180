package com.taltatia.zenrorix.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taltatia.common.FlavorFeatureResolver;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.tracking.events.InstallReferrerReceived;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTracker;

import javax.inject.Inject;

/**
 * Receives the Play Store's install referrer broadcast (com.android.vending.INSTALL_REFERRER,
 * "referrer" extra): marks the installation as new, stores the referrer, hands the broadcast to
 * the trackers (Adjust takes it, in flavours that have Adjust) and reports the installation to
 * MAM.
 */
public class InstallationTrackingReceiver extends BroadcastReceiver {

    private static final String EXTRA_REFERRER = "referrer";

    @Inject
    InstallationManager installationManager;

    @Inject
    TrackingEventNotifier eventNotifier;

    @Inject
    TrackingPreferences trackingPreferences;

    @Inject
    MamTracker mamTracker;

    @Inject
    FlavorFeatureResolver flavorFeatureResolver;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injected on the first broadcast only, as WatcherGcmListenerService does.
        if (installationManager == null) {
            AppDependencyInjection.getComponent(context).inject(this);
        }
        final String referrer = intent.getStringExtra(EXTRA_REFERRER);

        installationManager.setNewInstallation();
        trackingPreferences.setNewInstall(referrer);
        if (flavorFeatureResolver.hasAdjust()) {
            eventNotifier.notifyEvent(new InstallReferrerReceived(context.getApplicationContext(), intent));
        }
        mamTracker.trackInstallation(MamTracker.TRIGGER_INSTALL_REFERRER, referrer);
    }
}
