/*
 * Supplies TrackSearchOffersScrollUseCase to Dagger from a single TrackingEventNotifier provider.
 * The provider is stored as given at construction or through create. Each get() resolves it once
 * through provideInstance and wraps the notifier in a newly constructed use case.
 */
package com.taltatia.zenrorix.searchv2.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackSearchOffersScrollUseCase_Factory implements Factory<TrackSearchOffersScrollUseCase> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  /**
   * The provider is not checked here, so a null value only shows up as a NullPointerException when
   * get() runs.
   */
  public TrackSearchOffersScrollUseCase_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public TrackSearchOffersScrollUseCase get() {
    return provideInstance(trackingEventNotifierProvider);
  }

  /**
   * Resolves the notifier on each call, so a provider that returns one shared notifier yields use
   * cases that all report through it.
   */
  public static TrackSearchOffersScrollUseCase provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new TrackSearchOffersScrollUseCase(trackingEventNotifierProvider.get());
  }

  public static TrackSearchOffersScrollUseCase_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new TrackSearchOffersScrollUseCase_Factory(trackingEventNotifierProvider);
  }

  /**
   * Creates the use case from an existing notifier without any provider lookup.
   */
  public static TrackSearchOffersScrollUseCase newTrackSearchOffersScrollUseCase(
      TrackingEventNotifier trackingEventNotifier) {
    return new TrackSearchOffersScrollUseCase(trackingEventNotifier);
  }
}
