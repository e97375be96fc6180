/*
 * Keeps shown geofence notifications in a SQLite table through SQLiteOpenHelper, one row per
 * notification, with two tracking flags stored as 0 or 1. insertNotification writes a row and
 * returns its new id. getUntrackedNotifications reads back the rows where either flag is still 0,
 * and the two setters change one flag on the row with a given id. Booleans become 1 or 0 on write
 * and are read back with != 0. The helper opens the database file on the first get...Database
 * call, which runs onCreate if the file does not exist yet.
 */
package com.taltatia.zenrorix.geofences.v2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taltatia.zenrorix.geofences.v2.model.NotificationDatabaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store of the table "geofence_notification" that {@link NotificationDatabaseModel}
 * describes.
 */
public class GeofenceV2DatabaseImpl extends SQLiteOpenHelper implements GeofenceV2Database {

    private static final String TABLE = "geofence_notification";

    public GeofenceV2DatabaseImpl(Context context) {
        // The schema version is 1 for the file "geofence_v2.db". onCreate runs only when the file
        // does not exist yet, so an installed database keeps its old table unless this version
        // number rises.
        super(context, "geofence_v2.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids growing and never reuses them after deletes, so an id returned
        // by insertNotification stays tied to that notification. pushText is the only column that
        // may hold NULL.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, requestId TEXT NOT NULL,"
                + " geofenceTrackingId INTEGER NOT NULL, transitionType TEXT NOT NULL, notificationType INTEGER NOT NULL,"
                + " publisherIds TEXT NOT NULL, geofenceTypes TEXT NOT NULL, brochureIds TEXT NOT NULL,"
                + " storePublisherId INTEGER NOT NULL, pushText TEXT, gpsTime INTEGER NOT NULL,"
                + " trackedToKraken INTEGER NOT NULL, trackedToMam INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public long insertNotification(NotificationDatabaseModel notification) {
        ContentValues values = new ContentValues();
        values.put("requestId", notification.getRequestId());
        values.put("geofenceTrackingId", notification.getGeofenceTrackingId());
        values.put("transitionType", notification.getTransitionType());
        values.put("notificationType", notification.getNotificationType());
        values.put("publisherIds", notification.getPublisherIds());
        values.put("geofenceTypes", notification.getGeofenceTypes());
        values.put("brochureIds", notification.getBrochureIds());
        values.put("storePublisherId", notification.getStorePublisherId());
        values.put("pushText", notification.getPushText());
        values.put("gpsTime", notification.getGpsTime());
        values.put("trackedToKraken", notification.getTrackedToKraken() ? 1 : 0);
        values.put("trackedToMam", notification.getTrackedToMam() ? 1 : 0);
        // SQLiteDatabase.insert returns -1 instead of throwing when the row cannot be written, for
        // example when a NOT NULL column gets a null string.
        return getWritableDatabase().insert(TABLE, null, values);
    }

    @Override
    public List<NotificationDatabaseModel> getUntrackedNotifications() {
        List<NotificationDatabaseModel> result = new ArrayList<>();
        // The two "0" arguments bind the placeholders, so a row with only one of the flags set is
        // still returned. Rows come back in ascending id order, which is insertion order.
        try (Cursor c = getReadableDatabase().query(TABLE, null, "trackedToKraken = ? OR trackedToMam = ?",
                new String[]{"0", "0"}, null, null, "id")) {
            while (c.moveToNext()) {
                // Columns are looked up by name, so reading does not depend on the table's column
                // order. A NULL pushText comes back as null.
                result.add(new NotificationDatabaseModel(
                        c.getLong(c.getColumnIndexOrThrow("id")),
                        c.getString(c.getColumnIndexOrThrow("requestId")),
                        c.getLong(c.getColumnIndexOrThrow("geofenceTrackingId")),
                        c.getString(c.getColumnIndexOrThrow("transitionType")),
                        c.getInt(c.getColumnIndexOrThrow("notificationType")),
                        c.getString(c.getColumnIndexOrThrow("publisherIds")),
                        c.getString(c.getColumnIndexOrThrow("geofenceTypes")),
                        c.getString(c.getColumnIndexOrThrow("brochureIds")),
                        c.getLong(c.getColumnIndexOrThrow("storePublisherId")),
                        c.getString(c.getColumnIndexOrThrow("pushText")),
                        c.getLong(c.getColumnIndexOrThrow("gpsTime")),
                        c.getInt(c.getColumnIndexOrThrow("trackedToKraken")) != 0,
                        c.getInt(c.getColumnIndexOrThrow("trackedToMam")) != 0));
            }
        }
        return result;
    }

    @Override
    public void setTrackedToKraken(long id) {
        // This setter can only set its flag, while setTrackedToMam can also clear its own.
        setFlag(id, "trackedToKraken", true);
    }

    @Override
    public void setTrackedToMam(long id, boolean tracked) {
        setFlag(id, "trackedToMam", tracked);
    }

    /**
     * Only the row with this id is updated. An unknown id changes no rows and raises no error.
     */
    private void setFlag(long id, String column, boolean value) {
        ContentValues values = new ContentValues();
        values.put(column, value ? 1 : 0);
        getWritableDatabase().update(TABLE, values, "id = ?", new String[]{String.valueOf(id)});
    }
}
