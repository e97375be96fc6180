/*
 * Fills three fields of an existing GeofenceTransitionHandler: its GeofenceTracker,
 * GeofenceController and GeofenceEventsTracker. injectMembers fetches one value per provider and
 * assigns them in that order through the static inject methods. Those methods write the fields
 * directly, so the fields must be visible within this package. The handler is injected after it
 * already exists rather than being constructed here.
 */
package com.taltatia.zenrorix.geofences;

import com.taltatia.zenrorix.geofences.storage.GeofenceEventsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceTransitionHandler_MembersInjector implements MembersInjector<GeofenceTransitionHandler> {
  private final Provider<GeofenceTracker> geofenceTrackerProvider;

  private final Provider<GeofenceController> geofenceControllerProvider;

  private final Provider<GeofenceEventsTracker> geofenceEventsTrackerProvider;

  public GeofenceTransitionHandler_MembersInjector(
      Provider<GeofenceTracker> geofenceTrackerProvider,
      Provider<GeofenceController> geofenceControllerProvider,
      Provider<GeofenceEventsTracker> geofenceEventsTrackerProvider) {
    this.geofenceTrackerProvider = geofenceTrackerProvider;
    this.geofenceControllerProvider = geofenceControllerProvider;
    this.geofenceEventsTrackerProvider = geofenceEventsTrackerProvider;
  }

  public static MembersInjector<GeofenceTransitionHandler> create(
      Provider<GeofenceTracker> geofenceTrackerProvider,
      Provider<GeofenceController> geofenceControllerProvider,
      Provider<GeofenceEventsTracker> geofenceEventsTrackerProvider) {
    return new GeofenceTransitionHandler_MembersInjector(geofenceTrackerProvider, geofenceControllerProvider, geofenceEventsTrackerProvider);
  }

  @Override
  public void injectMembers(GeofenceTransitionHandler instance) {
    injectGeofenceTracker(instance, geofenceTrackerProvider.get());
    injectGeofenceController(instance, geofenceControllerProvider.get());
    injectGeofenceEventsTracker(instance, geofenceEventsTrackerProvider.get());
  }

  public static void injectGeofenceTracker(GeofenceTransitionHandler instance,
      GeofenceTracker geofenceTracker) {
    // Plain assignment with no null check; whatever the caller passes replaces the current field
    // value.
    instance.geofenceTracker = geofenceTracker;
  }

  public static void injectGeofenceController(GeofenceTransitionHandler instance,
      GeofenceController geofenceController) {
    instance.geofenceController = geofenceController;
  }

  public static void injectGeofenceEventsTracker(GeofenceTransitionHandler instance,
      GeofenceEventsTracker geofenceEventsTracker) {
    instance.geofenceEventsTracker = geofenceEventsTracker;
  }
}
