package com.taltatia.zenrorix.gcm;

import io.reactivex.Single;

/**
 * The device's push registration and its token (see GcmManagerImpl).
 */
public interface GcmManager {

    Single<String> getGcmTokenAsynchronous();

    String getGcmTokenSyncrhonous();

    void updateGcmRegistration();

    void forceGcmRegistration();
}
