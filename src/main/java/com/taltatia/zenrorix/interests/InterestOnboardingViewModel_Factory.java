/*
 * Creates InterestOnboardingViewModel objects for dependency injection from two providers held as
 * final fields: one for a TrackingEventNotifier and one for a SettingsStorage. The instance method
 * get hands both stored providers to the static provideInstance, which resolves each one and calls
 * the constructor, so every get returns a new view model. create wraps a pair of providers in a
 * new factory. newInterestOnboardingViewModel skips providers and takes the two objects directly.
 */
package com.taltatia.zenrorix.interests;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestOnboardingViewModel_Factory implements Factory<InterestOnboardingViewModel> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public InterestOnboardingViewModel_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public InterestOnboardingViewModel get() {
    return provideInstance(trackingEventNotifierProvider, settingsStorageProvider);
  }

  public static InterestOnboardingViewModel provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    // Providers are resolved on each call, not when the factory is made, so whether two view
    // models share a notifier or storage depends on the providers' own scoping.
    return new InterestOnboardingViewModel(
        trackingEventNotifierProvider.get(), settingsStorageProvider.get());
  }

  public static InterestOnboardingViewModel_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new InterestOnboardingViewModel_Factory(trackingEventNotifierProvider, settingsStorageProvider);
  }

  public static InterestOnboardingViewModel newInterestOnboardingViewModel(
      TrackingEventNotifier trackingEventNotifier, SettingsStorage settingsStorage) {
    return new InterestOnboardingViewModel(trackingEventNotifier, settingsStorage);
  }
}
