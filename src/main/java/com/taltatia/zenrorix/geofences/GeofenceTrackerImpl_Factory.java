/*
 * Dagger factory for GeofenceTrackerImpl, holding providers for geofence storage, the MamTracker,
 * the tracking event notifier, the v2 geofence database and schedulers. get delegates to the
 * static provideInstance, which reads each provider once and calls the tracker's constructor with
 * the values in that same order. create builds a factory around the providers, and
 * newGeofenceTrackerImpl skips providers and takes the values directly.
 */
package com.taltatia.zenrorix.geofences;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.geofences.storage.GeofenceStorage;
import com.taltatia.zenrorix.geofences.v2.GeofenceV2Database;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceTrackerImpl_Factory implements Factory<GeofenceTrackerImpl> {
  private final Provider<GeofenceStorage> geofenceStorageProvider;

  private final Provider<MamTracker> mamTrackerProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<GeofenceV2Database> geofenceV2DatabaseProvider;

  /**
   * Yields the SchedulersProvider instance that is handed to the tracker as its last constructor
   * argument.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public GeofenceTrackerImpl_Factory(Provider<GeofenceStorage> geofenceStorageProvider,
      Provider<MamTracker> mamTrackerProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<GeofenceV2Database> geofenceV2DatabaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.geofenceStorageProvider = geofenceStorageProvider;
    this.mamTrackerProvider = mamTrackerProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.geofenceV2DatabaseProvider = geofenceV2DatabaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GeofenceTrackerImpl get() {
    // Builds a new tracker on every call, reading every provider afresh.
    return provideInstance(geofenceStorageProvider, mamTrackerProvider, trackingEventNotifierProvider, geofenceV2DatabaseProvider, schedulersProvider);
  }

  public static GeofenceTrackerImpl provideInstance(
      Provider<GeofenceStorage> geofenceStorageProvider,
      Provider<MamTracker> mamTrackerProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<GeofenceV2Database> geofenceV2DatabaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Positional call: if the tracker's constructor parameters change, this call, the fields,
    // create and newGeofenceTrackerImpl must all change with them.
    return new GeofenceTrackerImpl(geofenceStorageProvider.get(), mamTrackerProvider.get(), trackingEventNotifierProvider.get(), geofenceV2DatabaseProvider.get(), schedulersProvider.get());
  }

  public static GeofenceTrackerImpl_Factory create(
      Provider<GeofenceStorage> geofenceStorageProvider,
      Provider<MamTracker> mamTrackerProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<GeofenceV2Database> geofenceV2DatabaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GeofenceTrackerImpl_Factory(geofenceStorageProvider, mamTrackerProvider, trackingEventNotifierProvider, geofenceV2DatabaseProvider, schedulersProvider);
  }

  /**
   * Constructs from values already in hand, without asking any provider.
   */
  public static GeofenceTrackerImpl newGeofenceTrackerImpl(GeofenceStorage geofenceStorage,
      MamTracker mamTracker, TrackingEventNotifier trackingEventNotifier,
      GeofenceV2Database geofenceV2Database, SchedulersProvider schedulersProvider) {
    return new GeofenceTrackerImpl(geofenceStorage, mamTracker, trackingEventNotifier, geofenceV2Database, schedulersProvider);
  }
}
