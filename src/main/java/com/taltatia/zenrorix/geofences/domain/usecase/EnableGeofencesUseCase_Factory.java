/*
 * Supplies the geofence enabling use case from five providers, including one for the configuration
 * use case it calls, and resolves them only when an instance is requested. Parameter order in
 * every member follows the use case's constructor: configuration use case, geofences manager,
 * settings, application info and the location permission helper.
 */
package com.taltatia.zenrorix.geofences.domain.usecase;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.utils.LocationsPermissionHelper;
import com.taltatia.geofences.GeofencesManager;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableGeofencesUseCase_Factory implements Factory<EnableGeofencesUseCase> {
  /**
   * The configuration use case also comes through a provider, so its own dependencies are not
   * built until get is called.
   */
  private final Provider<ConfigureGeofencesUseCase> configureGeofencesUseCaseProvider;

  private final Provider<GeofencesManager> geofencesManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<LocationsPermissionHelper> locationsPermissionHelperProvider;

  public EnableGeofencesUseCase_Factory(Provider<ConfigureGeofencesUseCase> configureGeofencesUseCaseProvider,
      Provider<GeofencesManager> geofencesManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<LocationsPermissionHelper> locationsPermissionHelperProvider) {
    this.configureGeofencesUseCaseProvider = configureGeofencesUseCaseProvider;
    this.geofencesManagerProvider = geofencesManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.locationsPermissionHelperProvider = locationsPermissionHelperProvider;
  }

  @Override
  public EnableGeofencesUseCase get() {
    // Each call resolves all five providers at call time and constructs a new use case, whose
    // constructor throws if any resolved value is null.
    return newInstance(configureGeofencesUseCaseProvider.get(), geofencesManagerProvider.get(), appSettingsProvider.get(), applicationInfoProvider.get(), locationsPermissionHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five providers.
   */
  public static EnableGeofencesUseCase_Factory create(
      Provider<ConfigureGeofencesUseCase> configureGeofencesUseCaseProvider,
      Provider<GeofencesManager> geofencesManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<LocationsPermissionHelper> locationsPermissionHelperProvider) {
    return new EnableGeofencesUseCase_Factory(configureGeofencesUseCaseProvider, geofencesManagerProvider, appSettingsProvider, applicationInfoProvider, locationsPermissionHelperProvider);
  }

  /**
   * Builds the use case from already-resolved dependencies, bypassing providers, so callers must
   * already hold a configuration use case.
   */
  public static EnableGeofencesUseCase newInstance(
      ConfigureGeofencesUseCase configureGeofencesUseCase, GeofencesManager geofencesManager,
      AppSettings appSettings, ApplicationInfo applicationInfo,
      LocationsPermissionHelper locationsPermissionHelper) {
    return new EnableGeofencesUseCase(configureGeofencesUseCase, geofencesManager, appSettings, applicationInfo, locationsPermissionHelper);
  }
}
