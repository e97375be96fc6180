package com.taltatia.zenrorix.tracking;

import io.reactivex.Single;

/**
 * Reads return Single values to subscribe to. Writes return nothing.
 */
public interface TrackingPreferences {

    Single<String> getInstallReferrerObservable();
    void setNewInstall(String installReferrer);

    Single<Boolean> isOptedOut();
    void setOptedOut(boolean optedOut);

    Single<Boolean> isInstallTrackedObservable();
    void setInstallTracked();

}
