package com.taltatia.zenrorix.gcm;

import io.reactivex.Single;

/**
 * Push registration of the device: supplies the push token and keeps the registration in line
 * with the user's notification preference (implemented by {@link GcmManagerImpl}).
 */
public interface GcmManager {

    Single<String> getGcmTokenAsynchronous();

    String getGcmTokenSyncrhonous();

    void updateGcmRegistration();

    void forceGcmRegistration();
}
