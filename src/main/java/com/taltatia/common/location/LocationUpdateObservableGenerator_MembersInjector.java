/*
 * Dagger members injector for LocationUpdateObservableGenerator. It writes the two package-private
 * @Inject fields directly. injectMembers queries each provider once and assigns the results in a
 * fixed order: preferences first, then the helper. The static inject methods let the factory set a
 * single field on an already built instance.
 */
package com.taltatia.common.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationUpdateObservableGenerator_MembersInjector
    implements MembersInjector<LocationUpdateObservableGenerator> {
  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public LocationUpdateObservableGenerator_MembersInjector(
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  public static MembersInjector<LocationUpdateObservableGenerator> create(
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new LocationUpdateObservableGenerator_MembersInjector(
        locationPreferencesProvider, locationHelperProvider);
  }

  @Override
  public void injectMembers(LocationUpdateObservableGenerator instance) {
    injectLocationPreferences(instance, locationPreferencesProvider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
  }

  public static void injectLocationPreferences(
      LocationUpdateObservableGenerator instance, LocationPreferences locationPreferences) {
    // Works only because this class sits in the same package as the package-private field.
    instance.locationPreferences = locationPreferences;
  }

  public static void injectLocationHelper(
      LocationUpdateObservableGenerator instance, LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }
}
