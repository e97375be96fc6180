package com.taltatia.zenrorix.app_rating.domain.usecase;

import com.taltatia.common.installation.session.SessionManager;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.settings.AppSettings;

import i.c.d;

import j.a.a;

/**
 * Builds a RateUsInteractionUseCase from four providers.
 */
public final class RateUsInteractionUseCase_Factory implements d<RateUsInteractionUseCase> {
  private final a<AppSettings> appSettingsProvider;

  private final a<SessionManager> sessionManagerProvider;

  private final a<OpenStoreUseCase> openStoreUseCaseProvider;

  private final a<TrackingEventNotifier> trackingEventNotifierProvider;

  public RateUsInteractionUseCase_Factory(a<AppSettings> appSettingsProvider,
      a<SessionManager> sessionManagerProvider,
      a<OpenStoreUseCase> openStoreUseCaseProvider,
      a<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.openStoreUseCaseProvider = openStoreUseCaseProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  public static RateUsInteractionUseCase_Factory create(a<AppSettings> appSettingsProvider,
      a<SessionManager> sessionManagerProvider,
      a<OpenStoreUseCase> openStoreUseCaseProvider,
      a<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new RateUsInteractionUseCase_Factory(appSettingsProvider, sessionManagerProvider, openStoreUseCaseProvider, trackingEventNotifierProvider);
  }

  /**
   * Takes ready dependencies and skips the providers entirely. The caller supplies all four
   * instances and decides whether any of them are shared.
   */
  public static RateUsInteractionUseCase newInstance(AppSettings appSettings,
      SessionManager sessionManager, OpenStoreUseCase openStoreUseCase,
      TrackingEventNotifier trackingEventNotifier) {
    return new RateUsInteractionUseCase(appSettings, sessionManager, openStoreUseCase, trackingEventNotifier);
  }

  /**
   * Fetches every dependency at call time. The OpenStoreUseCase comes from its provider, so
   * whether it is shared depends on that provider.
   */
  @Override
  public RateUsInteractionUseCase get() {
    return newInstance(appSettingsProvider.get(), sessionManagerProvider.get(), openStoreUseCaseProvider.get(), trackingEventNotifierProvider.get());
  }
}
