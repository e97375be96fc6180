/*
 * Dagger factory that builds GDPRScreenAvailabilityUseCase from providers of AppSettings and
 * ApplicationInfo. get resolves both providers and passes them, settings first, to newInstance,
 * which calls the use case constructor.
 */
package com.taltatia.zenrorix.navigation.homev2.usecase;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GDPRScreenAvailabilityUseCase_Factory implements Factory<GDPRScreenAvailabilityUseCase> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  public GDPRScreenAvailabilityUseCase_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  public static GDPRScreenAvailabilityUseCase_Factory create(Provider<AppSettings> appSettingsProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new GDPRScreenAvailabilityUseCase_Factory(appSettingsProvider, applicationInfoProvider);
  }

  /**
   * Builds the use case directly from ready values and bypasses the providers.
   */
  public static GDPRScreenAvailabilityUseCase newInstance(AppSettings appSettings,
      ApplicationInfo applicationInfo) {
    return new GDPRScreenAvailabilityUseCase(appSettings, applicationInfo);
  }

  @Override
  public GDPRScreenAvailabilityUseCase get() {
    // A new use case is built on every call. A null from either provider fails the use case's own
    // constructor null checks.
    return newInstance(appSettingsProvider.get(), applicationInfoProvider.get());
  }
}
