/*
 * Dagger Factory that builds DebugInfoAdapter from providers of the Apptimize provider, the
 * settings storage and the installation manager. Each get call delegates to provideInstance, which
 * resolves all three providers and constructs a new adapter, so this factory keeps no single
 * shared adapter. The create method wraps providers in a factory, while newDebugInfoAdapter builds
 * directly from already-resolved instances.
 */
package com.taltatia.zenrorix.debug;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugInfoAdapter_Factory implements Factory<DebugInfoAdapter> {
  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  public DebugInfoAdapter_Factory(Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<InstallationManager> installationManagerProvider) {
    this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.installationManagerProvider = installationManagerProvider;
  }

  @Override
  public DebugInfoAdapter get() {
    // Each call yields a distinct adapter, since no instance is cached here.
    return provideInstance(zenrorixApptimizeProvider, settingsStorageProvider, installationManagerProvider);
  }

  public static DebugInfoAdapter provideInstance(
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<InstallationManager> installationManagerProvider) {
    // Providers are resolved in constructor parameter order, and the adapter copies the four
    // variable maps from the Apptimize provider during construction.
    return new DebugInfoAdapter(zenrorixApptimizeProvider.get(), settingsStorageProvider.get(), installationManagerProvider.get());
  }

  public static DebugInfoAdapter_Factory create(
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<InstallationManager> installationManagerProvider) {
    return new DebugInfoAdapter_Factory(zenrorixApptimizeProvider, settingsStorageProvider, installationManagerProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the three dependencies.
   */
  public static DebugInfoAdapter newDebugInfoAdapter(ZenrorixApptimizeProvider zenrorixApptimizeProvider,
      SettingsStorage settingsStorage, InstallationManager installationManager) {
    return new DebugInfoAdapter(zenrorixApptimizeProvider, settingsStorage, installationManager);
  }
}
