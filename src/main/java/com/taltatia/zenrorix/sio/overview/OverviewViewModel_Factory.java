/*
 * Creates OverviewViewModel from a page-overview use case and a tracking event notifier. create()
 * stores the two providers, and get() delegates to provideInstance(), which resolves both and
 * calls the constructor. newOverviewViewModel() accepts instances that are already resolved.
 * Nothing is cached, so each get() yields a new view model.
 */
package com.taltatia.zenrorix.sio.overview;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.sio.overview.domain.usecase.GetPageOverviewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewViewModel_Factory implements Factory<OverviewViewModel> {
  private final Provider<GetPageOverviewUseCase> getPageOverviewUseCaseProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public OverviewViewModel_Factory(
      Provider<GetPageOverviewUseCase> getPageOverviewUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.getPageOverviewUseCaseProvider = getPageOverviewUseCaseProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public OverviewViewModel get() {
    // Passes the stored providers unchanged, so the use case is resolved before the notifier on
    // every call.
    return provideInstance(getPageOverviewUseCaseProvider, trackingEventNotifierProvider);
  }

  public static OverviewViewModel provideInstance(
      Provider<GetPageOverviewUseCase> getPageOverviewUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // The use case comes first and the notifier second, matching the OverviewViewModel
    // constructor.
    return new OverviewViewModel(
        getPageOverviewUseCaseProvider.get(), trackingEventNotifierProvider.get());
  }

  public static OverviewViewModel_Factory create(
      Provider<GetPageOverviewUseCase> getPageOverviewUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new OverviewViewModel_Factory(
        getPageOverviewUseCaseProvider, trackingEventNotifierProvider);
  }

  /**
   * Skips Provider wrappers entirely. Arguments, including null, go straight to the constructor.
   */
  public static OverviewViewModel newOverviewViewModel(
      GetPageOverviewUseCase getPageOverviewUseCase,
      TrackingEventNotifier trackingEventNotifier) {
    return new OverviewViewModel(getPageOverviewUseCase, trackingEventNotifier);
  }
}
