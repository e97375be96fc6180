/*
 * Dagger factory for RateUsInteractionUseCase. It keeps providers for the settings, session
 * manager, store-opening use case and tracking notifier, and each get resolves all four and
 * constructs a new use case.
 */
package com.taltatia.zenrorix.app_rating.domain.usecase;

import com.taltatia.common.installation.session.SessionManager;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Fields keep providers rather than values, so nothing is resolved until get runs.
 */
public final class RateUsInteractionUseCase_Factory implements Factory<RateUsInteractionUseCase> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<OpenStoreUseCase> openStoreUseCaseProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public RateUsInteractionUseCase_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<OpenStoreUseCase> openStoreUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.openStoreUseCaseProvider = openStoreUseCaseProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  /**
   * Static entry point; it only wraps the providers and resolves nothing yet.
   */
  public static RateUsInteractionUseCase_Factory create(Provider<AppSettings> appSettingsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<OpenStoreUseCase> openStoreUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new RateUsInteractionUseCase_Factory(appSettingsProvider, sessionManagerProvider, openStoreUseCaseProvider, trackingEventNotifierProvider);
  }

  /**
   * Direct construction from resolved values; the use case constructor throws on any null
   * argument.
   */
  public static RateUsInteractionUseCase newInstance(AppSettings appSettings,
      SessionManager sessionManager, OpenStoreUseCase openStoreUseCase,
      TrackingEventNotifier trackingEventNotifier) {
    return new RateUsInteractionUseCase(appSettings, sessionManager, openStoreUseCase, trackingEventNotifier);
  }

  @Override
  public RateUsInteractionUseCase get() {
    // Arguments are resolved in the constructor's parameter order; each call yields a separate use
    // case even when the providers return shared collaborators.
    return newInstance(appSettingsProvider.get(), sessionManagerProvider.get(), openStoreUseCaseProvider.get(), trackingEventNotifierProvider.get());
  }
}
