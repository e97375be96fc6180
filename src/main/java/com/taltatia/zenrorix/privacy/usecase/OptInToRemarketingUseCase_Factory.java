/*
 * Builds OptInToRemarketingUseCase from PrivacySettings, a TrackingEventNotifier and a
 * SchedulersProvider. get() defers to provideInstance, which reads each provider once and calls
 * the constructor, so every get() returns a new use case. The use cases share whatever instances
 * the providers hand out, for example one PrivacySettings per application component when that
 * provider comes from PrivacyModule's scoped binding. create() makes a factory from providers, and
 * newOptInToRemarketingUseCase() takes resolved values.
 */
package com.taltatia.zenrorix.privacy.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.privacy.PrivacySettings;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptInToRemarketingUseCase_Factory implements Factory<OptInToRemarketingUseCase> {
  private final Provider<PrivacySettings> privacySettingsProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  /**
   * This field is a Provider of SchedulersProvider despite its name; calling get() on it yields
   * the SchedulersProvider handed to the use case.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public OptInToRemarketingUseCase_Factory(
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.privacySettingsProvider = privacySettingsProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OptInToRemarketingUseCase get() {
    return provideInstance(
        privacySettingsProvider, trackingEventNotifierProvider, schedulersProvider);
  }

  public static OptInToRemarketingUseCase provideInstance(
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Values are passed in constructor order: settings, notifier, schedulers. Each provider is
    // called exactly once per use case built.
    return new OptInToRemarketingUseCase(
        privacySettingsProvider.get(), trackingEventNotifierProvider.get(), schedulersProvider.get());
  }

  public static OptInToRemarketingUseCase_Factory create(
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new OptInToRemarketingUseCase_Factory(
        privacySettingsProvider, trackingEventNotifierProvider, schedulersProvider);
  }

  /**
   * Builds the use case directly from values, without calling any provider.
   */
  public static OptInToRemarketingUseCase newOptInToRemarketingUseCase(
      PrivacySettings privacySettings,
      TrackingEventNotifier trackingEventNotifier,
      SchedulersProvider schedulersProvider) {
    return new OptInToRemarketingUseCase(privacySettings, trackingEventNotifier, schedulersProvider);
  }
}
