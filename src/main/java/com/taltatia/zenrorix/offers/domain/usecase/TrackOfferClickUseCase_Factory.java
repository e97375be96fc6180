/*
 * Builds TrackOfferClickUseCase for Dagger from a TrackingEventNotifier provider held by the
 * factory. get() delegates to provideInstance, which asks the provider for a notifier and
 * constructs a new use case on each call. newTrackOfferClickUseCase takes an already resolved
 * notifier instead.
 */
package com.taltatia.zenrorix.offers.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackOfferClickUseCase_Factory implements Factory<TrackOfferClickUseCase> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackOfferClickUseCase_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public final TrackOfferClickUseCase get() {
    return provideInstance(trackingEventNotifierProvider);
  }

  /**
   * Static so that callers holding only a provider can build a use case without a factory object;
   * the provider is queried once per call.
   */
  public static TrackOfferClickUseCase provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new TrackOfferClickUseCase(trackingEventNotifierProvider.get());
  }

  public static TrackOfferClickUseCase_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new TrackOfferClickUseCase_Factory(trackingEventNotifierProvider);
  }

  public static TrackOfferClickUseCase newTrackOfferClickUseCase(
      TrackingEventNotifier trackingEventNotifier) {
    return new TrackOfferClickUseCase(trackingEventNotifier);
  }
}
