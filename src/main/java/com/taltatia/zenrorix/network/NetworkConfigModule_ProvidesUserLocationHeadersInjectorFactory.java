package com.taltatia.zenrorix.network;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.network.headers.UserLocationHeadersInjector;
import com.taltatia.settings.AppSettings;

import i.c.d;

import j.a.a;

/**
 * Supplies UserLocationHeadersInjector from the module, using AppSettings and LocationHelper.
 */
public final class NetworkConfigModule_ProvidesUserLocationHeadersInjectorFactory implements d<UserLocationHeadersInjector> {
  private final NetworkConfigModule module;

  private final a<AppSettings> appSettingsProvider;

  private final a<LocationHelper> locationHelperProvider;

  public NetworkConfigModule_ProvidesUserLocationHeadersInjectorFactory(NetworkConfigModule module,
      a<AppSettings> appSettingsProvider, a<LocationHelper> locationHelperProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  public static NetworkConfigModule_ProvidesUserLocationHeadersInjectorFactory create(
      NetworkConfigModule module, a<AppSettings> appSettingsProvider,
      a<LocationHelper> locationHelperProvider) {
    return new NetworkConfigModule_ProvidesUserLocationHeadersInjectorFactory(module, appSettingsProvider, locationHelperProvider);
  }

  /**
   * The module builds the injector from settings and the location helper. Its result passes
   * through MediaSessionCompat.x with the non-null message before it is returned.
   */
  public static UserLocationHeadersInjector providesUserLocationHeadersInjector(
      NetworkConfigModule instance, AppSettings appSettings, LocationHelper locationHelper) {
    UserLocationHeadersInjector injector = instance.providesUserLocationHeadersInjector(appSettings, locationHelper);
    MediaSessionCompat.x(injector, "Cannot return null from a non-@Nullable @Provides method");
    return injector;
  }

  /**
   * Resolves AppSettings, then LocationHelper, and calls the module again on each request. This
   * class caches nothing.
   */
  @Override
  public UserLocationHeadersInjector get() {
    return providesUserLocationHeadersInjector(module, appSettingsProvider.get(), locationHelperProvider.get());
  }
}
