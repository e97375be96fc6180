/*
 * Builds AppInstallTracker instances for Dagger from four providers: a Context, a KrakenV3Tracker,
 * TrackingPreferences and a SchedulersProvider. The create method stores the providers in a new
 * factory, and get then hands them to provideInstance. That method pulls one value from each
 * provider and passes the values to the AppInstallTracker constructor in the same order. No state
 * is kept beyond the four provider references, so every get call builds a new AppInstallTracker.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers;

import android.content.Context;

import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.TrackingPreferences;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInstallTracker_Factory implements Factory<AppInstallTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<KrakenV3Tracker> krakenV3TrackerProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public AppInstallTracker_Factory(
      Provider<Context> contextProvider,
      Provider<KrakenV3Tracker> krakenV3TrackerProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.krakenV3TrackerProvider = krakenV3TrackerProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AppInstallTracker get() {
    return provideInstance(
        contextProvider, krakenV3TrackerProvider, trackingPreferencesProvider, schedulersProvider);
  }

  /**
   * Calls each provider's get once per tracker, in argument order. Whether those dependencies are
   * fresh or shared is decided by the providers passed in, not here.
   */
  public static AppInstallTracker provideInstance(
      Provider<Context> contextProvider,
      Provider<KrakenV3Tracker> krakenV3TrackerProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new AppInstallTracker(
        contextProvider.get(),
        krakenV3TrackerProvider.get(),
        trackingPreferencesProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public static AppInstallTracker_Factory create(
      Provider<Context> contextProvider,
      Provider<KrakenV3Tracker> krakenV3TrackerProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new AppInstallTracker_Factory(
        contextProvider, krakenV3TrackerProvider, trackingPreferencesProvider, schedulersProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a tracker directly, without going
   * through any provider.
   */
  public static AppInstallTracker newAppInstallTracker(
      Context context,
      KrakenV3Tracker krakenV3Tracker,
      TrackingPreferences trackingPreferences,
      SchedulersProvider schedulersProvider) {
    return new AppInstallTracker(context, krakenV3Tracker, trackingPreferences, schedulersProvider);
  }
}
