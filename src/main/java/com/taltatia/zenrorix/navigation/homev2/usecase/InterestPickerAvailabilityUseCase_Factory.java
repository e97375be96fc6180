/*
 * Dagger factory for InterestPickerAvailabilityUseCase. It holds providers for AppSettings,
 * ApptimizeWrapper and AppStartSessionManager. get resolves them and passes the values to
 * newInstance in that order, which matches the use case constructor's parameter order.
 */
package com.taltatia.zenrorix.navigation.homev2.usecase;

import com.taltatia.common.installation.session.AppStartSessionManager;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestPickerAvailabilityUseCase_Factory implements Factory<InterestPickerAvailabilityUseCase> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  private final Provider<AppStartSessionManager> appStartSessionManagerProvider;

  /**
   * The providers are stored as given and not resolved until get, so building the factory creates
   * none of the dependencies.
   */
  public InterestPickerAvailabilityUseCase_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<AppStartSessionManager> appStartSessionManagerProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.appStartSessionManagerProvider = appStartSessionManagerProvider;
  }

  public static InterestPickerAvailabilityUseCase_Factory create(Provider<AppSettings> appSettingsProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<AppStartSessionManager> appStartSessionManagerProvider) {
    return new InterestPickerAvailabilityUseCase_Factory(appSettingsProvider, apptimizeWrapperProvider, appStartSessionManagerProvider);
  }

  /**
   * Used when the caller already has the three values; it skips the providers entirely.
   */
  public static InterestPickerAvailabilityUseCase newInstance(AppSettings appSettings,
      ApptimizeWrapper apptimizeWrapper, AppStartSessionManager appStartSessionManager) {
    return new InterestPickerAvailabilityUseCase(appSettings, apptimizeWrapper, appStartSessionManager);
  }

  @Override
  public InterestPickerAvailabilityUseCase get() {
    // Every call yields a fresh use case; whether its dependencies are shared is up to the
    // providers.
    return newInstance(appSettingsProvider.get(), apptimizeWrapperProvider.get(), appStartSessionManagerProvider.get());
  }
}
