package com.taltatia.common.utils;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.AppSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.GeoSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.PrivacyAwareUserSessionSnippetProvider;
import com.taltatia.settings.AppSettings;

import i.c.d;

import j.a.a;

/**
 * Nothing is cached here. Each get() asks every provider for its current value and builds a new
 * UrlModifierImpl, so any reuse depends on what the providers return.
 */
public final class UrlModifierImpl_Factory implements d<UrlModifierImpl> {
    private final a<ApplicationInfo> applicationInfoProvider;
    private final a<AppSettings> appSettingsProvider;
    private final a<AppSnippetProvider> appSnippetProvider;
    private final a<GeoSnippetProvider> geoSnippetProvider;
    private final a<PrivacyAwareUserSessionSnippetProvider> userSessionSnippetProvider;

    /**
     * The argument order is applicationInfo, appSnippet, userSession, geo, appSettings. It differs
     * from the field order and matches UrlModifierImpl's constructor, and create() and
     * newInstance() follow the same order.
     */
    public UrlModifierImpl_Factory(a<ApplicationInfo> applicationInfoProvider, a<AppSnippetProvider> appSnippetProvider, a<PrivacyAwareUserSessionSnippetProvider> userSessionSnippetProvider, a<GeoSnippetProvider> geoSnippetProvider, a<AppSettings> appSettingsProvider) {
        this.applicationInfoProvider = applicationInfoProvider;
        this.appSnippetProvider = appSnippetProvider;
        this.userSessionSnippetProvider = userSessionSnippetProvider;
        this.geoSnippetProvider = geoSnippetProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    public static UrlModifierImpl_Factory create(a<ApplicationInfo> applicationInfoProvider, a<AppSnippetProvider> appSnippetProvider, a<PrivacyAwareUserSessionSnippetProvider> userSessionSnippetProvider, a<GeoSnippetProvider> geoSnippetProvider, a<AppSettings> appSettingsProvider) {
        return new UrlModifierImpl_Factory(applicationInfoProvider, appSnippetProvider, userSessionSnippetProvider, geoSnippetProvider, appSettingsProvider);
    }

    public static UrlModifierImpl newInstance(ApplicationInfo applicationInfo, AppSnippetProvider appSnippetProvider, PrivacyAwareUserSessionSnippetProvider userSessionSnippetProvider, GeoSnippetProvider geoSnippetProvider, AppSettings appSettings) {
        return new UrlModifierImpl(applicationInfo, appSnippetProvider, userSessionSnippetProvider, geoSnippetProvider, appSettings);
    }

    public UrlModifierImpl get() {
        // All five providers are resolved again on every call, in constructor order.
        return newInstance(this.applicationInfoProvider.get(), this.appSnippetProvider.get(), this.userSessionSnippetProvider.get(), this.geoSnippetProvider.get(), this.appSettingsProvider.get());
    }
}
