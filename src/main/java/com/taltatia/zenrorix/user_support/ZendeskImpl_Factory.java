/*
 * Builds ZendeskImpl objects from six injection providers. get() and provideInstance call each
 * provider once and pass the results to the constructor in its parameter order, so every get()
 * yields a new ZendeskImpl. create wraps the providers in a factory, and newZendeskImpl builds
 * from values already at hand.
 */
package com.taltatia.zenrorix.user_support;

import android.content.Context;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.zenrorix.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no built instance; each get() constructs anew.
 */
public final class ZendeskImpl_Factory implements Factory<ZendeskImpl> {
  /**
   * One provider per constructor parameter, resolved only when get() runs, not when the factory is
   * made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<CognitoRepository> cognitoRepositoryProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public ZendeskImpl_Factory(
      Provider<Context> contextProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.contextProvider = contextProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.cognitoRepositoryProvider = cognitoRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  /**
   * Delegates to provideInstance, so the instance path and the static path share one construction.
   */
  @Override
  public ZendeskImpl get() {
    return provideInstance(
        contextProvider,
        loginRepositoryProvider,
        installationManagerProvider,
        cognitoRepositoryProvider,
        locationHelperProvider,
        settingsStorageProvider);
  }

  /**
   * Calls every provider's get() exactly once, in constructor order; a provider that throws stops
   * construction before ZendeskImpl is made.
   */
  public static ZendeskImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    // Argument order must match the ZendeskImpl constructor: context, login, installation,
    // Cognito, location, settings.
    return new ZendeskImpl(
        contextProvider.get(),
        loginRepositoryProvider.get(),
        installationManagerProvider.get(),
        cognitoRepositoryProvider.get(),
        locationHelperProvider.get(),
        settingsStorageProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ZendeskImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new ZendeskImpl_Factory(
        contextProvider,
        loginRepositoryProvider,
        installationManagerProvider,
        cognitoRepositoryProvider,
        locationHelperProvider,
        settingsStorageProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold every dependency.
   */
  public static ZendeskImpl newZendeskImpl(
      Context context,
      LoginRepository loginRepository,
      InstallationManager installationManager,
      CognitoRepository cognitoRepository,
      LocationHelper locationHelper,
      SettingsStorage settingsStorage) {
    return new ZendeskImpl(context, loginRepository, installationManager, cognitoRepository, locationHelper, settingsStorage);
  }
}
