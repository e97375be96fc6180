/*
 * Supplies ZenrorixApptimizeProvider to Dagger from a SettingsStorage provider, either through the
 * Factory interface or through static helpers.
 */
package com.taltatia.zenrorix.abtest;

import com.taltatia.common.settings.SettingsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() constructs a new ZenrorixApptimizeProvider with a freshly resolved SettingsStorage,
 * but all instances share the static variable maps.
 */
public final class ZenrorixApptimizeProvider_Factory implements Factory<ZenrorixApptimizeProvider> {
  private final Provider<SettingsStorage> settingsStorageProvider;

  public ZenrorixApptimizeProvider_Factory(Provider<SettingsStorage> settingsStorageProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public ZenrorixApptimizeProvider get() {
    return provideInstance(settingsStorageProvider);
  }

  public static ZenrorixApptimizeProvider provideInstance(
      Provider<SettingsStorage> settingsStorageProvider) {
    // The storage provider is consulted on every call, not when the factory is created.
    return new ZenrorixApptimizeProvider(settingsStorageProvider.get());
  }

  public static ZenrorixApptimizeProvider_Factory create(
      Provider<SettingsStorage> settingsStorageProvider) {
    return new ZenrorixApptimizeProvider_Factory(settingsStorageProvider);
  }

  public static ZenrorixApptimizeProvider newZenrorixApptimizeProvider(
      SettingsStorage settingsStorage) {
    // Bypasses the provider for callers that already hold a SettingsStorage.
    return new ZenrorixApptimizeProvider(settingsStorage);
  }
}
