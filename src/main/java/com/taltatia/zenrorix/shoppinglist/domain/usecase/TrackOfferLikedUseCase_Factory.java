/*
 * Builds TrackOfferLikedUseCase objects for Dagger from one TrackingEventNotifier provider. get()
 * routes through provideInstance, which resolves the notifier and creates a fresh use case each
 * time.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackOfferLikedUseCase_Factory implements Factory<TrackOfferLikedUseCase> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackOfferLikedUseCase_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public final TrackOfferLikedUseCase get() {
    return provideInstance(trackingEventNotifierProvider);
  }

  public static TrackOfferLikedUseCase provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // A null provider stored at construction surfaces here as a NullPointerException.
    return new TrackOfferLikedUseCase(trackingEventNotifierProvider.get());
  }

  public static TrackOfferLikedUseCase_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // Keeps the provider unresolved until get() is called.
    return new TrackOfferLikedUseCase_Factory(trackingEventNotifierProvider);
  }

  public static TrackOfferLikedUseCase newTrackOfferLikedUseCase(
      TrackingEventNotifier trackingEventNotifier) {
    // Bypasses the provider and takes a ready notifier.
    return new TrackOfferLikedUseCase(trackingEventNotifier);
  }
}
