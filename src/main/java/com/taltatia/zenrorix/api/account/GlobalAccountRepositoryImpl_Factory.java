/*
 * Assembles GlobalAccountRepositoryImpl for Dagger from five dependencies: the account API,
 * installation manager, settings storage, schedulers provider and config wrapper. The factory
 * stores only providers. get() resolves all five through provideInstance on every call and passes
 * them to the constructor in declaration order, so each call builds a new repository unless the
 * component caches it. The GlobalAccountApi provider resolves through whatever the component binds
 * for that interface, such as the application-scoped binding in ApiModule, which lets repositories
 * share one API instance while the other dependencies follow their own scopes.
 */
package com.taltatia.zenrorix.api.account;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.network.BasicConfigWrapper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalAccountRepositoryImpl_Factory implements Factory<GlobalAccountRepositoryImpl> {
  private final Provider<GlobalAccountApi> globalAccountApiProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<BasicConfigWrapper> basicConfigWrapperProvider;

  public GlobalAccountRepositoryImpl_Factory(
      Provider<GlobalAccountApi> globalAccountApiProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider) {
    this.globalAccountApiProvider = globalAccountApiProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.schedulersProvider = schedulersProvider;
    this.basicConfigWrapperProvider = basicConfigWrapperProvider;
  }

  @Override
  public GlobalAccountRepositoryImpl get() {
    // All five parameter types differ, so a mismatch with the GlobalAccountRepositoryImpl
    // constructor shows up as a compile error rather than as wrong wiring.
    return provideInstance(globalAccountApiProvider, installationManagerProvider, settingsStorageProvider, schedulersProvider, basicConfigWrapperProvider);
  }

  public static GlobalAccountRepositoryImpl provideInstance(
      Provider<GlobalAccountApi> globalAccountApiProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider) {
    return new GlobalAccountRepositoryImpl(globalAccountApiProvider.get(), installationManagerProvider.get(), settingsStorageProvider.get(), schedulersProvider.get(), basicConfigWrapperProvider.get());
  }

  public static GlobalAccountRepositoryImpl_Factory create(
      Provider<GlobalAccountApi> globalAccountApiProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider) {
    return new GlobalAccountRepositoryImpl_Factory(globalAccountApiProvider, installationManagerProvider, settingsStorageProvider, schedulersProvider, basicConfigWrapperProvider);
  }

  /**
   * Builds a repository directly from already-resolved dependencies, with no provider lookups or
   * caching.
   */
  public static GlobalAccountRepositoryImpl newGlobalAccountRepositoryImpl(
      GlobalAccountApi globalAccountApi,
      InstallationManager installationManager,
      SettingsStorage settingsStorage,
      SchedulersProvider schedulersProvider,
      BasicConfigWrapper basicConfigWrapper) {
    return new GlobalAccountRepositoryImpl(globalAccountApi, installationManager, settingsStorage, schedulersProvider, basicConfigWrapper);
  }
}
