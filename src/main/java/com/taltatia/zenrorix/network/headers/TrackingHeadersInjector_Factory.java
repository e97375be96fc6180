package com.taltatia.zenrorix.network.headers;

import com.taltatia.common.tracking.GoogleAdvertiserIdProvider;
import com.taltatia.settings.AppSettings;

import i.c.d;

import j.a.a;

/**
 * Builds a new TrackingHeadersInjector on every get call from the app settings and advertiser id
 * sources.
 */
public final class TrackingHeadersInjector_Factory implements d<TrackingHeadersInjector> {
  private final a<AppSettings> appSettingsProvider;

  /**
   * This field is typed a<GoogleAdvertiserIdProvider>, not the provider itself; get passes the
   * result of its get() call to newInstance.
   */
  private final a<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider;

  public TrackingHeadersInjector_Factory(
        a<AppSettings> appSettingsProvider,
        a<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.googleAdvertiserIdProvider = googleAdvertiserIdProvider;
  }

  public static TrackingHeadersInjector_Factory create(
        a<AppSettings> appSettingsProvider,
        a<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider) {
    return new TrackingHeadersInjector_Factory(appSettingsProvider, googleAdvertiserIdProvider);
  }

  public static TrackingHeadersInjector newInstance(AppSettings appSettings,
        GoogleAdvertiserIdProvider googleAdvertiserIdProvider) {
    // Argument order must match the constructor: app settings first, then the advertiser id
    // provider.
    return new TrackingHeadersInjector(appSettings, googleAdvertiserIdProvider);
  }

  @Override
  public TrackingHeadersInjector get() {
    return newInstance(appSettingsProvider.get(), googleAdvertiserIdProvider.get());
  }
}
