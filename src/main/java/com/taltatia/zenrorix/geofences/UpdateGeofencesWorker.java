/*
 * Rebuilds the device's geofence set from the user's favorites as a WorkManager job. scheduleWork
 * enqueues it under one unique name, and doWork fills the injected fields before calling
 * updateGeofences. updateGeofences reads the favorite list once and turns the located retailer and
 * mall favorites into StoreGeofence values with getStoreGeofences. It then registers those values
 * as enter/exit geofences after removing the old ones, and saves the same list to GeofenceStorage.
 * Storage is written only after registration finished, so a failed registration leaves the
 * previously stored list in place and the work is retried.
 */
package com.taltatia.zenrorix.geofences;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.location.Geofence;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;
import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.api.v2.ContentApiV2;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.data.FavoriteDatabaseModel;
import com.taltatia.zenrorix.favorites.data.FavoritesDatabase;
import com.taltatia.zenrorix.favorites.data.FavoriteType;
import com.taltatia.zenrorix.geofences.storage.GeofenceStorage;
import com.taltatia.zenrorix.geofences.storage.StoreGeofence;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Replaces the registered geofences by the stores the user made favorites of (the located
 * retailer and mall favorites), the ones nearest to the user first, at most
 * {@link #MAX_GEOFENCES} (the Play services limit per app).
 */
public class UpdateGeofencesWorker extends Worker {

    static final int MAX_GEOFENCES = 100;
    private static final String WORK_NAME = "update_geofences";

    @Inject
    FavoritesDatabase favoritesDatabase;
    @Inject
    GeofencesRegisterer geofencesRegisterer;
    @Inject
    GeofenceStorage geofenceStorage;
    @Inject
    ContentApiV2 contentApiV2;
    @Inject
    LocationHelper locationHelper;
    @Inject
    SchedulersProvider schedulersProvider;

    public UpdateGeofencesWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Schedules one update; an update not yet run is replaced.
     */
    public static void scheduleWork() {
        // REPLACE cancels unfinished work with the same name, including a run already in progress,
        // before enqueuing the new request. As a result at most one update is active at a time.
        WorkManager.getInstance().enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(UpdateGeofencesWorker.class).build());
    }

    @NonNull
    @Override
    public Result doWork() {
        // The @Inject fields are null until this call fills them, so updateGeofences may only run
        // after it.
        AppDependencyInjection.getComponent(getApplicationContext()).inject(this);
        return updateGeofences();
    }

    Result updateGeofences() {
        // Without location permission the work reports success rather than retry, so WorkManager
        // does not reschedule it. The geofences already registered and stored stay untouched.
        if (!locationHelper.isLocationPermissionGranted()) {
            return Result.success();
        }
        try {
            // blockingFirst waits for the first emission of the favorites stream. Blocking is
            // acceptable because Worker.doWork runs on a background thread. The radius comes from
            // an integer resource in meters and is widened to float.
            List<StoreGeofence> geofences = getStoreGeofences(favoritesDatabase.getOrderedFavoriteList().blockingFirst(),
                    locationHelper.getUserLocation(),
                    getApplicationContext().getResources().getInteger(R.integer.geofence_radius_meters));
            List<Geofence> requests = new ArrayList<>();
            for (StoreGeofence geofence : geofences) {
                // Each geofence gets the decimal store id as its request id, so a later transition
                // can be matched back to the saved StoreGeofence through
                // GeofenceStorage.getGeofence. Both enter and exit transitions are monitored.
                requests.add(new Geofence.Builder()
                        .setRequestId(geofence.getRequestId())
                        .setCircularRegion(geofence.getLatitude(), geofence.getLongitude(), geofence.getRadius())
                        .setExpirationDuration(GeofencesRegisterer.GEOFENCE_EXPIRATION_TIME)
                        .setNotificationResponsiveness(GeofencesRegisterer.GEOFENCE_RESPONSIVENESS)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                        .build());
            }
            // Removal must finish before addition starts, so the new set replaces the old one
            // instead of adding to it. blockingAwait rethrows a failure of either step as a
            // RuntimeException, which the catch below handles.
            geofencesRegisterer.removeGeofences()
                    .andThen(geofencesRegisterer.addGeofences(requests))
                    .blockingAwait();
            geofenceStorage.saveGeofences(geofences);
            return Result.success();
        } catch (RuntimeException e) {
            // A failed favorites read or registration is reported and WorkManager retries with its
            // backoff. saveGeofences is not reached in that case.
            Hipster.e(e, "Could not update geofences").send();
            return Result.retry();
        }
    }

    static List<StoreGeofence> getStoreGeofences(List<FavoriteDatabaseModel> favorites, UserLocation userLocation, float radius) {
        List<StoreGeofence> geofences = new ArrayList<>();
        for (FavoriteDatabaseModel favorite : favorites) {
            // A favorite counts as located when at least one coordinate is non-zero, so a stored
            // 0,0 is treated as no position. A store at exactly 0,0 would be skipped.
            boolean located = favorite.getLat() != 0.0 || favorite.getLng() != 0.0;
            boolean store = FavoriteType.RETAILER.name().equals(favorite.getType()) || FavoriteType.MALL.name().equals(favorite.getType());
            if (located && store) {
                Long publisherId = favorite.getPublisherId();
                // A positive publisher id wins. Otherwise the favorite's value is parsed as the
                // id. For example, publisherId null with value "123" gives 123, and publisherId 0
                // with value "abc" gives 0.
                long retailerId = publisherId != null && publisherId > 0 ? publisherId : parseId(favorite.getValue());
                geofences.add(new StoreGeofence(favorite.getId(), retailerId, favorite.getSubject(),
                        favorite.getLat(), favorite.getLng(), radius));
            }
        }
        // Without a user location the favorites keep the database order. With one, they are sorted
        // by straight-line distance in ascending order, and distances are computed again for every
        // comparison.
        if (userLocation != null) {
            Collections.sort(geofences, (a, b) -> Float.compare(distance(userLocation, a), distance(userLocation, b)));
        }
        // The sublist is copied so the result does not stay a view on the larger list. With 130
        // located stores and a known location, the 100 nearest are kept and 30 are dropped;
        // without a location the first 100 in database order are kept.
        return geofences.size() > MAX_GEOFENCES ? new ArrayList<>(geofences.subList(0, MAX_GEOFENCES)) : geofences;
    }

    /**
     * distanceBetween writes the distance in meters into result[0]. A one-element array is enough
     * because the bearings are not needed.
     */
    private static float distance(UserLocation from, StoreGeofence to) {
        float[] result = new float[1];
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), result);
        return result[0];
    }

    /**
     * Long.parseLong throws NumberFormatException for both null and non-numeric text, so both
     * yield a retailer id of 0.
     */
    private static long parseId(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
