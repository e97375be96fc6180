/*
 * Builds LoginInteractor objects from five providers: a login repository, an installation manager,
 * the login API, a global account repository and settings storage. create wraps the providers in a
 * factory. get hands them to provideInstance, which reads one value from each provider in
 * constructor order and passes the values to the LoginInteractor constructor. newLoginInteractor
 * skips providers for callers that already hold the dependencies. The factory keeps no instance,
 * so each get call asks every provider again.
 */
package com.taltatia.zenrorix.login;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.api.account.GlobalAccountRepository;
import com.taltatia.zenrorix.api.login.LoginApi;
import com.taltatia.zenrorix.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field is read only through get; the factory itself holds no built interactor between calls.
 */
public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<GlobalAccountRepository> globalAccountRepositoryProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public LoginInteractor_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<GlobalAccountRepository> globalAccountRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.loginApiProvider = loginApiProvider;
    this.globalAccountRepositoryProvider = globalAccountRepositoryProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public LoginInteractor get() {
    // Nothing is cached here, so two get calls produce two separate LoginInteractor objects unless
    // the providers hand back shared values.
    return provideInstance(
        loginRepositoryProvider,
        installationManagerProvider,
        loginApiProvider,
        globalAccountRepositoryProvider,
        settingsStorageProvider);
  }

  public static LoginInteractor provideInstance(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<GlobalAccountRepository> globalAccountRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    // The argument order must match the LoginInteractor constructor; each provider is read exactly
    // once per call, in that order.
    return new LoginInteractor(
        loginRepositoryProvider.get(),
        installationManagerProvider.get(),
        loginApiProvider.get(),
        globalAccountRepositoryProvider.get(),
        settingsStorageProvider.get());
  }

  public static LoginInteractor_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<GlobalAccountRepository> globalAccountRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new LoginInteractor_Factory(
        loginRepositoryProvider,
        installationManagerProvider,
        loginApiProvider,
        globalAccountRepositoryProvider,
        settingsStorageProvider);
  }

  /**
   * Builds directly from resolved values, with no provider lookup.
   */
  public static LoginInteractor newLoginInteractor(
      LoginRepository loginRepository,
      InstallationManager installationManager,
      LoginApi loginApi,
      GlobalAccountRepository globalAccountRepository,
      SettingsStorage settingsStorage) {
    return new LoginInteractor(
        loginRepository,
        installationManager,
        loginApi,
        globalAccountRepository,
        settingsStorage);
  }
}
