/*
 * Builds OptInToTrackingUseCase from PrivacySettings, a TrackingEventNotifier and a
 * SchedulersProvider. get() hands the stored providers to provideInstance, which resolves each
 * once and calls the constructor, so each get() creates a new use case. create() turns providers
 * into a factory, and newOptInToTrackingUseCase() accepts values that are already resolved. Its
 * wiring matches the remarketing opt-in factory except for the constructed type.
 */
package com.taltatia.zenrorix.privacy.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.privacy.PrivacySettings;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptInToTrackingUseCase_Factory implements Factory<OptInToTrackingUseCase> {
  private final Provider<PrivacySettings> privacySettingsProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  /**
   * This field is a Provider whose get() returns the SchedulersProvider itself; the field does not
   * schedule anything.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public OptInToTrackingUseCase_Factory(
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.privacySettingsProvider = privacySettingsProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OptInToTrackingUseCase get() {
    return provideInstance(
        privacySettingsProvider, trackingEventNotifierProvider, schedulersProvider);
  }

  public static OptInToTrackingUseCase provideInstance(
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // The argument order must follow the constructor: settings, notifier, schedulers. Providers
    // are resolved left to right on every call.
    return new OptInToTrackingUseCase(
        privacySettingsProvider.get(), trackingEventNotifierProvider.get(), schedulersProvider.get());
  }

  public static OptInToTrackingUseCase_Factory create(
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new OptInToTrackingUseCase_Factory(
        privacySettingsProvider, trackingEventNotifierProvider, schedulersProvider);
  }

  /**
   * Constructs the use case from values that are already resolved, for callers outside the
   * provider graph.
   */
  public static OptInToTrackingUseCase newOptInToTrackingUseCase(
      PrivacySettings privacySettings,
      TrackingEventNotifier trackingEventNotifier,
      SchedulersProvider schedulersProvider) {
    return new OptInToTrackingUseCase(privacySettings, trackingEventNotifier, schedulersProvider);
  }
}
