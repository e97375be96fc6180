/*
 * Dagger factory that wraps a TrackingEventNotifier provider and builds
 * TrackDeleteCancelButtonPressUseCase on demand. Each get() queries the provider once and
 * constructs a new use case through provideInstance.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackDeleteCancelButtonPressUseCase_Factory implements Factory<TrackDeleteCancelButtonPressUseCase> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackDeleteCancelButtonPressUseCase_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public final TrackDeleteCancelButtonPressUseCase get() {
    return provideInstance(trackingEventNotifierProvider);
  }

  public static TrackDeleteCancelButtonPressUseCase provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // If the provider is null, this fails with a NullPointerException. The constructor does not
    // check for null.
    return new TrackDeleteCancelButtonPressUseCase(trackingEventNotifierProvider.get());
  }

  public static TrackDeleteCancelButtonPressUseCase_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // Stores the provider without querying it, so no notifier is needed until get().
    return new TrackDeleteCancelButtonPressUseCase_Factory(trackingEventNotifierProvider);
  }

  public static TrackDeleteCancelButtonPressUseCase newTrackDeleteCancelButtonPressUseCase(
      TrackingEventNotifier trackingEventNotifier) {
    // Builds the use case from an existing notifier, with no provider lookup.
    return new TrackDeleteCancelButtonPressUseCase(trackingEventNotifier);
  }
}
