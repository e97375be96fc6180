/*
 * Builds PrivacySettingsImpl from a Context, a SettingsStorage, a GlobalAccountApi and an
 * InstallationManager. The factory stores one provider per dependency. get() delegates to
 * provideInstance, which asks each provider for a value and calls the constructor, so every get()
 * makes a new object. create() wraps providers into a factory, and newPrivacySettingsImpl() builds
 * an instance from values that are already resolved. Holding a single instance per application
 * comes from the scoped binding in PrivacyModule, not from this class.
 */
package com.taltatia.zenrorix.privacy;

import android.content.Context;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.api.account.GlobalAccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacySettingsImpl_Factory implements Factory<PrivacySettingsImpl> {
  /**
   * The providers are stored as given and not called here. Each is queried only inside
   * provideInstance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GlobalAccountApi> globalAccountApiProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  public PrivacySettingsImpl_Factory(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GlobalAccountApi> globalAccountApiProvider,
      Provider<InstallationManager> installationManagerProvider) {
    this.contextProvider = contextProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.globalAccountApiProvider = globalAccountApiProvider;
    this.installationManagerProvider = installationManagerProvider;
  }

  @Override
  public PrivacySettingsImpl get() {
    return provideInstance(
        contextProvider, settingsStorageProvider, globalAccountApiProvider, installationManagerProvider);
  }

  public static PrivacySettingsImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GlobalAccountApi> globalAccountApiProvider,
      Provider<InstallationManager> installationManagerProvider) {
    // Providers are read left to right, and the values are passed in the constructor's order:
    // context, storage, account API, installation manager. Reordering the arguments here would
    // fail to compile only where the types differ.
    return new PrivacySettingsImpl(
        contextProvider.get(), settingsStorageProvider.get(), globalAccountApiProvider.get(), installationManagerProvider.get());
  }

  public static PrivacySettingsImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GlobalAccountApi> globalAccountApiProvider,
      Provider<InstallationManager> installationManagerProvider) {
    return new PrivacySettingsImpl_Factory(
        contextProvider, settingsStorageProvider, globalAccountApiProvider, installationManagerProvider);
  }

  /**
   * Skips the providers entirely, which suits tests or callers that already hold all four
   * dependencies.
   */
  public static PrivacySettingsImpl newPrivacySettingsImpl(
      Context context,
      SettingsStorage settingsStorage,
      GlobalAccountApi globalAccountApi,
      InstallationManager installationManager) {
    return new PrivacySettingsImpl(context, settingsStorage, globalAccountApi, installationManager);
  }
}
