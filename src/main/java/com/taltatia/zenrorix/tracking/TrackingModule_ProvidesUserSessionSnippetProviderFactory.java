/*
 * Builds the SnippetProvider of UserSessionSnippet returned by
 * TrackingModule.providesUserSessionSnippetProvider, which takes an InstallationManager, a
 * CognitoRepository and a SettingsStorage. The factory holds the module and one provider per
 * dependency. get() hands them to provideInstance, which resolves each one and passes the values
 * to the static proxy, where the module is called and a null result is refused. The privacy-aware
 * factory in this package takes the same three dependencies but calls a different module method.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UserSessionSnippet;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.SnippetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesUserSessionSnippetProviderFactory implements Factory<SnippetProvider<UserSessionSnippet>> {
  private final TrackingModule module;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<CognitoRepository> cognitoRepositoryProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public TrackingModule_ProvidesUserSessionSnippetProviderFactory(TrackingModule module,
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.module = module;
    this.installationManagerProvider = installationManagerProvider;
    this.cognitoRepositoryProvider = cognitoRepositoryProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public SnippetProvider<UserSessionSnippet> get() {
    return provideInstance(module, installationManagerProvider, cognitoRepositoryProvider,
        settingsStorageProvider);
  }

  public static SnippetProvider<UserSessionSnippet> provideInstance(TrackingModule module,
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    // Dependencies are resolved in argument order (installation manager, Cognito repository,
    // settings storage) each time get() runs, with no caching inside this factory.
    return proxyProvidesUserSessionSnippetProvider(module, installationManagerProvider.get(), cognitoRepositoryProvider.get(), settingsStorageProvider.get());
  }

  public static TrackingModule_ProvidesUserSessionSnippetProviderFactory create(TrackingModule module,
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new TrackingModule_ProvidesUserSessionSnippetProviderFactory(module, installationManagerProvider, cognitoRepositoryProvider, settingsStorageProvider);
  }

  public static SnippetProvider<UserSessionSnippet> proxyProvidesUserSessionSnippetProvider(
      TrackingModule instance, InstallationManager installationManager,
      CognitoRepository cognitoRepository, SettingsStorage settingsStorage) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.providesUserSessionSnippetProvider(installationManager, cognitoRepository, settingsStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
