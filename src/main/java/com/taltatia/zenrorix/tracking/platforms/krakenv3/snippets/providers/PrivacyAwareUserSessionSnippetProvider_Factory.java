/*
 * Builds PrivacyAwareUserSessionSnippetProvider instances for Dagger from providers of
 * InstallationManager, CognitoRepository and SettingsStorage. Its inputs are the same as those of
 * the PII user-session factory, but it targets a different class. The create method stores the
 * three providers, and get delegates to provideInstance, which resolves each provider once and
 * constructs a new object on every call. newPrivacyAwareUserSessionSnippetProvider builds one from
 * dependencies that are already resolved.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.repository.login.CognitoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyAwareUserSessionSnippetProvider_Factory implements Factory<PrivacyAwareUserSessionSnippetProvider> {
  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<CognitoRepository> cognitoRepositoryProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public PrivacyAwareUserSessionSnippetProvider_Factory(
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.installationManagerProvider = installationManagerProvider;
    this.cognitoRepositoryProvider = cognitoRepositoryProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public PrivacyAwareUserSessionSnippetProvider get() {
    return provideInstance(
        installationManagerProvider, cognitoRepositoryProvider, settingsStorageProvider);
  }

  /**
   * Resolves the installation manager, then the repository, then the settings storage, matching
   * the constructor's parameter order. Whether those objects are shared across instances depends
   * on the providers given to create.
   */
  public static PrivacyAwareUserSessionSnippetProvider provideInstance(
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new PrivacyAwareUserSessionSnippetProvider(
        installationManagerProvider.get(),
        cognitoRepositoryProvider.get(),
        settingsStorageProvider.get());
  }

  /**
   * Only captures the providers, so building this factory does not force any of the three
   * dependencies to be created.
   */
  public static PrivacyAwareUserSessionSnippetProvider_Factory create(
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new PrivacyAwareUserSessionSnippetProvider_Factory(
        installationManagerProvider, cognitoRepositoryProvider, settingsStorageProvider);
  }

  /**
   * Gives a direct way to construct the target from ready values. Its parameters must stay in the
   * same order as the provider-based path.
   */
  public static PrivacyAwareUserSessionSnippetProvider newPrivacyAwareUserSessionSnippetProvider(
      InstallationManager installationManager,
      CognitoRepository cognitoRepository,
      SettingsStorage settingsStorage) {
    return new PrivacyAwareUserSessionSnippetProvider(
        installationManager, cognitoRepository, settingsStorage);
  }
}
