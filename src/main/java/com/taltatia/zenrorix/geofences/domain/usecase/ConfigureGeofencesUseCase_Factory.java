package com.taltatia.zenrorix.geofences.domain.usecase;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.geofences.GeofencesManager;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.settings.AppSettings;

import i.c.d;

import j.a.a;

/**
 * Each get() call produces a new ConfigureGeofencesUseCase from five providers. Arguments follow
 * the use case's constructor order: geofences manager, settings, app info, cognito repository,
 * installation manager.
 */
public final class ConfigureGeofencesUseCase_Factory implements d<ConfigureGeofencesUseCase> {
  private final a<GeofencesManager> geofencesManagerProvider;

  private final a<AppSettings> appSettingsProvider;

  private final a<ApplicationInfo> applicationInfoProvider;

  private final a<CognitoRepository> cognitoRepositoryProvider;

  private final a<InstallationManager> installationManagerProvider;

  public ConfigureGeofencesUseCase_Factory(a<GeofencesManager> geofencesManagerProvider,
      a<AppSettings> appSettingsProvider, a<ApplicationInfo> applicationInfoProvider,
      a<CognitoRepository> cognitoRepositoryProvider,
      a<InstallationManager> installationManagerProvider) {
    this.geofencesManagerProvider = geofencesManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.cognitoRepositoryProvider = cognitoRepositoryProvider;
    this.installationManagerProvider = installationManagerProvider;
  }

  @Override
  public ConfigureGeofencesUseCase get() {
    // The providers are queried on each call, so every instance gets whatever they return at that
    // moment.
    return newInstance(geofencesManagerProvider.get(), appSettingsProvider.get(), applicationInfoProvider.get(), cognitoRepositoryProvider.get(), installationManagerProvider.get());
  }

  public static ConfigureGeofencesUseCase_Factory create(
      a<GeofencesManager> geofencesManagerProvider, a<AppSettings> appSettingsProvider,
      a<ApplicationInfo> applicationInfoProvider, a<CognitoRepository> cognitoRepositoryProvider,
      a<InstallationManager> installationManagerProvider) {
    return new ConfigureGeofencesUseCase_Factory(geofencesManagerProvider, appSettingsProvider, applicationInfoProvider, cognitoRepositoryProvider, installationManagerProvider);
  }

  /**
   * Builds directly from ready dependencies. get() uses it, and so can callers that already hold
   * the dependencies.
   */
  public static ConfigureGeofencesUseCase newInstance(GeofencesManager geofencesManager,
      AppSettings appSettings, ApplicationInfo applicationInfo, CognitoRepository cognitoRepository,
      InstallationManager installationManager) {
    return new ConfigureGeofencesUseCase(geofencesManager, appSettings, applicationInfo, cognitoRepository, installationManager);
  }
}
