/*
 * Reads the Play install referrer and records it. initReferrer does nothing when settings already
 * mark the install as tracked; otherwise it opens an InstallReferrerClient connection. The
 * asynchronous setup callback then either stores the referrer and its begin timestamp in
 * TrackingPreferences and reports it through MamTracker, or records a bare new install when the
 * service is missing. The client is kept in a field so the callback can read from it and close the
 * connection afterwards.
 */
package com.taltatia.common.installation;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.tracking.TrackingPreferences;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTracker;
import com.taltatia.settings.AppSettings;

public final class InstallReferrerProvider {
    
    private InstallReferrerClient referrerClient;
    private final AppSettings appSettings;
    private final TrackingPreferences trackingPreferences;
    private final MamTracker mamTracker;


    public InstallReferrerProvider(AppSettings appSettings,
            TrackingPreferences trackingPreferences,
            MamTracker mamTracker) {

        this.appSettings = appSettings;
        this.trackingPreferences = trackingPreferences;
        this.mamTracker = mamTracker;
    }


    /**
     * Turns the two failures that getInstallReferrer can throw into a null result, so the OK
     * branch only has to test for null.
     */
    private ReferrerDetails getInstallReferrerOrNull(final InstallReferrerClient referrerClient) {
        ReferrerDetails referrerDetails = null;

        try {
            referrerDetails = referrerClient.getInstallReferrer();
        } catch (IllegalStateException | RemoteException e) {
            // referrer not available, null is returned
        }

        return referrerDetails;
    }


    public void initReferrer(Context context) {
        // track the very first referrer of the app
        if (Boolean.TRUE.equals(appSettings.getTracking().getInstall().isTracked())) {
            return;
        }

        referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // connection successfully established
                        final ReferrerDetails referrerDetails = getInstallReferrerOrNull(referrerClient);

                        // When the details could not be read, nothing is stored or reported, and
                        // the connection is still ended below.
                        if (referrerDetails != null) {
                            // store the referrer and report the installation
                            final String installReferrer = referrerDetails.getInstallReferrer();
                            trackingPreferences.setNewInstall(installReferrer,
                                    referrerDetails.getInstallBeginTimestampSeconds());
                            mamTracker.trackInstallation("installReferrerReceiver", installReferrer);
                        }
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app
                        trackingPreferences.setNewInstall();
                        Hipster.e("InstallReferrer FEATURE_NOT_SUPPORTED").send();
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // connection could not be established
                        trackingPreferences.setNewInstall();
                        break;
                }
                // Sits after the switch so that every response code closes the connection,
                // including codes that have no case here.
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {}
        });
    }
}
