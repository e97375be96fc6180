/*
 * Removes every registered geofence off the calling thread and clears the stored copies only once
 * that removal succeeds, so storage does not forget geofences that may still be registered.
 */
package com.taltatia.zenrorix.geofences;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.geofences.storage.GeofenceStorage;
import com.taltatia.zenrorix.rx.SchedulersProvider;

/**
 * Unregisters every geofence and forgets the stored ones.
 */
class ClearGeofencesTask implements Runnable {

    private final GeofenceStorage geofenceStorage;
    private final GeofencesRegisterer geofencesRegisterer;
    private final SchedulersProvider schedulersProvider;

    ClearGeofencesTask(GeofenceStorage geofenceStorage,
                       GeofencesRegisterer geofencesRegisterer,
                       SchedulersProvider schedulersProvider) {
        this.geofenceStorage = geofenceStorage;
        this.geofencesRegisterer = geofencesRegisterer;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public void run() {
        // Subscribing starts the work and returns at once; a failed removal leaves storage
        // untouched and only sends the logged error.
        geofencesRegisterer.removeGeofences()
                .subscribeOn(schedulersProvider.io())
                .subscribe(geofenceStorage::clearGeofences,
                        e -> Hipster.e(e, "Could not remove geofences").send());
    }
}
