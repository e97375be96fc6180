/*
 * Supplies HeadersInterceptor instances by resolving its five dependencies from providers. create
 * stores the providers, get() delegates to provideInstance, which reads each provider once per
 * build, and newHeadersInterceptor takes dependencies already resolved. Constructor arguments are
 * positional, so the order must stay: header params, authenticator, host config, settings,
 * location helper.
 */
package com.taltatia.common.network;

import com.taltatia.api.content.authenticator.TaltatiaAuthenticator;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadersInterceptor_Factory implements Factory<HeadersInterceptor> {
  private final Provider<HeaderParams> headerParamsProvider;

  /**
   * This provider may yield null. HeadersInterceptor accepts that and then sends no Authorization
   * header.
   */
  private final Provider<TaltatiaAuthenticator> taltatiaAuthenticatorProvider;

  private final Provider<HostAuthorizationConfig> hostAuthorizationConfigProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public HeadersInterceptor_Factory(Provider<HeaderParams> headerParamsProvider,
      Provider<TaltatiaAuthenticator> taltatiaAuthenticatorProvider,
      Provider<HostAuthorizationConfig> hostAuthorizationConfigProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.headerParamsProvider = headerParamsProvider;
    this.taltatiaAuthenticatorProvider = taltatiaAuthenticatorProvider;
    this.hostAuthorizationConfigProvider = hostAuthorizationConfigProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public HeadersInterceptor get() {
    // Each call reads every provider afresh and builds a new interceptor, so no instance is kept
    // here.
    return provideInstance(headerParamsProvider, taltatiaAuthenticatorProvider,
        hostAuthorizationConfigProvider, settingsStorageProvider, locationHelperProvider);
  }

  public static HeadersInterceptor provideInstance(Provider<HeaderParams> headerParamsProvider,
      Provider<TaltatiaAuthenticator> taltatiaAuthenticatorProvider,
      Provider<HostAuthorizationConfig> hostAuthorizationConfigProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<LocationHelper> locationHelperProvider) {
    // Providers are queried in constructor order. An exception from any of them leaves get() and
    // no interceptor is built.
    return new HeadersInterceptor(headerParamsProvider.get(), taltatiaAuthenticatorProvider.get(),
        hostAuthorizationConfigProvider.get(), settingsStorageProvider.get(),
        locationHelperProvider.get());
  }

  public static HeadersInterceptor_Factory create(Provider<HeaderParams> headerParamsProvider,
      Provider<TaltatiaAuthenticator> taltatiaAuthenticatorProvider,
      Provider<HostAuthorizationConfig> hostAuthorizationConfigProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<LocationHelper> locationHelperProvider) {
    // Only keeps the providers; nothing is resolved until get() is called.
    return new HeadersInterceptor_Factory(headerParamsProvider, taltatiaAuthenticatorProvider,
        hostAuthorizationConfigProvider, settingsStorageProvider, locationHelperProvider);
  }

  public static HeadersInterceptor newHeadersInterceptor(HeaderParams headerParams,
      TaltatiaAuthenticator taltatiaAuthenticator, HostAuthorizationConfig hostAuthorizationConfig,
      SettingsStorage settingsStorage, LocationHelper locationHelper) {
    // Builds without the providers for callers that already hold every dependency. The argument
    // order is the same as the constructor's.
    return new HeadersInterceptor(headerParams, taltatiaAuthenticator, hostAuthorizationConfig,
        settingsStorage, locationHelper);
  }
}
