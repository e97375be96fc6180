/*
 * Builds ThirdPartyOptInStateRepositoryImpl instances for Dagger from a schedulers provider and
 * settings storage, resolving both only when get() runs and passing them to the constructor in
 * that order.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyOptInStateRepositoryImpl_Factory implements Factory<ThirdPartyOptInStateRepositoryImpl> {
    /**
     * Holds a Dagger Provider of a SchedulersProvider, so calling get() on it yields the
     * SchedulersProvider that is handed to the repository.
     */
    private final Provider<SchedulersProvider> schedulersProvider;

    private final Provider<SettingsStorage> settingsStorageProvider;

    public ThirdPartyOptInStateRepositoryImpl_Factory(
            Provider<SchedulersProvider> schedulersProvider,
            Provider<SettingsStorage> settingsStorageProvider) {
        this.schedulersProvider = schedulersProvider;
        this.settingsStorageProvider = settingsStorageProvider;
    }

    @Override
    public ThirdPartyOptInStateRepositoryImpl get() {
        // Each call makes a new repository; two repositories see the same settings only if the
        // settings storage provider returns the same object.
        return provideInstance(schedulersProvider, settingsStorageProvider);
    }

    public static ThirdPartyOptInStateRepositoryImpl provideInstance(
            Provider<SchedulersProvider> schedulersProvider,
            Provider<SettingsStorage> settingsStorageProvider) {
        return new ThirdPartyOptInStateRepositoryImpl(
                schedulersProvider.get(), settingsStorageProvider.get());
    }

    public static ThirdPartyOptInStateRepositoryImpl_Factory create(
            Provider<SchedulersProvider> schedulersProvider,
            Provider<SettingsStorage> settingsStorageProvider) {
        return new ThirdPartyOptInStateRepositoryImpl_Factory(schedulersProvider,
                settingsStorageProvider);
    }

    /**
     * Builds from ready instances with no provider involved, so a null argument is passed to the
     * constructor as is.
     */
    public static ThirdPartyOptInStateRepositoryImpl newThirdPartyOptInStateRepositoryImpl(
            SchedulersProvider schedulersProvider, SettingsStorage settingsStorage) {
        return new ThirdPartyOptInStateRepositoryImpl(schedulersProvider, settingsStorage);
    }
}
