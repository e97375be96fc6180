/*
 * Sets the four @Inject fields of a UrlBuilder from one provider each. The constructor and create
 * only store the providers. injectMembers then asks every provider for a value and hands each to a
 * static setter. The setter writes the matching field of the builder directly.
 */
package com.taltatia.common.network;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrlBuilder_MembersInjector implements MembersInjector<UrlBuilder> {
  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<BasicConfigWrapper> basicConfigWrapperProvider;

  public UrlBuilder_MembersInjector(Provider<SettingsStorage> settingsStorageProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider) {
    // The providers are stored, not called; nothing is resolved until injectMembers runs.
    this.settingsStorageProvider = settingsStorageProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.basicConfigWrapperProvider = basicConfigWrapperProvider;
  }

  public static MembersInjector<UrlBuilder> create(Provider<SettingsStorage> settingsStorageProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider) {
    return new UrlBuilder_MembersInjector(settingsStorageProvider, installationManagerProvider,
        locationHelperProvider, basicConfigWrapperProvider);
  }

  /**
   * Each call asks every provider again, so two builders get the same objects only if the
   * providers return the same objects. No setter reads another field, so the order of the four
   * writes does not matter.
   */
  @Override
  public void injectMembers(UrlBuilder instance) {
    injectSettingsStorage(instance, settingsStorageProvider.get());
    injectInstallationManager(instance, installationManagerProvider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
    injectBasicConfigWrapper(instance, basicConfigWrapperProvider.get());
  }

  /**
   * Writes the package-private field directly. This works only because this class sits in
   * UrlBuilder's package, so the field must not become private.
   */
  public static void injectSettingsStorage(UrlBuilder instance, SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }

  public static void injectInstallationManager(UrlBuilder instance,
      InstallationManager installationManager) {
    instance.installationManager = installationManager;
  }

  public static void injectLocationHelper(UrlBuilder instance, LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  public static void injectBasicConfigWrapper(UrlBuilder instance,
      BasicConfigWrapper basicConfigWrapper) {
    instance.basicConfigWrapper = basicConfigWrapper;
  }
}
