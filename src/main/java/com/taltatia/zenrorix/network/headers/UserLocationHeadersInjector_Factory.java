/*
 * Dagger factory that builds UserLocationHeadersInjector from providers of AppSettings and
 * LocationHelper. get reads both providers and passes them to newInstance, which calls the
 * constructor; nothing is cached, so every get returns a new injector.
 */
package com.taltatia.zenrorix.network.headers;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocationHeadersInjector_Factory implements Factory<UserLocationHeadersInjector> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public UserLocationHeadersInjector_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  public static UserLocationHeadersInjector_Factory create(Provider<AppSettings> appSettingsProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new UserLocationHeadersInjector_Factory(appSettingsProvider, locationHelperProvider);
  }

  /**
   * Plain constructor call for callers already holding both dependencies, settings first.
   */
  public static UserLocationHeadersInjector newInstance(AppSettings appSettings,
      LocationHelper locationHelper) {
    return new UserLocationHeadersInjector(appSettings, locationHelper);
  }

  @Override
  public UserLocationHeadersInjector get() {
    // Permission and location are not checked here; the injector reads them from these instances
    // on each request.
    return newInstance(appSettingsProvider.get(), locationHelperProvider.get());
  }
}
