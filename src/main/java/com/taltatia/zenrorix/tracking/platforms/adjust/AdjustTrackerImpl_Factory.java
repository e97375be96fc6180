/*
 * Supplies AdjustTrackerImpl to dependency injection by holding one provider for each constructor
 * dependency and building a new tracker from their current values.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust;

import android.content.Context;

import com.taltatia.common.FlavorFeatureResolver;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.settings.SettingsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustTrackerImpl_Factory implements Factory<AdjustTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<FlavorFeatureResolver> flavorFeatureResolverProvider;

  public AdjustTrackerImpl_Factory(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<FlavorFeatureResolver> flavorFeatureResolverProvider) {
    this.contextProvider = contextProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.flavorFeatureResolverProvider = flavorFeatureResolverProvider;
  }

  /**
   * Each call builds a new tracker; any single-instance behavior comes from how this factory is
   * used, not from the factory itself.
   */
  @Override
  public final AdjustTrackerImpl get() {
    return provideInstance(
        contextProvider,
        settingsStorageProvider,
        installationManagerProvider,
        flavorFeatureResolverProvider);
  }

  /**
   * Calls get() once on each provider, in constructor parameter order, and passes the results to
   * the package-private constructor.
   */
  public static AdjustTrackerImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<FlavorFeatureResolver> flavorFeatureResolverProvider) {
    return new AdjustTrackerImpl(
        contextProvider.get(),
        settingsStorageProvider.get(),
        installationManagerProvider.get(),
        flavorFeatureResolverProvider.get());
  }

  /**
   * Wraps the four providers without calling them, so no dependency is resolved until get() is
   * called.
   */
  public static AdjustTrackerImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<FlavorFeatureResolver> flavorFeatureResolverProvider) {
    return new AdjustTrackerImpl_Factory(
        contextProvider,
        settingsStorageProvider,
        installationManagerProvider,
        flavorFeatureResolverProvider);
  }

  /**
   * Builds a tracker directly from values that have already been resolved, bypassing the
   * providers.
   */
  public static AdjustTrackerImpl newAdjustTrackerImpl(Context context,
      SettingsStorage settingsStorage, InstallationManager installationManager,
      FlavorFeatureResolver flavorFeatureResolver) {
    return new AdjustTrackerImpl(context, settingsStorage, installationManager, flavorFeatureResolver);
  }
}
