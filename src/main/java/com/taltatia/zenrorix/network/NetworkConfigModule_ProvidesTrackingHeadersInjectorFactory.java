package com.taltatia.zenrorix.network;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.common.tracking.GoogleAdvertiserIdProvider;
import com.taltatia.zenrorix.network.headers.TrackingHeadersInjector;
import com.taltatia.settings.AppSettings;

import i.c.d;

import j.a.a;

/**
 * Supplies TrackingHeadersInjector from the module, using AppSettings and the Google advertiser id
 * provider.
 */
public final class NetworkConfigModule_ProvidesTrackingHeadersInjectorFactory implements d<TrackingHeadersInjector> {
  private final NetworkConfigModule module;

  private final a<AppSettings> appSettingsProvider;

  private final a<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider;

  public NetworkConfigModule_ProvidesTrackingHeadersInjectorFactory(NetworkConfigModule module,
      a<AppSettings> appSettingsProvider,
      a<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.googleAdvertiserIdProvider = googleAdvertiserIdProvider;
  }

  public static NetworkConfigModule_ProvidesTrackingHeadersInjectorFactory create(
      NetworkConfigModule module, a<AppSettings> appSettingsProvider,
      a<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider) {
    return new NetworkConfigModule_ProvidesTrackingHeadersInjectorFactory(module, appSettingsProvider, googleAdvertiserIdProvider);
  }

  /**
   * The module builds the injector from settings and the advertiser id provider. Its result passes
   * through MediaSessionCompat.x with the non-null message before it is returned.
   */
  public static TrackingHeadersInjector providesTrackingHeadersInjector(NetworkConfigModule instance,
      AppSettings appSettings, GoogleAdvertiserIdProvider googleAdvertiserIdProvider) {
    TrackingHeadersInjector injector = instance.providesTrackingHeadersInjector(appSettings, googleAdvertiserIdProvider);
    MediaSessionCompat.x(injector, "Cannot return null from a non-@Nullable @Provides method");
    return injector;
  }

  /**
   * Resolves AppSettings first, then the advertiser id provider, and calls the module on every
   * request. No instance is kept here.
   */
  @Override
  public TrackingHeadersInjector get() {
    return providesTrackingHeadersInjector(module, appSettingsProvider.get(), googleAdvertiserIdProvider.get());
  }
}
