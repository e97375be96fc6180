/*
 * Builds AppStartSessionManagerImpl instances for Dagger. Calling get() goes through
 * provideInstance, which asks the provider for a SettingsStorage at that moment and passes it to
 * the constructor, so each get() yields a new manager.
 */
package com.taltatia.common.installation.session;

import com.taltatia.common.settings.SettingsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStartSessionManagerImpl_Factory implements Factory<AppStartSessionManagerImpl> {
  private final Provider<SettingsStorage> settingsStorageProvider;

  public AppStartSessionManagerImpl_Factory(Provider<SettingsStorage> settingsStorageProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public AppStartSessionManagerImpl get() {
    return provideInstance(settingsStorageProvider);
  }

  public static AppStartSessionManagerImpl provideInstance(
      Provider<SettingsStorage> settingsStorageProvider) {
    return new AppStartSessionManagerImpl(settingsStorageProvider.get());
  }

  public static AppStartSessionManagerImpl_Factory create(
      Provider<SettingsStorage> settingsStorageProvider) {
    return new AppStartSessionManagerImpl_Factory(settingsStorageProvider);
  }

  /**
   * Builds the manager from an already resolved SettingsStorage, without going through a Provider.
   */
  public static AppStartSessionManagerImpl newAppStartSessionManagerImpl(
      SettingsStorage settingsStorage) {
    return new AppStartSessionManagerImpl(settingsStorage);
  }
}
