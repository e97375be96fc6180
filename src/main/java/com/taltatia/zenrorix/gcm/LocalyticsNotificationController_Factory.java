/*
 * Builds LocalyticsNotificationController for Dagger from five providers: app name string,
 * Picasso, LocalyticsTracker, UserSettings and SchedulersProvider. get delegates to
 * provideInstance, which resolves every provider and constructs a new controller per call. create
 * wraps the providers, and newLocalyticsNotificationController takes values that are already
 * resolved.
 */
package com.taltatia.zenrorix.gcm;

import com.taltatia.common.settings.UserSettings;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalyticsNotificationController_Factory
    implements Factory<LocalyticsNotificationController> {
  /**
   * Supplies the appName constructor argument from whatever String binding the component offers.
   */
  private final Provider<String> appNameProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public LocalyticsNotificationController_Factory(
      Provider<String> appNameProvider,
      Provider<Picasso> picassoProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.appNameProvider = appNameProvider;
    this.picassoProvider = picassoProvider;
    this.localyticsTrackerProvider = localyticsTrackerProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public final LocalyticsNotificationController get() {
    return provideInstance(
        appNameProvider,
        picassoProvider,
        localyticsTrackerProvider,
        userSettingsProvider,
        schedulersProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the providers resolve in order from appName to
   * schedulers. The order must match the controller constructor.
   */
  public static LocalyticsNotificationController provideInstance(
      Provider<String> appNameProvider,
      Provider<Picasso> picassoProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new LocalyticsNotificationController(
        appNameProvider.get(),
        picassoProvider.get(),
        localyticsTrackerProvider.get(),
        userSettingsProvider.get(),
        schedulersProvider.get());
  }

  public static LocalyticsNotificationController_Factory create(
      Provider<String> appNameProvider,
      Provider<Picasso> picassoProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new LocalyticsNotificationController_Factory(
        appNameProvider,
        picassoProvider,
        localyticsTrackerProvider,
        userSettingsProvider,
        schedulersProvider);
  }

  /**
   * Builds the controller without providers, for callers that already hold the five values.
   */
  public static LocalyticsNotificationController newLocalyticsNotificationController(
      String appName,
      Picasso picasso,
      LocalyticsTracker localyticsTracker,
      UserSettings userSettings,
      SchedulersProvider schedulersProvider) {
    return new LocalyticsNotificationController(
        appName, picasso, localyticsTracker, userSettings, schedulersProvider);
  }
}
