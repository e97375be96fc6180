/*
 * Exposes the geofences saved in GeofenceStorage through a ContentProvider that answers every
 * query with the full list. onCreate builds its own GeofenceStorageImpl over the same preferences
 * file. query copies each stored StoreGeofence into a row of an in-memory MatrixCursor and ignores
 * the uri, projection, selection and sort arguments. Insert, update and delete throw
 * UnsupportedOperationException.
 */
package com.taltatia.zenrorix.geofences.storage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Read-only view of the monitored geofences (request id, retailer, position, radius), one row
 * each, e.g. for checking them on a device.
 */
public class GeofencesProvider extends ContentProvider {

    /**
     * MatrixCursor takes row values by position, so this order must match the order of the values
     * in query's addRow.
     */
    static final String[] COLUMNS = {"requestId", "retailerId", "retailerName", "latitude", "longitude", "radius"};

    private GeofenceStorage geofenceStorage;

    @Override
    public boolean onCreate() {
        // A ContentProvider is created before Application.onCreate, and this one builds its
        // storage straight from its own context. Returning true reports a successful load.
        geofenceStorage = new GeofenceStorageImpl(getContext());
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // The cursor is built fresh on each call from the currently stored JSON, so it reflects
        // the last saveGeofences.
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (StoreGeofence geofence : geofenceStorage.getGeofences()) {
            cursor.addRow(new Object[]{geofence.getRequestId(), geofence.getRetailerId(), geofence.getRetailerName(),
                    geofence.getLatitude(), geofence.getLongitude(), geofence.getRadius()});
        }
        return cursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // A dir MIME type is returned because a query yields many rows rather than a single item.
        return "vnd.android.cursor.dir/geofence";
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }
}
