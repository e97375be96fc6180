/*
 * Supplies TrackingHeadersInjector through NetworkConfigModule from AppSettings and a
 * GoogleAdvertiserIdProvider. get resolves both providers, settings first, and passes them with
 * the module to the static provides method. That method calls the module and turns a null result
 * into an exception. create mirrors the constructor.
 */
package com.taltatia.zenrorix.network;

import dagger.internal.Preconditions;

import com.taltatia.common.tracking.GoogleAdvertiserIdProvider;
import com.taltatia.zenrorix.network.headers.TrackingHeadersInjector;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConfigModule_ProvidesTrackingHeadersInjectorFactory implements Factory<TrackingHeadersInjector> {
  /**
   * Held directly because the injector comes from an instance method of this module.
   */
  private final NetworkConfigModule module;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Provider of the advertiser id provider; it is resolved only inside get.
   */
  private final Provider<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider;

  public NetworkConfigModule_ProvidesTrackingHeadersInjectorFactory(NetworkConfigModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.googleAdvertiserIdProvider = googleAdvertiserIdProvider;
  }

  public static NetworkConfigModule_ProvidesTrackingHeadersInjectorFactory create(
      NetworkConfigModule module, Provider<AppSettings> appSettingsProvider,
      Provider<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider) {
    return new NetworkConfigModule_ProvidesTrackingHeadersInjectorFactory(module, appSettingsProvider, googleAdvertiserIdProvider);
  }

  /**
   * The module builds the injector from settings and the advertiser id provider. Its result passes
   * through Preconditions.checkNotNull with the non-null message before it is returned.
   */
  public static TrackingHeadersInjector providesTrackingHeadersInjector(NetworkConfigModule instance,
      AppSettings appSettings, GoogleAdvertiserIdProvider googleAdvertiserIdProvider) {
    TrackingHeadersInjector injector = instance.providesTrackingHeadersInjector(appSettings, googleAdvertiserIdProvider);
    // A null from the module throws NullPointerException here instead of being returned.
    Preconditions.checkNotNull(injector, "Cannot return null from a non-@Nullable @Provides method");
    return injector;
  }

  @Override
  public TrackingHeadersInjector get() {
    // Both providers are resolved anew each time, and the module method runs on every call.
    return providesTrackingHeadersInjector(module, appSettingsProvider.get(), googleAdvertiserIdProvider.get());
  }
}
