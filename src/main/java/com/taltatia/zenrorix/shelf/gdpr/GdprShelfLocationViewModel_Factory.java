/*
 * Builds GdprShelfLocationViewModel instances for Dagger from four providers. get() goes through
 * provideInstance, which resolves each provider and calls the constructor. create wraps the
 * providers once, and newGdprShelfLocationViewModel builds from values that are already resolved.
 * The factory keeps no view model, so every get() yields a new one.
 */
package com.taltatia.zenrorix.shelf.gdpr;

import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackShelfGeoConsentScreenExit;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GdprShelfLocationViewModel_Factory implements Factory<GdprShelfLocationViewModel> {
  private final Provider<TrackShelfGeoConsentScreenEnter> trackGeoConsentScreenEnterProvider;

  private final Provider<TrackShelfGeoConsentScreenExit> trackGeoConsentScreenExitProvider;

  private final Provider<TrackShelfGeoConsentUseCase> trackGeoConsentUseCaseProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  /**
   * Keeps providers rather than instances, so the same factory can serve many view-model requests.
   */
  public GdprShelfLocationViewModel_Factory(
      Provider<TrackShelfGeoConsentScreenEnter> trackGeoConsentScreenEnterProvider,
      Provider<TrackShelfGeoConsentScreenExit> trackGeoConsentScreenExitProvider,
      Provider<TrackShelfGeoConsentUseCase> trackGeoConsentUseCaseProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    this.trackGeoConsentScreenEnterProvider = trackGeoConsentScreenEnterProvider;
    this.trackGeoConsentScreenExitProvider = trackGeoConsentScreenExitProvider;
    this.trackGeoConsentUseCaseProvider = trackGeoConsentUseCaseProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
  }

  /**
   * Each call resolves all four providers again and returns a fresh view model.
   */
  @Override
  public GdprShelfLocationViewModel get() {
    return provideInstance(trackGeoConsentScreenEnterProvider, trackGeoConsentScreenExitProvider, trackGeoConsentUseCaseProvider, screenTrackingManagerProvider);
  }

  /**
   * Providers are resolved left to right in the constructor's parameter order. Because all four
   * types differ, swapping two arguments is a type error rather than a silent miswiring.
   */
  public static GdprShelfLocationViewModel provideInstance(
      Provider<TrackShelfGeoConsentScreenEnter> trackGeoConsentScreenEnterProvider,
      Provider<TrackShelfGeoConsentScreenExit> trackGeoConsentScreenExitProvider,
      Provider<TrackShelfGeoConsentUseCase> trackGeoConsentUseCaseProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    return new GdprShelfLocationViewModel(trackGeoConsentScreenEnterProvider.get(), trackGeoConsentScreenExitProvider.get(), trackGeoConsentUseCaseProvider.get(), screenTrackingManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static GdprShelfLocationViewModel_Factory create(
      Provider<TrackShelfGeoConsentScreenEnter> trackGeoConsentScreenEnterProvider,
      Provider<TrackShelfGeoConsentScreenExit> trackGeoConsentScreenExitProvider,
      Provider<TrackShelfGeoConsentUseCase> trackGeoConsentUseCaseProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    return new GdprShelfLocationViewModel_Factory(trackGeoConsentScreenEnterProvider, trackGeoConsentScreenExitProvider, trackGeoConsentUseCaseProvider, screenTrackingManagerProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold all four dependencies.
   */
  public static GdprShelfLocationViewModel newGdprShelfLocationViewModel(
      TrackShelfGeoConsentScreenEnter trackGeoConsentScreenEnter,
      TrackShelfGeoConsentScreenExit trackGeoConsentScreenExit,
      TrackShelfGeoConsentUseCase trackGeoConsentUseCase, ScreenTrackingManager screenTrackingManager) {
    return new GdprShelfLocationViewModel(trackGeoConsentScreenEnter, trackGeoConsentScreenExit, trackGeoConsentUseCase, screenTrackingManager);
  }
}
