/*
 * Fills the two @Inject fields of MamTrackingService. injectMembers takes a MamTracker and a
 * SettingsStorage from its providers and assigns them through static helpers that write the
 * package-private fields directly.
 */
package com.taltatia.zenrorix.tracking.platforms.mam;

import com.taltatia.common.settings.SettingsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MamTrackingService_MembersInjector implements MembersInjector<MamTrackingService> {
  private final Provider<MamTracker> mamTrackerProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public MamTrackingService_MembersInjector(
      Provider<MamTracker> mamTrackerProvider, Provider<SettingsStorage> settingsStorageProvider) {
    this.mamTrackerProvider = mamTrackerProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  public static MembersInjector<MamTrackingService> create(
      Provider<MamTracker> mamTrackerProvider, Provider<SettingsStorage> settingsStorageProvider) {
    return new MamTrackingService_MembersInjector(mamTrackerProvider, settingsStorageProvider);
  }

  @Override
  public void injectMembers(MamTrackingService instance) {
    // Providers are resolved on every injectMembers call, the tracker first and then the settings.
    injectMamTracker(instance, mamTrackerProvider.get());
    injectSettingsStorage(instance, settingsStorageProvider.get());
  }

  /**
   * These static helpers let a caller set a single field without a provider.
   */
  public static void injectMamTracker(
      MamTrackingService instance, MamTracker mamTracker) {
    instance.mamTracker = mamTracker;
  }

  public static void injectSettingsStorage(
      MamTrackingService instance, SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }
}
