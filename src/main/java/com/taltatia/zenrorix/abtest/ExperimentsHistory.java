/*
 * Room database that exposes the DAO for stored experiment records.
 */
package com.taltatia.zenrorix.abtest;

import androidx.room.RoomDatabase;

public abstract class ExperimentsHistory extends RoomDatabase {
    public abstract ExperimentDao experimentDao();
}
