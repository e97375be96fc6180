/*
 * Builds a new GlobalAccountHeaderParamsImpl on each get() from a CognitoRepository and a
 * SettingsStorage, both fetched from their providers at that moment. provideInstance does the
 * resolving for get(), and create wraps the two providers. newGlobalAccountHeaderParamsImpl builds
 * from ready dependencies without any provider.
 */
package com.taltatia.zenrorix.network;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.repository.login.CognitoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalAccountHeaderParamsImpl_Factory implements Factory<GlobalAccountHeaderParamsImpl> {
  private final Provider<CognitoRepository> cognitoRepositoryProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public GlobalAccountHeaderParamsImpl_Factory(Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.cognitoRepositoryProvider = cognitoRepositoryProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public GlobalAccountHeaderParamsImpl get() {
    return provideInstance(cognitoRepositoryProvider, settingsStorageProvider);
  }

  public static GlobalAccountHeaderParamsImpl provideInstance(
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    // The repository is resolved before the settings storage, and each call yields a distinct
    // instance because nothing here is cached.
    return new GlobalAccountHeaderParamsImpl(cognitoRepositoryProvider.get(), settingsStorageProvider.get());
  }

  public static GlobalAccountHeaderParamsImpl_Factory create(
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new GlobalAccountHeaderParamsImpl_Factory(cognitoRepositoryProvider, settingsStorageProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold both dependencies.
   */
  public static GlobalAccountHeaderParamsImpl newGlobalAccountHeaderParamsImpl(
      CognitoRepository cognitoRepository, SettingsStorage settingsStorage) {
    return new GlobalAccountHeaderParamsImpl(cognitoRepository, settingsStorage);
  }
}
