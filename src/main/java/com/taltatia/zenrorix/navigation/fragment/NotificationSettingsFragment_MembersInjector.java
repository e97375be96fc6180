/*
 * Sets the localyticsTracker field of NotificationSettingsFragment from a Dagger provider, in the
 * same shape as the GenericEmptyFragment injector: one stored Provider, a create factory, and a
 * static setter that injectMembers calls.
 */
package com.taltatia.zenrorix.navigation.fragment;

import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<LocalyticsTracker> localyticsTrackerProvider) {
    this.localyticsTrackerProvider = localyticsTrackerProvider;
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<LocalyticsTracker> localyticsTrackerProvider) {
    return new NotificationSettingsFragment_MembersInjector(localyticsTrackerProvider);
  }

  @Override
  public final void injectMembers(NotificationSettingsFragment instance) {
    // The provider is asked on each call, so every injected fragment gets whatever the binding
    // supplies at that moment.
    injectLocalyticsTracker(instance, localyticsTrackerProvider.get());
  }

  public static void injectLocalyticsTracker(NotificationSettingsFragment instance,
      LocalyticsTracker localyticsTracker) {
    // Direct field write; it needs localyticsTracker to be visible within this package.
    instance.localyticsTracker = localyticsTracker;
  }
}
