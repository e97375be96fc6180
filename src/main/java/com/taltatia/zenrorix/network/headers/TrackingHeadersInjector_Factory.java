/*
 * Dagger factory for TrackingHeadersInjector, holding providers of AppSettings and
 * GoogleAdvertiserIdProvider. get reads both providers and forwards the results to newInstance,
 * which calls the constructor, so each get yields a new injector.
 */
package com.taltatia.zenrorix.network.headers;

import com.taltatia.common.tracking.GoogleAdvertiserIdProvider;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingHeadersInjector_Factory implements Factory<TrackingHeadersInjector> {
  /**
   * Read only in get; the resulting AppSettings supplies the opt-out flag the injector checks
   * before asking for an advertiser id.
   */
  private final Provider<AppSettings> appSettingsProvider;

  /**
   * This field is typed Provider<GoogleAdvertiserIdProvider>, not the provider itself; get passes the
   * result of its get() call to newInstance.
   */
  private final Provider<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider;

  public TrackingHeadersInjector_Factory(
        Provider<AppSettings> appSettingsProvider,
        Provider<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.googleAdvertiserIdProvider = googleAdvertiserIdProvider;
  }

  public static TrackingHeadersInjector_Factory create(
        Provider<AppSettings> appSettingsProvider,
        Provider<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider) {
    return new TrackingHeadersInjector_Factory(appSettingsProvider, googleAdvertiserIdProvider);
  }

  /**
   * Arguments must follow the injector constructor order, settings first and advertiser id
   * provider second.
   */
  public static TrackingHeadersInjector newInstance(AppSettings appSettings,
        GoogleAdvertiserIdProvider googleAdvertiserIdProvider) {
    return new TrackingHeadersInjector(appSettings, googleAdvertiserIdProvider);
  }

  @Override
  public TrackingHeadersInjector get() {
    // The advertiser id itself is not fetched here; the injector asks for it per request and only
    // when tracking is not opted out.
    return newInstance(appSettingsProvider.get(), googleAdvertiserIdProvider.get());
  }
}
