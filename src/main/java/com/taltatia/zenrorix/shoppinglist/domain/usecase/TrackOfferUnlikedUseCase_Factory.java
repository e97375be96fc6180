/*
 * Dagger factory for TrackOfferUnlikedUseCase, which depends only on a TrackingEventNotifier. The
 * provider is stored once and, on each get(), queried through provideInstance to build a new use
 * case.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackOfferUnlikedUseCase_Factory implements Factory<TrackOfferUnlikedUseCase> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackOfferUnlikedUseCase_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public final TrackOfferUnlikedUseCase get() {
    return provideInstance(trackingEventNotifierProvider);
  }

  public static TrackOfferUnlikedUseCase provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // Each call builds a new object. Sharing of the notifier across calls is decided by the
    // provider's scope, not here.
    return new TrackOfferUnlikedUseCase(trackingEventNotifierProvider.get());
  }

  public static TrackOfferUnlikedUseCase_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // Only stores the provider and resolves nothing.
    return new TrackOfferUnlikedUseCase_Factory(trackingEventNotifierProvider);
  }

  public static TrackOfferUnlikedUseCase newTrackOfferUnlikedUseCase(
      TrackingEventNotifier trackingEventNotifier) {
    // Constructs from a notifier the caller already holds.
    return new TrackOfferUnlikedUseCase(trackingEventNotifier);
  }
}
