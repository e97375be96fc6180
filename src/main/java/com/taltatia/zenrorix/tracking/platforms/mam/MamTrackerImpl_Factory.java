/*
 * Builds MamTrackerImpl instances for Dagger from five providers: context, settings storage,
 * MamTrackingApi, installation manager and schedulers. get delegates to provideInstance, which
 * resolves every provider when it is called. create wraps providers in a new factory, and
 * newMamTrackerImpl takes already resolved values. In every path the argument order must match the
 * MamTrackerImpl constructor.
 */
package com.taltatia.zenrorix.tracking.platforms.mam;

import android.content.Context;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Only providers are held, so no dependency is resolved until get is called.
 */
public final class MamTrackerImpl_Factory implements Factory<MamTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<MamTrackingApi> mamTrackingApiProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public MamTrackerImpl_Factory(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<MamTrackingApi> mamTrackingApiProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.mamTrackingApiProvider = mamTrackingApiProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MamTrackerImpl get() {
    // Each call builds a new MamTrackerImpl. Any sharing or scoping comes from the providers
    // passed in, not from this factory.
    return provideInstance(
        contextProvider,
        settingsStorageProvider,
        mamTrackingApiProvider,
        installationManagerProvider,
        schedulersProvider);
  }

  public static MamTrackerImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<MamTrackingApi> mamTrackingApiProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Providers are resolved in parameter order, so any side effects of their get calls run
    // context first and schedulers last.
    return new MamTrackerImpl(
        contextProvider.get(),
        settingsStorageProvider.get(),
        mamTrackingApiProvider.get(),
        installationManagerProvider.get(),
        schedulersProvider.get());
  }

  public static MamTrackerImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<MamTrackingApi> mamTrackingApiProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new MamTrackerImpl_Factory(
        contextProvider,
        settingsStorageProvider,
        mamTrackingApiProvider,
        installationManagerProvider,
        schedulersProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold all five dependencies.
   */
  public static MamTrackerImpl newMamTrackerImpl(
      Context context,
      SettingsStorage settingsStorage,
      MamTrackingApi mamTrackingApi,
      InstallationManager installationManager,
      SchedulersProvider schedulersProvider) {
    return new MamTrackerImpl(
        context, settingsStorage, mamTrackingApi, installationManager, schedulersProvider);
  }
}
