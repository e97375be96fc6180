/*
 * Builds ActivitySearchLocationViewModel instances from two providers of tracking use cases, one
 * for screen enter and one for screen exit. The factory holds both providers, and on each get() it
 * delegates to provideInstance, which pulls a value from each provider and passes them to the view
 * model constructor in enter-then-exit order. create wraps a pair of providers in a new factory,
 * while newActivitySearchLocationViewModel skips providers and takes ready use case instances.
 */
package com.taltatia.zenrorix.onboarding;

import com.taltatia.zenrorix.onboarding.domain.usecase.TrackActivitySearchLocationScreenEnterUseCase;
import com.taltatia.zenrorix.onboarding.domain.usecase.TrackActivitySearchLocationScreenExitUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitySearchLocationViewModel_Factory implements Factory<ActivitySearchLocationViewModel> {
  private final Provider<TrackActivitySearchLocationScreenEnterUseCase> trackActivitySearchLocationScreenEnterUseCaseProvider;

  private final Provider<TrackActivitySearchLocationScreenExitUseCase> trackActivitySearchLocationScreenExitUseCaseProvider;

  public ActivitySearchLocationViewModel_Factory(
      Provider<TrackActivitySearchLocationScreenEnterUseCase> trackActivitySearchLocationScreenEnterUseCaseProvider,
      Provider<TrackActivitySearchLocationScreenExitUseCase> trackActivitySearchLocationScreenExitUseCaseProvider) {
    this.trackActivitySearchLocationScreenEnterUseCaseProvider = trackActivitySearchLocationScreenEnterUseCaseProvider;
    this.trackActivitySearchLocationScreenExitUseCaseProvider = trackActivitySearchLocationScreenExitUseCaseProvider;
  }

  @Override
  public ActivitySearchLocationViewModel get() {
    // Nothing is cached here, so every get() call builds a new view model and reads both providers
    // again.
    return provideInstance(
        trackActivitySearchLocationScreenEnterUseCaseProvider,
        trackActivitySearchLocationScreenExitUseCaseProvider);
  }

  public static ActivitySearchLocationViewModel provideInstance(
      Provider<TrackActivitySearchLocationScreenEnterUseCase> trackActivitySearchLocationScreenEnterUseCaseProvider,
      Provider<TrackActivitySearchLocationScreenExitUseCase> trackActivitySearchLocationScreenExitUseCaseProvider) {
    return new ActivitySearchLocationViewModel(
        trackActivitySearchLocationScreenEnterUseCaseProvider.get(),
        trackActivitySearchLocationScreenExitUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; no provider is read until get() is called on the
   * returned factory.
   */
  public static ActivitySearchLocationViewModel_Factory create(
      Provider<TrackActivitySearchLocationScreenEnterUseCase> trackActivitySearchLocationScreenEnterUseCaseProvider,
      Provider<TrackActivitySearchLocationScreenExitUseCase> trackActivitySearchLocationScreenExitUseCaseProvider) {
    return new ActivitySearchLocationViewModel_Factory(trackActivitySearchLocationScreenEnterUseCaseProvider, trackActivitySearchLocationScreenExitUseCaseProvider);
  }

  /**
   * Argument order matches the constructor: the enter use case first, the exit use case second.
   */
  public static ActivitySearchLocationViewModel newActivitySearchLocationViewModel(
      TrackActivitySearchLocationScreenEnterUseCase trackActivitySearchLocationScreenEnterUseCase,
      TrackActivitySearchLocationScreenExitUseCase trackActivitySearchLocationScreenExitUseCase) {
    return new ActivitySearchLocationViewModel(trackActivitySearchLocationScreenEnterUseCase, trackActivitySearchLocationScreenExitUseCase);
  }
}
