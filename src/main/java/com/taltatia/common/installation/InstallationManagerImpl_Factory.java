/*
 * Builds InstallationManagerImpl from five providers whose order matches the constructor's
 * parameters. Each get() pulls a value from every provider and constructs a new instance through
 * provideInstance. Because the constructor resolves the installation id and device type, each
 * construction reads preferences and storage. create wraps the providers, and
 * newInstallationManagerImpl builds an instance from values that are already resolved.
 */
package com.taltatia.common.installation;

import android.content.Context;

import com.taltatia.common.FlavorFeatureResolver;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.tracking.TrackingPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallationManagerImpl_Factory implements Factory<InstallationManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<FlavorFeatureResolver> flavorFeatureResolverProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  public InstallationManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<FlavorFeatureResolver> flavorFeatureResolverProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.flavorFeatureResolverProvider = flavorFeatureResolverProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
  }

  @Override
  public InstallationManagerImpl get() {
    // No instance is cached here, so a new manager is built on every call.
    return provideInstance(contextProvider, settingsStorageProvider, flavorFeatureResolverProvider, deviceUtilsProvider, trackingPreferencesProvider);
  }

  public static InstallationManagerImpl provideInstance(Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<FlavorFeatureResolver> flavorFeatureResolverProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider) {
    // Providers are resolved in constructor parameter order, each exactly once per construction.
    return new InstallationManagerImpl(contextProvider.get(), settingsStorageProvider.get(), flavorFeatureResolverProvider.get(), deviceUtilsProvider.get(), trackingPreferencesProvider.get());
  }

  public static InstallationManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<FlavorFeatureResolver> flavorFeatureResolverProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider) {
    return new InstallationManagerImpl_Factory(contextProvider, settingsStorageProvider, flavorFeatureResolverProvider, deviceUtilsProvider, trackingPreferencesProvider);
  }

  public static InstallationManagerImpl newInstallationManagerImpl(Context context,
      SettingsStorage settingsStorage, FlavorFeatureResolver flavorFeatureResolver,
      DeviceUtils deviceUtils, TrackingPreferences trackingPreferences) {
    // Skips the providers entirely and passes the given dependencies straight to the constructor.
    return new InstallationManagerImpl(context, settingsStorage, flavorFeatureResolver, deviceUtils, trackingPreferences);
  }
}
