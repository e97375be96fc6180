/*
 * Dagger factory for LocationUpdateObservableGenerator. provideInstance first builds the object
 * through the package-private constructor, passing values from both providers. It then assigns
 * both fields again through the members injector, using a second get() on each provider. The
 * fields therefore end up holding the values from the second calls. create wraps the providers in
 * a factory. newLocationUpdateObservableGenerator only calls the constructor, with no field
 * injection.
 */
package com.taltatia.common.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUpdateObservableGenerator_Factory
    implements Factory<LocationUpdateObservableGenerator> {
  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public LocationUpdateObservableGenerator_Factory(
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public LocationUpdateObservableGenerator get() {
    return provideInstance(locationPreferencesProvider, locationHelperProvider);
  }

  public static LocationUpdateObservableGenerator provideInstance(
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationHelper> locationHelperProvider) {
    LocationUpdateObservableGenerator instance =
        new LocationUpdateObservableGenerator(
            locationPreferencesProvider.get(), locationHelperProvider.get());
    // This assignment overwrites the value the constructor just stored, so each provider is
    // queried twice per instance.
    LocationUpdateObservableGenerator_MembersInjector.injectLocationPreferences(
        instance, locationPreferencesProvider.get());
    LocationUpdateObservableGenerator_MembersInjector.injectLocationHelper(
        instance, locationHelperProvider.get());
    return instance;
  }

  public static LocationUpdateObservableGenerator_Factory create(
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new LocationUpdateObservableGenerator_Factory(
        locationPreferencesProvider, locationHelperProvider);
  }

  public static LocationUpdateObservableGenerator newLocationUpdateObservableGenerator(
      LocationPreferences locationPreferences, LocationHelper locationHelper) {
    return new LocationUpdateObservableGenerator(locationPreferences, locationHelper);
  }
}
