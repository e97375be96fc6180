/*
 * Builds PIIUserSessionSnippetProvider instances for Dagger from providers of InstallationManager,
 * CognitoRepository and SettingsStorage. The create method stores the three providers, and get
 * hands them to provideInstance. That method resolves each provider once and passes the values to
 * the constructor in that fixed order. Every get call yields a new PIIUserSessionSnippetProvider,
 * and newPIIUserSessionSnippetProvider does the same from values that are already resolved.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.repository.login.CognitoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PIIUserSessionSnippetProvider_Factory implements Factory<PIIUserSessionSnippetProvider> {
  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<CognitoRepository> cognitoRepositoryProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public PIIUserSessionSnippetProvider_Factory(
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.installationManagerProvider = installationManagerProvider;
    this.cognitoRepositoryProvider = cognitoRepositoryProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public PIIUserSessionSnippetProvider get() {
    return provideInstance(
        installationManagerProvider, cognitoRepositoryProvider, settingsStorageProvider);
  }

  /**
   * The order of the get calls follows the constructor's parameter order. Any change to that
   * constructor's signature must be mirrored here and in newPIIUserSessionSnippetProvider.
   */
  public static PIIUserSessionSnippetProvider provideInstance(
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new PIIUserSessionSnippetProvider(
        installationManagerProvider.get(),
        cognitoRepositoryProvider.get(),
        settingsStorageProvider.get());
  }

  /**
   * Resolves none of the three dependencies, so an InstallationManager, CognitoRepository or
   * SettingsStorage that is not yet available is only needed once get runs.
   */
  public static PIIUserSessionSnippetProvider_Factory create(
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new PIIUserSessionSnippetProvider_Factory(
        installationManagerProvider, cognitoRepositoryProvider, settingsStorageProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build an instance directly, bypassing
   * the providers.
   */
  public static PIIUserSessionSnippetProvider newPIIUserSessionSnippetProvider(
      InstallationManager installationManager,
      CognitoRepository cognitoRepository,
      SettingsStorage settingsStorage) {
    return new PIIUserSessionSnippetProvider(
        installationManager, cognitoRepository, settingsStorage);
  }
}
