/*
 * Dagger factory that builds TrackingActivityLifecycleCallbacks from nine providers, one for each
 * constructor argument. The constructor and create only store the providers, and nothing is
 * resolved until get. get calls each provider's get in constructor-parameter order and passes the
 * results to newInstance. newInstance can also be used on its own with values already resolved,
 * and it is where null checks happen, because the target constructor checks each argument.
 */
package com.taltatia.common.tracking;

import com.taltatia.common.installation.session.SessionManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackingActivityLifecycleCallbacks_Factory implements Factory<TrackingActivityLifecycleCallbacks> {
  // Providers are held instead of values, so each dependency is fetched only when get runs and not
  // when the factory is built.
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<LocalyticsInAppMessageQueue> localyticsInAppMessageQueueProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AgofManager> agofManagerProvider;

  private final Provider<GcmManager> gcmManagerProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  // No provider is checked for null here. A null provider fails only when get calls it.
  public TrackingActivityLifecycleCallbacks_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<LocalyticsInAppMessageQueue> localyticsInAppMessageQueueProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AgofManager> agofManagerProvider,
      Provider<GcmManager> gcmManagerProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    // The fields are final and set once, so a factory always resolves from the same nine
    // providers.
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.localyticsTrackerProvider = localyticsTrackerProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.localyticsInAppMessageQueueProvider = localyticsInAppMessageQueueProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.agofManagerProvider = agofManagerProvider;
    this.gcmManagerProvider = gcmManagerProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public TrackingActivityLifecycleCallbacks get() {
    // Every call resolves all nine providers again and constructs a new callbacks object, and this
    // method caches nothing. For example, two get calls give two separate instances, each holding
    // whatever the providers returned at that moment.
    return newInstance(trackingEventNotifierProvider.get(), localyticsTrackerProvider.get(), locationHelperProvider.get(), localyticsInAppMessageQueueProvider.get(), sessionManagerProvider.get(), agofManagerProvider.get(), gcmManagerProvider.get(), screenTrackingManagerProvider.get(), appSettingsProvider.get());
  }

  // Static counterpart of the constructor that returns a new factory around the same nine
  // providers.
  public static TrackingActivityLifecycleCallbacks_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<LocalyticsInAppMessageQueue> localyticsInAppMessageQueueProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AgofManager> agofManagerProvider,
      Provider<GcmManager> gcmManagerProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new TrackingActivityLifecycleCallbacks_Factory(trackingEventNotifierProvider, localyticsTrackerProvider, locationHelperProvider, localyticsInAppMessageQueueProvider, sessionManagerProvider, agofManagerProvider, gcmManagerProvider, screenTrackingManagerProvider, appSettingsProvider);
  }

  // Passes the values straight to the constructor, which throws if any of them is null before any
  // field is set.
  public static TrackingActivityLifecycleCallbacks newInstance(
      TrackingEventNotifier trackingEventNotifier, LocalyticsTracker localyticsTracker,
      LocationHelper locationHelper, LocalyticsInAppMessageQueue localyticsInAppMessageQueue,
      SessionManager sessionManager, AgofManager agofManager, GcmManager gcmManager,
      ScreenTrackingManager screenTrackingManager, AppSettings appSettings) {
    return new TrackingActivityLifecycleCallbacks(trackingEventNotifier, localyticsTracker, locationHelper, localyticsInAppMessageQueue, sessionManager, agofManager, gcmManager, screenTrackingManager, appSettings);
  }
}
