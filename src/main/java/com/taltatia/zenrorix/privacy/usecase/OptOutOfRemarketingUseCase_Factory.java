/*
 * Builds OptOutOfRemarketingUseCase from PrivacySettings, a TrackingEventNotifier, an
 * InstallationManager and a SchedulersProvider. get() passes the four stored providers to
 * provideInstance, which resolves each one and calls the constructor, so every get() yields a new
 * use case. create() wraps providers into a factory, and newOptOutOfRemarketingUseCase() takes
 * values that are already resolved. Unlike the opt-in factories, it also needs an
 * InstallationManager, and its argument order differs from the tracking opt-out factory.
 */
package com.taltatia.zenrorix.privacy.usecase;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.privacy.PrivacySettings;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptOutOfRemarketingUseCase_Factory implements Factory<OptOutOfRemarketingUseCase> {
  private final Provider<PrivacySettings> privacySettingsProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  /**
   * The installation manager is the only dependency this factory adds over the opt-in remarketing
   * factory.
   */
  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public OptOutOfRemarketingUseCase_Factory(
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.privacySettingsProvider = privacySettingsProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OptOutOfRemarketingUseCase get() {
    return provideInstance(
        privacySettingsProvider,
        trackingEventNotifierProvider,
        installationManagerProvider,
        schedulersProvider);
  }

  public static OptOutOfRemarketingUseCase provideInstance(
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Values follow the constructor's order: settings, notifier, installation manager, schedulers.
    // OptOutOfTrackingUseCase places schedulers before the installation manager, so code copied
    // between the two must keep each constructor's own order.
    return new OptOutOfRemarketingUseCase(
        privacySettingsProvider.get(),
        trackingEventNotifierProvider.get(),
        installationManagerProvider.get(),
        schedulersProvider.get());
  }

  public static OptOutOfRemarketingUseCase_Factory create(
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new OptOutOfRemarketingUseCase_Factory(
        privacySettingsProvider,
        trackingEventNotifierProvider,
        installationManagerProvider,
        schedulersProvider);
  }

  /**
   * Builds the use case directly from values in the same order as the constructor, without
   * touching any provider.
   */
  public static OptOutOfRemarketingUseCase newOptOutOfRemarketingUseCase(
      PrivacySettings privacySettings,
      TrackingEventNotifier trackingEventNotifier,
      InstallationManager installationManager,
      SchedulersProvider schedulersProvider) {
    return new OptOutOfRemarketingUseCase(
        privacySettings, trackingEventNotifier, installationManager, schedulersProvider);
  }
}
