package com.taltatia.zenrorix.gcm;

import io.reactivex.Single;

/**
 * The device's push registration and its push token (GcmManagerImpl keeps them in line with the
 * user's notification preference).
 */
public interface GcmManager {

    Single<String> getGcmTokenAsynchronous();

    String getGcmTokenSyncrhonous();

    void updateGcmRegistration();

    void forceGcmRegistration();
}
