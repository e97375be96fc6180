/*
 * Builds SurveyManagerImpl instances for dependency injection. create() only wraps the settings
 * storage provider, and each get() goes through provideInstance, which reads the provider and
 * constructs a new manager, so nothing is cached here. newSurveyManagerImpl skips the provider
 * when the storage is already at hand.
 */
package com.taltatia.zenrorix.surveys;

import com.taltatia.common.settings.SettingsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyManagerImpl_Factory implements Factory<SurveyManagerImpl> {
  private final Provider<SettingsStorage> settingsStorageProvider;

  public SurveyManagerImpl_Factory(Provider<SettingsStorage> settingsStorageProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public SurveyManagerImpl get() {
    return provideInstance(settingsStorageProvider);
  }

  public static SurveyManagerImpl provideInstance(Provider<SettingsStorage> settingsStorageProvider) {
    return new SurveyManagerImpl(settingsStorageProvider.get());
  }

  public static SurveyManagerImpl_Factory create(Provider<SettingsStorage> settingsStorageProvider) {
    return new SurveyManagerImpl_Factory(settingsStorageProvider);
  }

  public static SurveyManagerImpl newSurveyManagerImpl(SettingsStorage settingsStorage) {
    return new SurveyManagerImpl(settingsStorage);
  }
}
