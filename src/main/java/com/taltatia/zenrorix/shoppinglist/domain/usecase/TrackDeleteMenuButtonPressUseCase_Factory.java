/*
 * Supplies TrackDeleteMenuButtonPressUseCase to Dagger from a single TrackingEventNotifier
 * provider. The provider is held at construction and resolved on each get() via provideInstance,
 * giving a new use case per call.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackDeleteMenuButtonPressUseCase_Factory implements Factory<TrackDeleteMenuButtonPressUseCase> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackDeleteMenuButtonPressUseCase_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public final TrackDeleteMenuButtonPressUseCase get() {
    return provideInstance(trackingEventNotifierProvider);
  }

  public static TrackDeleteMenuButtonPressUseCase provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // Each call produces a separate use case. The notifier it holds is shared only if the provider
    // returns a shared instance.
    return new TrackDeleteMenuButtonPressUseCase(trackingEventNotifierProvider.get());
  }

  public static TrackDeleteMenuButtonPressUseCase_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // Wraps the provider lazily. No notifier is resolved here.
    return new TrackDeleteMenuButtonPressUseCase_Factory(trackingEventNotifierProvider);
  }

  public static TrackDeleteMenuButtonPressUseCase newTrackDeleteMenuButtonPressUseCase(
      TrackingEventNotifier trackingEventNotifier) {
    // Direct construction for callers that already own a notifier.
    return new TrackDeleteMenuButtonPressUseCase(trackingEventNotifier);
  }
}
