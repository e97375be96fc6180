/*
 * Dagger factory for LocationPreferences. Each get() pulls a Context and a SettingsStorage from
 * its providers and builds a new LocationPreferences. The static methods build the factory, or an
 * instance, without going through get().
 */
package com.taltatia.common.location;

import android.content.Context;

import com.taltatia.common.settings.SettingsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPreferences_Factory implements Factory<LocationPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public LocationPreferences_Factory(
      Provider<Context> contextProvider, Provider<SettingsStorage> settingsStorageProvider) {
    this.contextProvider = contextProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public LocationPreferences get() {
    return provideInstance(contextProvider, settingsStorageProvider);
  }

  public static LocationPreferences provideInstance(
      Provider<Context> contextProvider, Provider<SettingsStorage> settingsStorageProvider) {
    // Both providers are queried on every call, so whether the Context and SettingsStorage are
    // shared depends only on those providers.
    return new LocationPreferences(contextProvider.get(), settingsStorageProvider.get());
  }

  public static LocationPreferences_Factory create(
      Provider<Context> contextProvider, Provider<SettingsStorage> settingsStorageProvider) {
    return new LocationPreferences_Factory(contextProvider, settingsStorageProvider);
  }

  public static LocationPreferences newLocationPreferences(
      Context context, SettingsStorage settingsStorage) {
    return new LocationPreferences(context, settingsStorage);
  }
}
