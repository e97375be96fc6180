package com.taltatia.common.installation.session;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter;
import com.taltatia.settings.AppSettings;

import i.c.d;

import j.a.a;

/**
 * Holds four providers and nothing else; each get() builds a fresh SessionManager, so sharing one
 * instance has to be arranged by whoever holds this factory.
 */
public final class SessionManager_Factory implements d<SessionManager> {
  private final a<TrackingEventNotifier> trackingEventNotifierProvider;

  private final a<ExperimentsRepository> experimentsRepositoryProvider;

  private final a<MamTrackingStarter> mamTrackingStarterProvider;

  private final a<AppSettings> appSettingsProvider;

  public SessionManager_Factory(
      a<TrackingEventNotifier> trackingEventNotifierProvider,
      a<ExperimentsRepository> experimentsRepositoryProvider,
      a<MamTrackingStarter> mamTrackingStarterProvider,
      a<AppSettings> appSettingsProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
    this.mamTrackingStarterProvider = mamTrackingStarterProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public SessionManager get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order.
    return newInstance(trackingEventNotifierProvider.get(),
        experimentsRepositoryProvider.get(),
        mamTrackingStarterProvider.get(),
        appSettingsProvider.get());
  }

  public static SessionManager_Factory create(
      a<TrackingEventNotifier> trackingEventNotifierProvider,
      a<ExperimentsRepository> experimentsRepositoryProvider,
      a<MamTrackingStarter> mamTrackingStarterProvider,
      a<AppSettings> appSettingsProvider) {
    return new SessionManager_Factory(trackingEventNotifierProvider, experimentsRepositoryProvider, mamTrackingStarterProvider, appSettingsProvider);
  }

  /**
   * Argument order mirrors the SessionManager constructor; all four types differ, so a swap fails
   * to compile.
   */
  public static SessionManager newInstance(TrackingEventNotifier trackingEventNotifier,
      ExperimentsRepository experimentsRepository, MamTrackingStarter mamTrackingStarter,
      AppSettings appSettings) {
    return new SessionManager(trackingEventNotifier, experimentsRepository, mamTrackingStarter, appSettings);
  }
}
