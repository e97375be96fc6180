package com.taltatia.zenrorix.navigation.homev2.usecase;

import com.taltatia.common.installation.session.AppStartSessionManager;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.settings.AppSettings;

import i.c.d;

import j.a.a;

/**
 * Builds InterestPickerAvailabilityUseCase from three providers. It holds only the providers and
 * caches no result.
 */
public final class InterestPickerAvailabilityUseCase_Factory implements d<InterestPickerAvailabilityUseCase> {
  private final a<AppSettings> appSettingsProvider;

  private final a<ApptimizeWrapper> apptimizeWrapperProvider;

  private final a<AppStartSessionManager> appStartSessionManagerProvider;

  public InterestPickerAvailabilityUseCase_Factory(a<AppSettings> appSettingsProvider,
      a<ApptimizeWrapper> apptimizeWrapperProvider,
      a<AppStartSessionManager> appStartSessionManagerProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.appStartSessionManagerProvider = appStartSessionManagerProvider;
  }

  public static InterestPickerAvailabilityUseCase_Factory create(a<AppSettings> appSettingsProvider,
      a<ApptimizeWrapper> apptimizeWrapperProvider,
      a<AppStartSessionManager> appStartSessionManagerProvider) {
    return new InterestPickerAvailabilityUseCase_Factory(appSettingsProvider, apptimizeWrapperProvider, appStartSessionManagerProvider);
  }

  /**
   * Constructs the use case directly from resolved dependencies, skipping provider lookup.
   */
  public static InterestPickerAvailabilityUseCase newInstance(AppSettings appSettings,
      ApptimizeWrapper apptimizeWrapper, AppStartSessionManager appStartSessionManager) {
    return new InterestPickerAvailabilityUseCase(appSettings, apptimizeWrapper, appStartSessionManager);
  }

  /**
   * Every call resolves settings, then the remote-flag wrapper, then the start-session manager, in
   * argument order, and returns a new use case.
   */
  @Override
  public InterestPickerAvailabilityUseCase get() {
    return newInstance(appSettingsProvider.get(), apptimizeWrapperProvider.get(), appStartSessionManagerProvider.get());
  }
}
