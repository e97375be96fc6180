package com.taltatia.zenrorix.geofences.domain.usecase;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.utils.LocationsPermissionHelper;
import com.taltatia.geofences.GeofencesManager;
import com.taltatia.settings.AppSettings;

import i.c.d;

import j.a.a;

/**
 * Each get() call builds a new EnableGeofencesUseCase. Its ConfigureGeofencesUseCase comes from
 * its own provider, so this use case runs whatever instance that provider supplies.
 */
public final class EnableGeofencesUseCase_Factory implements d<EnableGeofencesUseCase> {
  private final a<ConfigureGeofencesUseCase> configureGeofencesUseCaseProvider;

  private final a<GeofencesManager> geofencesManagerProvider;

  private final a<AppSettings> appSettingsProvider;

  private final a<ApplicationInfo> applicationInfoProvider;

  private final a<LocationsPermissionHelper> locationsPermissionHelperProvider;

  public EnableGeofencesUseCase_Factory(a<ConfigureGeofencesUseCase> configureGeofencesUseCaseProvider,
      a<GeofencesManager> geofencesManagerProvider, a<AppSettings> appSettingsProvider,
      a<ApplicationInfo> applicationInfoProvider,
      a<LocationsPermissionHelper> locationsPermissionHelperProvider) {
    this.configureGeofencesUseCaseProvider = configureGeofencesUseCaseProvider;
    this.geofencesManagerProvider = geofencesManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.locationsPermissionHelperProvider = locationsPermissionHelperProvider;
  }

  @Override
  public EnableGeofencesUseCase get() {
    // All five providers are queried at call time, in the order of the use case constructor's
    // parameters.
    return newInstance(configureGeofencesUseCaseProvider.get(), geofencesManagerProvider.get(), appSettingsProvider.get(), applicationInfoProvider.get(), locationsPermissionHelperProvider.get());
  }

  public static EnableGeofencesUseCase_Factory create(
      a<ConfigureGeofencesUseCase> configureGeofencesUseCaseProvider,
      a<GeofencesManager> geofencesManagerProvider, a<AppSettings> appSettingsProvider,
      a<ApplicationInfo> applicationInfoProvider,
      a<LocationsPermissionHelper> locationsPermissionHelperProvider) {
    return new EnableGeofencesUseCase_Factory(configureGeofencesUseCaseProvider, geofencesManagerProvider, appSettingsProvider, applicationInfoProvider, locationsPermissionHelperProvider);
  }

  /**
   * Builds directly from ready dependencies, without the providers. The arguments must follow the
   * constructor order shown.
   */
  public static EnableGeofencesUseCase newInstance(
      ConfigureGeofencesUseCase configureGeofencesUseCase, GeofencesManager geofencesManager,
      AppSettings appSettings, ApplicationInfo applicationInfo,
      LocationsPermissionHelper locationsPermissionHelper) {
    return new EnableGeofencesUseCase(configureGeofencesUseCase, geofencesManager, appSettings, applicationInfo, locationsPermissionHelper);
  }
}
