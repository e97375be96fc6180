/*
 * Supplies UserLocationHeadersInjector through NetworkConfigModule from AppSettings and a
 * LocationHelper. get resolves both providers and passes them, settings first, with the module to
 * the static provides method. That method asks the module for the injector and turns a null into
 * an exception. create is a static form of the constructor.
 */
package com.taltatia.zenrorix.network;

import dagger.internal.Preconditions;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.network.headers.UserLocationHeadersInjector;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConfigModule_ProvidesUserLocationHeadersInjectorFactory implements Factory<UserLocationHeadersInjector> {
  /**
   * Held directly because the injector comes from an instance method of this module.
   */
  private final NetworkConfigModule module;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Resolved only when get runs, so creating the factory obtains no LocationHelper.
   */
  private final Provider<LocationHelper> locationHelperProvider;

  public NetworkConfigModule_ProvidesUserLocationHeadersInjectorFactory(NetworkConfigModule module,
      Provider<AppSettings> appSettingsProvider, Provider<LocationHelper> locationHelperProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  public static NetworkConfigModule_ProvidesUserLocationHeadersInjectorFactory create(
      NetworkConfigModule module, Provider<AppSettings> appSettingsProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new NetworkConfigModule_ProvidesUserLocationHeadersInjectorFactory(module, appSettingsProvider, locationHelperProvider);
  }

  /**
   * The module builds the injector from settings and the location helper. Its result passes
   * through Preconditions.checkNotNull with the non-null message before it is returned.
   */
  public static UserLocationHeadersInjector providesUserLocationHeadersInjector(
      NetworkConfigModule instance, AppSettings appSettings, LocationHelper locationHelper) {
    UserLocationHeadersInjector injector = instance.providesUserLocationHeadersInjector(appSettings, locationHelper);
    // A null from the module throws NullPointerException here instead of being returned.
    Preconditions.checkNotNull(injector, "Cannot return null from a non-@Nullable @Provides method");
    return injector;
  }

  @Override
  public UserLocationHeadersInjector get() {
    // Both providers are resolved again on each call, and the module method runs every time.
    return providesUserLocationHeadersInjector(module, appSettingsProvider.get(), locationHelperProvider.get());
  }
}
