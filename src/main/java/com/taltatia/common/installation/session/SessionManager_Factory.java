/*
 * Builds SessionManager instances from four providers: TrackingEventNotifier,
 * ExperimentsRepository, MamTrackingStarter and AppSettings. The constructor or create() stores
 * the providers without resolving them, so nothing is built until get() is called. get() then
 * resolves all four and forwards them to newInstance, which calls the SessionManager constructor
 * directly.
 */
package com.taltatia.common.installation.session;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  /**
   * The four provider fields are held for the factory's whole life and read on each get(). Every
   * call may therefore yield a new SessionManager with freshly resolved dependencies, unless the
   * providers themselves are scoped.
   */
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  private final Provider<MamTrackingStarter> mamTrackingStarterProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public SessionManager_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider,
      Provider<MamTrackingStarter> mamTrackingStarterProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
    this.mamTrackingStarterProvider = mamTrackingStarterProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public SessionManager get() {
    // Dependencies are resolved one after another in the constructor's parameter order, so a
    // provider that throws stops the later ones from being resolved.
    return newInstance(trackingEventNotifierProvider.get(),
        experimentsRepositoryProvider.get(),
        mamTrackingStarterProvider.get(),
        appSettingsProvider.get());
  }

  public static SessionManager_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider,
      Provider<MamTrackingStarter> mamTrackingStarterProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new SessionManager_Factory(trackingEventNotifierProvider, experimentsRepositoryProvider, mamTrackingStarterProvider, appSettingsProvider);
  }

  public static SessionManager newInstance(TrackingEventNotifier trackingEventNotifier,
      ExperimentsRepository experimentsRepository, MamTrackingStarter mamTrackingStarter,
      AppSettings appSettings) {
    return new SessionManager(trackingEventNotifier, experimentsRepository, mamTrackingStarter, appSettings);
  }
}
