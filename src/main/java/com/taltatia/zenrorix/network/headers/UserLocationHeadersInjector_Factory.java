package com.taltatia.zenrorix.network.headers;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.settings.AppSettings;

import i.c.d;

import j.a.a;

/**
 * Builds a new UserLocationHeadersInjector on every get call from the app settings and location
 * helper sources.
 */
public final class UserLocationHeadersInjector_Factory implements d<UserLocationHeadersInjector> {
  private final a<AppSettings> appSettingsProvider;

  private final a<LocationHelper> locationHelperProvider;

  public UserLocationHeadersInjector_Factory(a<AppSettings> appSettingsProvider,
      a<LocationHelper> locationHelperProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  public static UserLocationHeadersInjector_Factory create(a<AppSettings> appSettingsProvider,
      a<LocationHelper> locationHelperProvider) {
    return new UserLocationHeadersInjector_Factory(appSettingsProvider, locationHelperProvider);
  }

  public static UserLocationHeadersInjector newInstance(AppSettings appSettings,
      LocationHelper locationHelper) {
    // Argument order must match the constructor: app settings first, then the location helper.
    return new UserLocationHeadersInjector(appSettings, locationHelper);
  }

  @Override
  public UserLocationHeadersInjector get() {
    return newInstance(appSettingsProvider.get(), locationHelperProvider.get());
  }
}
