/*
 * Builds TrackThemedLandingPageViewedUseCase objects for Dagger from one TrackingEventNotifier
 * provider. Each get() resolves that provider through provideInstance and wraps the result in a
 * new use case; nothing is cached.
 */
package com.taltatia.zenrorix.themedlanding.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackThemedLandingPageViewedUseCase_Factory implements Factory<TrackThemedLandingPageViewedUseCase> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackThemedLandingPageViewedUseCase_Factory(Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public TrackThemedLandingPageViewedUseCase get() {
    return provideInstance(trackingEventNotifierProvider);
  }

  /**
   * Resolves the notifier once per call, so a scoped provider gives every use case the same
   * notifier.
   */
  public static TrackThemedLandingPageViewedUseCase provideInstance(Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new TrackThemedLandingPageViewedUseCase(trackingEventNotifierProvider.get());
  }

  public static TrackThemedLandingPageViewedUseCase_Factory create(Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new TrackThemedLandingPageViewedUseCase_Factory(trackingEventNotifierProvider);
  }

  /**
   * Builds the use case straight from a notifier the caller already holds.
   */
  public static TrackThemedLandingPageViewedUseCase newTrackThemedLandingPageViewedUseCase(TrackingEventNotifier trackingEventNotifier) {
    return new TrackThemedLandingPageViewedUseCase(trackingEventNotifier);
  }
}
