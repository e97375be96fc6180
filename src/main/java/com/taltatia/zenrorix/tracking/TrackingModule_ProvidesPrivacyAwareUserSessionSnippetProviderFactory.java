/*
 * Builds the SnippetProvider of UserSessionSnippet that
 * TrackingModule.providesPrivacyAwareUserSessionSnippetProvider returns, feeding it an
 * InstallationManager, a CognitoRepository and a SettingsStorage. get() hands the three stored
 * providers to provideInstance. That method resolves them and passes the results to the static
 * proxy method, where the module call happens and a null result is rejected. The static create and
 * proxy methods let callers build the factory, or call the module, without a factory instance.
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

public final class TrackingModule_ProvidesPrivacyAwareUserSessionSnippetProviderFactory implements Factory<SnippetProvider<UserSessionSnippet>> {
  private final TrackingModule module;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<CognitoRepository> cognitoRepositoryProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public TrackingModule_ProvidesPrivacyAwareUserSessionSnippetProviderFactory(TrackingModule module,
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
    return provideInstance(module, installationManagerProvider, cognitoRepositoryProvider, settingsStorageProvider);
  }

  public static SnippetProvider<UserSessionSnippet> provideInstance(TrackingModule module,
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    // The three providers are resolved left to right, installation manager first, before the
    // module method runs. Each call repeats this, so with unscoped providers every get() yields
    // new dependency objects.
    return proxyProvidesPrivacyAwareUserSessionSnippetProvider(module, installationManagerProvider.get(), cognitoRepositoryProvider.get(), settingsStorageProvider.get());
  }

  public static TrackingModule_ProvidesPrivacyAwareUserSessionSnippetProviderFactory create(TrackingModule module,
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new TrackingModule_ProvidesPrivacyAwareUserSessionSnippetProviderFactory(module, installationManagerProvider, cognitoRepositoryProvider, settingsStorageProvider);
  }

  public static SnippetProvider<UserSessionSnippet> proxyProvidesPrivacyAwareUserSessionSnippetProvider(
      TrackingModule instance, InstallationManager installationManager, CognitoRepository cognitoRepository,
      SettingsStorage settingsStorage) {
    // A null from the module method makes checkNotNull throw a NullPointerException instead of
    // letting null into the graph.
    return Preconditions.checkNotNull(instance.providesPrivacyAwareUserSessionSnippetProvider(installationManager, cognitoRepository, settingsStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
