/*
 * Contract for adding and removing geofences as RxJava Completables, plus shared timing constants
 * in milliseconds that are repeated on a nested Companion holder.
 */
package com.taltatia.zenrorix.geofences;

import com.google.android.gms.location.Geofence;

import io.reactivex.Completable;

import java.util.List;

public interface GeofencesRegisterer {

    Completable addGeofences(List<? extends Geofence> geofenceList);

    Completable removeGeofences();

    /**
     * 5 × 60 × 1000 = 300000 ms, which is five minutes.
     */
    int GEOFENCE_RESPONSIVENESS = 5 * 60 * 1000;

    /**
     * 7 × 86400000 = 604800000 ms, which is seven days; Companion.GEOFENCE_EXPIRATION_TIME holds
     * the same value.
     */
    long GEOFENCE_EXPIRATION_TIME = 7L * 1000 * 60 * 60 * 24;

    Companion Companion = GeofencesRegisterer.Companion.INSTANCE;

    final class Companion {
        private Companion() { }

        private final static int DAY_IN_MILLIS = 1000 * 60 * 60 * 24;

        public final static long GEOFENCE_EXPIRATION_TIME = 7L * DAY_IN_MILLIS;

        public final static int GEOFENCE_RESPONSIVENESS = 5 * 60 * 1000;

        static final Companion INSTANCE = new Companion();
    }
}
