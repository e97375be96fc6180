/*
 * Supplies Dagger with ScoringModelRepositoryImpl instances built from a SettingsStorage provider.
 * get() hands the stored provider to the static provideInstance, create wraps a provider in a new
 * factory, and newScoringModelRepositoryImpl takes a SettingsStorage that is already resolved.
 */
package com.taltatia.zenrorix.repository.scoring;

import com.taltatia.common.settings.SettingsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoringModelRepositoryImpl_Factory implements Factory<ScoringModelRepositoryImpl> {
  private final Provider<SettingsStorage> settingsStorageProvider;

  public ScoringModelRepositoryImpl_Factory(Provider<SettingsStorage> settingsStorageProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public ScoringModelRepositoryImpl get() {
    return provideInstance(settingsStorageProvider);
  }

  public static ScoringModelRepositoryImpl provideInstance(
      Provider<SettingsStorage> settingsStorageProvider) {
    // The provider is resolved on every call and a new repository is built each time, so no
    // instance is cached here.
    return new ScoringModelRepositoryImpl(settingsStorageProvider.get());
  }

  public static ScoringModelRepositoryImpl_Factory create(
      Provider<SettingsStorage> settingsStorageProvider) {
    return new ScoringModelRepositoryImpl_Factory(settingsStorageProvider);
  }

  public static ScoringModelRepositoryImpl newScoringModelRepositoryImpl(
      SettingsStorage settingsStorage) {
    return new ScoringModelRepositoryImpl(settingsStorage);
  }
}
