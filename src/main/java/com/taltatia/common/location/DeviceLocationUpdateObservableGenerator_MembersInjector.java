/*
 * Dagger members injector that assigns the two @Inject fields of
 * DeviceLocationUpdateObservableGenerator directly. It works because it sits in the same package
 * as the fields, which are package-private.
 */
package com.taltatia.common.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceLocationUpdateObservableGenerator_MembersInjector
    implements MembersInjector<DeviceLocationUpdateObservableGenerator> {
  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public DeviceLocationUpdateObservableGenerator_MembersInjector(
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  public static MembersInjector<DeviceLocationUpdateObservableGenerator> create(
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new DeviceLocationUpdateObservableGenerator_MembersInjector(
        locationPreferencesProvider, locationHelperProvider);
  }

  @Override
  public void injectMembers(DeviceLocationUpdateObservableGenerator instance) {
    // Each call takes fresh values from the providers and overwrites whatever the fields held.
    injectLocationPreferences(instance, locationPreferencesProvider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
  }

  /**
   * Static so the factory can reuse it without an injector instance.
   */
  public static void injectLocationPreferences(
      DeviceLocationUpdateObservableGenerator instance,
      LocationPreferences locationPreferences) {
    instance.locationPreferences = locationPreferences;
  }

  public static void injectLocationHelper(
      DeviceLocationUpdateObservableGenerator instance,
      LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }
}
