/*
 * Dagger bindings that map GcmManager, GcmTokenObservableGenerator and GoogleInstanceId to their
 * Impl classes. Each method returns the injected instance unchanged.
 */
package com.taltatia.zenrorix.gcm;

import dagger.Module;
import dagger.Provides;

@Module
public class GcmModule {
    @Provides
    GcmManager providesGcmManager(GcmManagerImpl gcmManagerImpl) {
        return gcmManagerImpl;
    }
    
    @Provides
    GcmTokenObservableGenerator providesGcmTokenObserveableGenerator(GcmTokenObservableGeneratorImpl gcmTokenObservableGeneratorImpl) {
        return gcmTokenObservableGeneratorImpl;
    }
    
    @Provides
    GoogleInstanceId providesGoogleInstanceId(GoogleInstanceIdImpl googleInstanceIdImpl) {
        return googleInstanceIdImpl;
    }
}
