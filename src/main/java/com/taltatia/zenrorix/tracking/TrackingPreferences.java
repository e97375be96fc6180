/*
 * Declares the install, opt-out and install-tracked state used for tracking, with reads exposed as
 * RxJava Single values and writes as plain void calls.
 */
package com.taltatia.zenrorix.tracking;

import io.reactivex.Single;

public interface TrackingPreferences {

    Single<String> getInstallReferrerObservable();
    void setNewInstall(String installReferrer);
    void setNewInstall(String installReferrer, long installTimeSeconds);
    void setNewInstall();

    Single<Boolean> isOptedOut();
    void setOptedOut(boolean optedOut);

    Single<Boolean> isInstallTrackedObservable();
    void setInstallTracked();

}
