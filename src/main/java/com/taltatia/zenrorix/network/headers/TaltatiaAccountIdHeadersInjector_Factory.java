/*
 * Dagger factory that builds TaltatiaAccountIdHeadersInjector from a provider of AppSettings.
 */
package com.taltatia.zenrorix.network.headers;

import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TaltatiaAccountIdHeadersInjector on every get call, reading AppSettings from the
 * stored source each time.
 */
public final class TaltatiaAccountIdHeadersInjector_Factory implements Factory<TaltatiaAccountIdHeadersInjector> {
    private final Provider<AppSettings> appSettingsProvider;

    public TaltatiaAccountIdHeadersInjector_Factory(Provider<AppSettings> appSettingsProvider) {
        this.appSettingsProvider = appSettingsProvider;
    }

    /**
     * Static equivalent of the constructor for wiring code that uses create.
     */
    public static TaltatiaAccountIdHeadersInjector_Factory create(Provider<AppSettings> appSettingsProvider) {
        return new TaltatiaAccountIdHeadersInjector_Factory(appSettingsProvider);
    }

    /**
     * Plain constructor call; the injector reads account id and opt-out from this AppSettings on
     * each request, not at construction.
     */
    public static TaltatiaAccountIdHeadersInjector newInstance(AppSettings appSettings) {
        return new TaltatiaAccountIdHeadersInjector(appSettings);
    }

    @Override
    public TaltatiaAccountIdHeadersInjector get() {
        return newInstance(this.appSettingsProvider.get());
    }
}
