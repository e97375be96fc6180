/*
 * Dagger members injector for DeeplinkLocationObservableGenerator. It keeps one javax Provider per
 * injected field and, in injectMembers, assigns each provider's get() result to the generator's
 * package-visible field. The generator calls this through its component inside its own
 * constructor, so all three fields are filled before load() runs. The static injectX methods set
 * one field from a value the caller already holds.
 */
package com.taltatia.zenrorix.deeplinks;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.LocationPreferences;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeeplinkLocationObservableGenerator_MembersInjector
    implements MembersInjector<DeeplinkLocationObservableGenerator> {
  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  /**
   * Here schedulersProvider is the javax Provider; its get() returns the SchedulersProvider that
   * ends up in the generator's field of the same name.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public DeeplinkLocationObservableGenerator_MembersInjector(
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<DeeplinkLocationObservableGenerator> create(
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DeeplinkLocationObservableGenerator_MembersInjector(
        locationPreferencesProvider, locationHelperProvider, schedulersProvider);
  }

  /**
   * Calls get() once per provider per injection; with an unscoped provider each generator receives
   * its own instance.
   */
  @Override
  public void injectMembers(DeeplinkLocationObservableGenerator instance) {
    instance.locationPreferences = locationPreferencesProvider.get();
    instance.locationHelper = locationHelperProvider.get();
    instance.schedulersProvider = schedulersProvider.get();
  }

  public static void injectLocationPreferences(
      DeeplinkLocationObservableGenerator instance,
      LocationPreferences locationPreferences) {
    instance.locationPreferences = locationPreferences;
  }

  public static void injectLocationHelper(
      DeeplinkLocationObservableGenerator instance, LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  public static void injectSchedulersProvider(
      DeeplinkLocationObservableGenerator instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
