/*
 * Builds OptOutOfTrackingUseCase from PrivacySettings, a TrackingEventNotifier, a
 * SchedulersProvider and an InstallationManager. get() forwards the stored providers to
 * provideInstance, which calls get() on each and invokes the constructor, so every get() yields a
 * new use case. create() builds a factory from providers, and newOptOutOfTrackingUseCase() accepts
 * values that are already resolved. The fields, parameters and constructor arguments all list
 * schedulers before the installation manager, the reverse of the remarketing opt-out factory.
 */
package com.taltatia.zenrorix.privacy.usecase;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.privacy.PrivacySettings;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptOutOfTrackingUseCase_Factory implements Factory<OptOutOfTrackingUseCase> {
  private final Provider<PrivacySettings> privacySettingsProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  /**
   * The schedulers provider comes third here, while OptOutOfRemarketingUseCase_Factory has it
   * last.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  public OptOutOfTrackingUseCase_Factory(
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InstallationManager> installationManagerProvider) {
    this.privacySettingsProvider = privacySettingsProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.schedulersProvider = schedulersProvider;
    this.installationManagerProvider = installationManagerProvider;
  }

  @Override
  public OptOutOfTrackingUseCase get() {
    return provideInstance(
        privacySettingsProvider,
        trackingEventNotifierProvider,
        schedulersProvider,
        installationManagerProvider);
  }

  public static OptOutOfTrackingUseCase provideInstance(
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InstallationManager> installationManagerProvider) {
    // The order must match this constructor: settings, notifier, schedulers, installation manager.
    // Each provider is resolved once per use case created.
    return new OptOutOfTrackingUseCase(
        privacySettingsProvider.get(),
        trackingEventNotifierProvider.get(),
        schedulersProvider.get(),
        installationManagerProvider.get());
  }

  public static OptOutOfTrackingUseCase_Factory create(
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InstallationManager> installationManagerProvider) {
    return new OptOutOfTrackingUseCase_Factory(
        privacySettingsProvider,
        trackingEventNotifierProvider,
        schedulersProvider,
        installationManagerProvider);
  }

  /**
   * Takes resolved values in the constructor's order, with the installation manager last, and
   * builds the use case without any provider.
   */
  public static OptOutOfTrackingUseCase newOptOutOfTrackingUseCase(
      PrivacySettings privacySettings,
      TrackingEventNotifier trackingEventNotifier,
      SchedulersProvider schedulersProvider,
      InstallationManager installationManager) {
    return new OptOutOfTrackingUseCase(
        privacySettings, trackingEventNotifier, schedulersProvider, installationManager);
  }
}
