/*
 * Builds GDPRDialogIsAvailableUseCase objects for Dagger from four providers: coroutine context,
 * app settings, application info and the third-party opt-in state repository. The constructor, or
 * the static create, only stores the providers. get resolves each provider and hands the four
 * values to newInstance, which calls the use case constructor in the same parameter order.
 */
package com.taltatia.zenrorix.navigation.homev2.usecase;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.coroutines.CoroutineContextProvider;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GDPRDialogIsAvailableUseCase_Factory implements Factory<GDPRDialogIsAvailableUseCase> {
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<ThirdPartyOptInStateRepository> stateRepositoryProvider;

  public GDPRDialogIsAvailableUseCase_Factory(Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<AppSettings> appSettingsProvider, Provider<ApplicationInfo> applicationInfoProvider,
      Provider<ThirdPartyOptInStateRepository> stateRepositoryProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
  }

  public static GDPRDialogIsAvailableUseCase_Factory create(
      Provider<CoroutineContextProvider> coroutineContextProvider, Provider<AppSettings> appSettingsProvider,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<ThirdPartyOptInStateRepository> stateRepositoryProvider) {
    return new GDPRDialogIsAvailableUseCase_Factory(coroutineContextProvider, appSettingsProvider, applicationInfoProvider, stateRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the use case without going
   * through providers.
   */
  public static GDPRDialogIsAvailableUseCase newInstance(CoroutineContextProvider coroutineContextProvider,
      AppSettings appSettings, ApplicationInfo applicationInfo,
      ThirdPartyOptInStateRepository stateRepository) {
    return new GDPRDialogIsAvailableUseCase(coroutineContextProvider, appSettings, applicationInfo, stateRepository);
  }

  @Override
  public GDPRDialogIsAvailableUseCase get() {
    // Each call resolves all four providers again and builds a new use case, so this factory
    // caches nothing. Any sharing depends on what the providers themselves return.
    return newInstance(coroutineContextProvider.get(), appSettingsProvider.get(), applicationInfoProvider.get(), stateRepositoryProvider.get());
  }
}
