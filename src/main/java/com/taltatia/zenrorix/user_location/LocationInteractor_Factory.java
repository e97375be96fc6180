/*
 * Supplies LocationInteractor objects for dependency injection from providers of settings storage
 * and a location helper. It constructs a new interactor on every get, with both values fetched at
 * that moment.
 */
package com.taltatia.zenrorix.user_location;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationInteractor_Factory implements Factory<LocationInteractor> {
  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public LocationInteractor_Factory(
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public final LocationInteractor get() {
    return provideInstance(settingsStorageProvider, locationHelperProvider);
  }

  public static LocationInteractor provideInstance(
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<LocationHelper> locationHelperProvider) {
    // Argument order follows the constructor: settings storage first, location helper second.
    return new LocationInteractor(settingsStorageProvider.get(), locationHelperProvider.get());
  }

  public static LocationInteractor_Factory create(
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<LocationHelper> locationHelperProvider) {
    // Only keeps the providers; none is called until get.
    return new LocationInteractor_Factory(settingsStorageProvider, locationHelperProvider);
  }

  /**
   * Builds directly from values the caller already has, bypassing the providers.
   */
  public static LocationInteractor newLocationInteractor(SettingsStorage settingsStorage,
      LocationHelper locationHelper) {
    return new LocationInteractor(settingsStorage, locationHelper);
  }
}
