/*
 * Dagger factory for GooglePlayServicesLocationHelper. Calling get() resolves a Context,
 * LocationPreferences and LocationFormatterContract from their providers and passes them to the
 * constructor in that order, so each call creates a new helper. No field injection follows
 * construction.
 */
package com.taltatia.common.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlayServicesLocationHelper_Factory
    implements Factory<GooglePlayServicesLocationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<LocationFormatterContract> locationFormatterProvider;

  public GooglePlayServicesLocationHelper_Factory(
      Provider<Context> contextProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    this.contextProvider = contextProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.locationFormatterProvider = locationFormatterProvider;
  }

  @Override
  public GooglePlayServicesLocationHelper get() {
    return provideInstance(contextProvider, locationPreferencesProvider, locationFormatterProvider);
  }

  public static GooglePlayServicesLocationHelper provideInstance(
      Provider<Context> contextProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    // Arguments are resolved at call time, so each instance reflects whatever the providers return
    // at that moment.
    return new GooglePlayServicesLocationHelper(
        contextProvider.get(),
        locationPreferencesProvider.get(),
        locationFormatterProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static GooglePlayServicesLocationHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    return new GooglePlayServicesLocationHelper_Factory(
        contextProvider, locationPreferencesProvider, locationFormatterProvider);
  }

  /** Proxies {@link GooglePlayServicesLocationHelper#GooglePlayServicesLocationHelper(Context, LocationPreferences, LocationFormatterContract)}. */
  public static GooglePlayServicesLocationHelper newGooglePlayServicesLocationHelper(
      Context context,
      LocationPreferences locationPreferences,
      LocationFormatterContract locationFormatter) {
    // Lets callers build the helper from already resolved dependencies without going through
    // providers.
    return new GooglePlayServicesLocationHelper(
        context, locationPreferences, locationFormatter);
  }
}
