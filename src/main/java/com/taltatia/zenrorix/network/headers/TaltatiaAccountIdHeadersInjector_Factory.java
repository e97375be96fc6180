package com.taltatia.zenrorix.network.headers;

import com.taltatia.settings.AppSettings;

import i.c.d;

import j.a.a;

/**
 * Builds a new TaltatiaAccountIdHeadersInjector on every get call, reading AppSettings from the
 * stored source each time.
 */
public final class TaltatiaAccountIdHeadersInjector_Factory implements d<TaltatiaAccountIdHeadersInjector> {
    private final a<AppSettings> appSettingsProvider;

    public TaltatiaAccountIdHeadersInjector_Factory(a<AppSettings> appSettingsProvider) {
        this.appSettingsProvider = appSettingsProvider;
    }

    public static TaltatiaAccountIdHeadersInjector_Factory create(a<AppSettings> appSettingsProvider) {
        return new TaltatiaAccountIdHeadersInjector_Factory(appSettingsProvider);
    }

    /**
     * newInstance takes AppSettings directly, for callers that already hold one.
     */
    public static TaltatiaAccountIdHeadersInjector newInstance(AppSettings appSettings) {
        return new TaltatiaAccountIdHeadersInjector(appSettings);
    }

    @Override
    public TaltatiaAccountIdHeadersInjector get() {
        return newInstance(this.appSettingsProvider.get());
    }
}
