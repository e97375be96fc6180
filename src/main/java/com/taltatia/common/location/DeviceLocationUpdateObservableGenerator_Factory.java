/*
 * Dagger factory that builds DeviceLocationUpdateObservableGenerator through its test constructor.
 * It then assigns both dependencies again through the members injector, so the fields end up set
 * twice.
 */
package com.taltatia.common.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceLocationUpdateObservableGenerator_Factory
    implements Factory<DeviceLocationUpdateObservableGenerator> {
  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public DeviceLocationUpdateObservableGenerator_Factory(
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public DeviceLocationUpdateObservableGenerator get() {
    return provideInstance(locationPreferencesProvider, locationHelperProvider);
  }

  public static DeviceLocationUpdateObservableGenerator provideInstance(
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationHelper> locationHelperProvider) {
    // Each provider is called twice, once for the constructor and once for field injection; the
    // field values that remain are those of the second calls, which for an unscoped binding are
    // new instances.
    DeviceLocationUpdateObservableGenerator instance =
        new DeviceLocationUpdateObservableGenerator(
            locationPreferencesProvider.get(), locationHelperProvider.get());
    DeviceLocationUpdateObservableGenerator_MembersInjector.injectLocationPreferences(
        instance, locationPreferencesProvider.get());
    DeviceLocationUpdateObservableGenerator_MembersInjector.injectLocationHelper(
        instance, locationHelperProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static DeviceLocationUpdateObservableGenerator_Factory create(
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new DeviceLocationUpdateObservableGenerator_Factory(
        locationPreferencesProvider, locationHelperProvider);
  }

  /** Proxies {@link DeviceLocationUpdateObservableGenerator#DeviceLocationUpdateObservableGenerator(LocationPreferences, LocationHelper)}. */
  public static DeviceLocationUpdateObservableGenerator newDeviceLocationUpdateObservableGenerator(
      LocationPreferences locationPreferences, LocationHelper locationHelper) {
    // Skips field injection, so only the constructor assigns the fields.
    return new DeviceLocationUpdateObservableGenerator(locationPreferences, locationHelper);
  }
}
