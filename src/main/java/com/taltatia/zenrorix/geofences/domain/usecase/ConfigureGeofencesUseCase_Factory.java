/*
 * Supplies the geofence configuration use case from five providers, one per constructor argument,
 * and resolves them only when an instance is requested. The providers follow the order of the use
 * case's constructor parameters: geofences manager, settings, application info, the Cognito
 * repository and the installation manager.
 */
package com.taltatia.zenrorix.geofences.domain.usecase;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.geofences.GeofencesManager;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureGeofencesUseCase_Factory implements Factory<ConfigureGeofencesUseCase> {
  /**
   * Providers are kept unresolved, so creating this factory does not build any of the five
   * dependencies.
   */
  private final Provider<GeofencesManager> geofencesManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<CognitoRepository> cognitoRepositoryProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  public ConfigureGeofencesUseCase_Factory(Provider<GeofencesManager> geofencesManagerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<ApplicationInfo> applicationInfoProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<InstallationManager> installationManagerProvider) {
    this.geofencesManagerProvider = geofencesManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.cognitoRepositoryProvider = cognitoRepositoryProvider;
    this.installationManagerProvider = installationManagerProvider;
  }

  @Override
  public ConfigureGeofencesUseCase get() {
    // Each call resolves all five providers at call time and constructs a new use case, whose
    // constructor throws if any resolved value is null.
    return newInstance(geofencesManagerProvider.get(), appSettingsProvider.get(), applicationInfoProvider.get(), cognitoRepositoryProvider.get(), installationManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five providers.
   */
  public static ConfigureGeofencesUseCase_Factory create(
      Provider<GeofencesManager> geofencesManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<ApplicationInfo> applicationInfoProvider, Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<InstallationManager> installationManagerProvider) {
    return new ConfigureGeofencesUseCase_Factory(geofencesManagerProvider, appSettingsProvider, applicationInfoProvider, cognitoRepositoryProvider, installationManagerProvider);
  }

  /**
   * Builds the use case from already-resolved dependencies without going through any provider;
   * argument order must match the constructor.
   */
  public static ConfigureGeofencesUseCase newInstance(GeofencesManager geofencesManager,
      AppSettings appSettings, ApplicationInfo applicationInfo, CognitoRepository cognitoRepository,
      InstallationManager installationManager) {
    return new ConfigureGeofencesUseCase(geofencesManager, appSettings, applicationInfo, cognitoRepository, installationManager);
  }
}
