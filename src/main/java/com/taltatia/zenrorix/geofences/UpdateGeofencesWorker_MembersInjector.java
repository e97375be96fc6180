/*
 * Injects six dependencies into an already created UpdateGeofencesWorker: the favorites database,
 * the geofences registerer, geofence storage, the ContentApiV2 client, the location helper and the
 * schedulers provider. create builds the injector from one provider per dependency. injectMembers
 * pulls a value from each provider in turn and hands it to a static setter that assigns the
 * worker's field directly. The worker receives these values only when injectMembers or the setters
 * run, so that has to happen before the worker uses them.
 */
package com.taltatia.zenrorix.geofences;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.api.v2.ContentApiV2;
import com.taltatia.zenrorix.favorites.data.FavoritesDatabase;
import com.taltatia.zenrorix.geofences.storage.GeofenceStorage;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateGeofencesWorker_MembersInjector
    implements MembersInjector<UpdateGeofencesWorker> {
  private final Provider<FavoritesDatabase> favoritesDatabaseProvider;

  private final Provider<GeofencesRegisterer> geofencesRegistererProvider;

  private final Provider<GeofenceStorage> geofenceStorageProvider;

  private final Provider<ContentApiV2> contentApiV2Provider;

  private final Provider<LocationHelper> locationHelperProvider;

  /**
   * Supplies the SchedulersProvider dependency; its value goes to the worker's schedulersProvider
   * field.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * All six providers are stored as given and are read only when injectMembers runs; create passes
   * them in this same order.
   */
  public UpdateGeofencesWorker_MembersInjector(
      Provider<FavoritesDatabase> favoritesDatabaseProvider,
      Provider<GeofencesRegisterer> geofencesRegistererProvider,
      Provider<GeofenceStorage> geofenceStorageProvider,
      Provider<ContentApiV2> contentApiV2Provider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.favoritesDatabaseProvider = favoritesDatabaseProvider;
    this.geofencesRegistererProvider = geofencesRegistererProvider;
    this.geofenceStorageProvider = geofenceStorageProvider;
    this.contentApiV2Provider = contentApiV2Provider;
    this.locationHelperProvider = locationHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<UpdateGeofencesWorker> create(
      Provider<FavoritesDatabase> favoritesDatabaseProvider,
      Provider<GeofencesRegisterer> geofencesRegistererProvider,
      Provider<GeofenceStorage> geofenceStorageProvider,
      Provider<ContentApiV2> contentApiV2Provider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new UpdateGeofencesWorker_MembersInjector(favoritesDatabaseProvider, geofencesRegistererProvider, geofenceStorageProvider, contentApiV2Provider, locationHelperProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(UpdateGeofencesWorker instance) {
    // The six assignments do not depend on each other; the order only decides which provider is
    // asked first.
    injectFavoritesDatabase(instance, favoritesDatabaseProvider.get());
    injectGeofencesRegisterer(instance, geofencesRegistererProvider.get());
    injectGeofenceStorage(instance, geofenceStorageProvider.get());
    injectContentApiV2(instance, contentApiV2Provider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  public static void injectFavoritesDatabase(UpdateGeofencesWorker instance,
      FavoritesDatabase favoritesDatabase) {
    // Each setter is public and static, so a caller can set one field on its own, for example
    // replacing a single dependency, without any provider.
    instance.favoritesDatabase = favoritesDatabase;
  }

  public static void injectGeofencesRegisterer(UpdateGeofencesWorker instance,
      GeofencesRegisterer geofencesRegisterer) {
    instance.geofencesRegisterer = geofencesRegisterer;
  }

  public static void injectGeofenceStorage(UpdateGeofencesWorker instance,
      GeofenceStorage geofenceStorage) {
    instance.geofenceStorage = geofenceStorage;
  }

  public static void injectContentApiV2(UpdateGeofencesWorker instance,
      ContentApiV2 contentApiV2) {
    instance.contentApiV2 = contentApiV2;
  }

  public static void injectLocationHelper(UpdateGeofencesWorker instance,
      LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  public static void injectSchedulersProvider(UpdateGeofencesWorker instance,
      SchedulersProvider schedulersProvider) {
    // Assigns without a null check; a null passed here is stored as is.
    instance.schedulersProvider = schedulersProvider;
  }
}
