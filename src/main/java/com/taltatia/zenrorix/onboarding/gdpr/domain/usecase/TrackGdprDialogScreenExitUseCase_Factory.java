/*
 * Creates TrackGdprDialogScreenExitUseCase for the dependency graph. The constructor and create()
 * only store the notifier provider, and get() hands it to provideInstance, so each get() builds a
 * new use case. Nothing is cached between calls, so any sharing has to come from scoping outside.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TrackGdprDialogScreenExitUseCase_Factory implements Factory<TrackGdprDialogScreenExitUseCase> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackGdprDialogScreenExitUseCase_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public TrackGdprDialogScreenExitUseCase get() {
    return provideInstance(trackingEventNotifierProvider);
  }

  public static TrackGdprDialogScreenExitUseCase provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // The provider is read at this point on every call, so the notifier is whatever that provider
    // returns at the time.
    return new TrackGdprDialogScreenExitUseCase(trackingEventNotifierProvider.get());
  }

  public static TrackGdprDialogScreenExitUseCase_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new TrackGdprDialogScreenExitUseCase_Factory(trackingEventNotifierProvider);
  }

  public static TrackGdprDialogScreenExitUseCase newTrackGdprDialogScreenExitUseCase(
      TrackingEventNotifier trackingEventNotifier) {
    // Path for callers that already hold a resolved notifier; it bypasses the provider entirely.
    return new TrackGdprDialogScreenExitUseCase(trackingEventNotifier);
  }
}
