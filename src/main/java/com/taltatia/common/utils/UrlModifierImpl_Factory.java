/*
 * Dagger factory for UrlModifierImpl. It holds one Provider per constructor dependency, and each
 * get() asks all five for an instance and passes them to newInstance, which calls the constructor.
 * create() is a static wrapper around the factory constructor. newInstance lets callers that
 * already have the five dependencies bypass the providers.
 */
package com.taltatia.common.utils;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.AppSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.GeoSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.PrivacyAwareUserSessionSnippetProvider;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlModifierImpl_Factory implements Factory<UrlModifierImpl> {
    /**
     * Fields are declared alphabetically, while the constructor takes them in UrlModifierImpl's
     * parameter order.
     */
    private final Provider<ApplicationInfo> applicationInfoProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<AppSnippetProvider> appSnippetProvider;
    private final Provider<GeoSnippetProvider> geoSnippetProvider;
    private final Provider<PrivacyAwareUserSessionSnippetProvider> userSessionSnippetProvider;

    /**
     * Parameter order must match UrlModifierImpl's constructor: applicationInfo, appSnippet,
     * userSession, geo, then appSettings.
     */
    public UrlModifierImpl_Factory(Provider<ApplicationInfo> applicationInfoProvider, Provider<AppSnippetProvider> appSnippetProvider, Provider<PrivacyAwareUserSessionSnippetProvider> userSessionSnippetProvider, Provider<GeoSnippetProvider> geoSnippetProvider, Provider<AppSettings> appSettingsProvider) {
        this.applicationInfoProvider = applicationInfoProvider;
        this.appSnippetProvider = appSnippetProvider;
        this.userSessionSnippetProvider = userSessionSnippetProvider;
        this.geoSnippetProvider = geoSnippetProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    public static UrlModifierImpl_Factory create(Provider<ApplicationInfo> applicationInfoProvider, Provider<AppSnippetProvider> appSnippetProvider, Provider<PrivacyAwareUserSessionSnippetProvider> userSessionSnippetProvider, Provider<GeoSnippetProvider> geoSnippetProvider, Provider<AppSettings> appSettingsProvider) {
        return new UrlModifierImpl_Factory(applicationInfoProvider, appSnippetProvider, userSessionSnippetProvider, geoSnippetProvider, appSettingsProvider);
    }

    /**
     * Builds directly from ready instances, so no provider is consulted.
     */
    public static UrlModifierImpl newInstance(ApplicationInfo applicationInfo, AppSnippetProvider appSnippetProvider, PrivacyAwareUserSessionSnippetProvider userSessionSnippetProvider, GeoSnippetProvider geoSnippetProvider, AppSettings appSettings) {
        return new UrlModifierImpl(applicationInfo, appSnippetProvider, userSessionSnippetProvider, geoSnippetProvider, appSettings);
    }

    /**
     * Providers are queried on every call, in constructor-argument order. Whether the returned
     * dependencies are shared depends on how those providers are scoped, not on this class.
     */
    public UrlModifierImpl get() {
        return newInstance(this.applicationInfoProvider.get(), this.appSnippetProvider.get(), this.userSessionSnippetProvider.get(), this.geoSnippetProvider.get(), this.appSettingsProvider.get());
    }
}
