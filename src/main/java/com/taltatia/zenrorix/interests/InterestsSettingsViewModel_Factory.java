/*
 * Dagger factory for InterestsSettingsViewModel. get and provideInstance build a new view model on
 * each call and ask the provider for a TrackingEventNotifier every time.
 * newInterestsSettingsViewModel takes a notifier that is already resolved. create only wraps the
 * provider, and nothing is constructed until get is called.
 */
package com.taltatia.zenrorix.interests;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestsSettingsViewModel_Factory implements Factory<InterestsSettingsViewModel> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public InterestsSettingsViewModel_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public InterestsSettingsViewModel get() {
    // get delegates to provideInstance, so both paths construct the view model the same way.
    return provideInstance(trackingEventNotifierProvider);
  }

  public static InterestsSettingsViewModel provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new InterestsSettingsViewModel(trackingEventNotifierProvider.get());
  }

  public static InterestsSettingsViewModel_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new InterestsSettingsViewModel_Factory(trackingEventNotifierProvider);
  }

  public static InterestsSettingsViewModel newInterestsSettingsViewModel(
      TrackingEventNotifier trackingEventNotifier) {
    return new InterestsSettingsViewModel(trackingEventNotifier);
  }
}
