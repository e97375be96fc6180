/*
 * Supplies TrackActivitySearchLocationScreenExitUseCase instances to Dagger, each built around one
 * TrackingEventNotifier. create() wraps the notifier provider in a factory, and that factory's
 * get() defers to provideInstance, which resolves the provider and calls the use case constructor.
 */
package com.taltatia.zenrorix.onboarding.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackActivitySearchLocationScreenExitUseCase_Factory implements Factory<TrackActivitySearchLocationScreenExitUseCase> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackActivitySearchLocationScreenExitUseCase_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  // Routes through the static path, so both ways of building the use case behave the same.
  @Override
  public final TrackActivitySearchLocationScreenExitUseCase get() {
    return provideInstance(trackingEventNotifierProvider);
  }

  // A new use case is constructed on every call, whatever the provider hands back.
  public static TrackActivitySearchLocationScreenExitUseCase provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new TrackActivitySearchLocationScreenExitUseCase(trackingEventNotifierProvider.get());
  }

  public static TrackActivitySearchLocationScreenExitUseCase_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new TrackActivitySearchLocationScreenExitUseCase_Factory(trackingEventNotifierProvider);
  }

  public static TrackActivitySearchLocationScreenExitUseCase newTrackActivitySearchLocationScreenExitUseCase(
      TrackingEventNotifier trackingEventNotifier) {
    return new TrackActivitySearchLocationScreenExitUseCase(trackingEventNotifier);
  }
}
