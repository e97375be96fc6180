/*
 * Creates GdprLocationViewModel objects for Dagger from the geo consent screen enter and exit
 * trackers, the geo consent use case and a ScreenTrackingManager. create() wraps the four
 * providers in a factory whose get() defers to provideInstance, which resolves them in order and
 * constructs a new view model each time. newGdprLocationViewModel does the same from objects that
 * are already resolved. Unlike the dialog view model factory, this one also passes the screen
 * tracking manager into the view model itself.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGeoConsentScreenEnter;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGeoConsentScreenExit;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGeoConsentUseCase;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GdprLocationViewModel_Factory implements Factory<GdprLocationViewModel> {
  private final Provider<TrackGeoConsentScreenEnter> trackGeoConsentScreenEnterProvider;

  private final Provider<TrackGeoConsentScreenExit> trackGeoConsentScreenExitProvider;

  private final Provider<TrackGeoConsentUseCase> trackGeoConsentUseCaseProvider;

  // The same ScreenTrackingManager type that the fragment injectors receive; here it becomes the
  // fourth constructor argument of the view model.
  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  public GdprLocationViewModel_Factory(
      Provider<TrackGeoConsentScreenEnter> trackGeoConsentScreenEnterProvider,
      Provider<TrackGeoConsentScreenExit> trackGeoConsentScreenExitProvider,
      Provider<TrackGeoConsentUseCase> trackGeoConsentUseCaseProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    this.trackGeoConsentScreenEnterProvider = trackGeoConsentScreenEnterProvider;
    this.trackGeoConsentScreenExitProvider = trackGeoConsentScreenExitProvider;
    this.trackGeoConsentUseCaseProvider = trackGeoConsentUseCaseProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
  }

  // Every call builds a new view model instance, because provideInstance always invokes the
  // constructor.
  @Override
  public final GdprLocationViewModel get() {
    return provideInstance(trackGeoConsentScreenEnterProvider, trackGeoConsentScreenExitProvider, trackGeoConsentUseCaseProvider, screenTrackingManagerProvider);
  }

  // Resolves the providers left to right, in the order enter, exit, consent use case, tracking
  // manager, then passes the results to the constructor in that same order.
  public static GdprLocationViewModel provideInstance(
      Provider<TrackGeoConsentScreenEnter> trackGeoConsentScreenEnterProvider,
      Provider<TrackGeoConsentScreenExit> trackGeoConsentScreenExitProvider,
      Provider<TrackGeoConsentUseCase> trackGeoConsentUseCaseProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    return new GdprLocationViewModel(trackGeoConsentScreenEnterProvider.get(), trackGeoConsentScreenExitProvider.get(), trackGeoConsentUseCaseProvider.get(), screenTrackingManagerProvider.get());
  }

  public static GdprLocationViewModel_Factory create(
      Provider<TrackGeoConsentScreenEnter> trackGeoConsentScreenEnterProvider,
      Provider<TrackGeoConsentScreenExit> trackGeoConsentScreenExitProvider,
      Provider<TrackGeoConsentUseCase> trackGeoConsentUseCaseProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    return new GdprLocationViewModel_Factory(trackGeoConsentScreenEnterProvider, trackGeoConsentScreenExitProvider, trackGeoConsentUseCaseProvider, screenTrackingManagerProvider);
  }

  // Variant for callers that already hold all four dependencies.
  public static GdprLocationViewModel newGdprLocationViewModel(
      TrackGeoConsentScreenEnter trackGeoConsentScreenEnter,
      TrackGeoConsentScreenExit trackGeoConsentScreenExit, TrackGeoConsentUseCase trackGeoConsentUseCase,
      ScreenTrackingManager screenTrackingManager) {
    return new GdprLocationViewModel(trackGeoConsentScreenEnter, trackGeoConsentScreenExit, trackGeoConsentUseCase, screenTrackingManager);
  }
}
