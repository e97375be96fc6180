/*
 * Dagger MembersInjector that fills the four @Inject fields of
 * GeofenceNotificationTrackingSyncWorker from providers. injectMembers asks each provider for a
 * value once per call and assigns it through the static inject methods. Those methods write the
 * worker's package-private fields directly.
 */
package com.taltatia.zenrorix.geofences;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.geofences.v2.GeofenceV2Database;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceNotificationTrackingSyncWorker_MembersInjector
    implements MembersInjector<GeofenceNotificationTrackingSyncWorker> {
  /**
   * Providers rather than values are held, so each injection gets whatever the binding hands out
   * at that moment.
   */
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<MamTracker> mamTrackerProvider;

  private final Provider<GeofenceV2Database> geofenceV2DatabaseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public GeofenceNotificationTrackingSyncWorker_MembersInjector(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<MamTracker> mamTrackerProvider,
      Provider<GeofenceV2Database> geofenceV2DatabaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.mamTrackerProvider = mamTrackerProvider;
    this.geofenceV2DatabaseProvider = geofenceV2DatabaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Static factory matching the constructor, taking the providers in the same order.
   */
  public static MembersInjector<GeofenceNotificationTrackingSyncWorker> create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<MamTracker> mamTrackerProvider,
      Provider<GeofenceV2Database> geofenceV2DatabaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GeofenceNotificationTrackingSyncWorker_MembersInjector(
        trackingEventNotifierProvider, mamTrackerProvider, geofenceV2DatabaseProvider, schedulersProvider);
  }

  /**
   * Assigns in declaration order: tracking notifier, MAM tracker, database, then schedulers. A
   * provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(GeofenceNotificationTrackingSyncWorker instance) {
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    injectMamTracker(instance, mamTrackerProvider.get());
    injectGeofenceV2Database(instance, geofenceV2DatabaseProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  /**
   * Static, so a value can be set without a MembersInjector instance. This works because the field
   * is package-private and this class shares its package.
   */
  public static void injectTrackingEventNotifier(GeofenceNotificationTrackingSyncWorker instance,
      TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }

  /**
   * Each setter assigns the given object itself, so the worker holds the same reference the
   * provider returned.
   */
  public static void injectMamTracker(GeofenceNotificationTrackingSyncWorker instance,
      MamTracker mamTracker) {
    instance.mamTracker = mamTracker;
  }

  public static void injectGeofenceV2Database(GeofenceNotificationTrackingSyncWorker instance,
      GeofenceV2Database geofenceV2Database) {
    instance.geofenceV2Database = geofenceV2Database;
  }

  public static void injectSchedulersProvider(GeofenceNotificationTrackingSyncWorker instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
