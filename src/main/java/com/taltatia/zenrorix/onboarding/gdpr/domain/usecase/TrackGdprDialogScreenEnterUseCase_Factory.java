/*
 * Supplies TrackGdprDialogScreenEnterUseCase to the dependency graph. get() goes through
 * provideInstance, which reads the notifier provider again on each call, so every get() yields a
 * new use case. Any sharing has to come from scoping outside this class.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TrackGdprDialogScreenEnterUseCase_Factory implements Factory<TrackGdprDialogScreenEnterUseCase> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackGdprDialogScreenEnterUseCase_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public TrackGdprDialogScreenEnterUseCase get() {
    return provideInstance(trackingEventNotifierProvider);
  }

  public static TrackGdprDialogScreenEnterUseCase provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // The notifier is fetched here on each call, not when the factory is built.
    return new TrackGdprDialogScreenEnterUseCase(trackingEventNotifierProvider.get());
  }

  public static TrackGdprDialogScreenEnterUseCase_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new TrackGdprDialogScreenEnterUseCase_Factory(trackingEventNotifierProvider);
  }

  public static TrackGdprDialogScreenEnterUseCase newTrackGdprDialogScreenEnterUseCase(
      TrackingEventNotifier trackingEventNotifier) {
    // Builds the use case straight from a notifier the caller has already resolved, with no
    // provider involved.
    return new TrackGdprDialogScreenEnterUseCase(trackingEventNotifier);
  }
}
