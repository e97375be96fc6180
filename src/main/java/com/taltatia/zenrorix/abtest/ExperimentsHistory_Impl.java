/*
 * Defines the SQLite schema for a single `experiments` table keyed by testId and connects it to
 * Room. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates that
 * table. createInvalidationTracker watches the same table for change notifications, and
 * experimentDao hands out one lazily built DAO bound to this database. On open, the delegate keeps
 * the database handle and starts invalidation tracking before running any registered callbacks.
 * clearAllTables empties the table and then reclaims file space.
 */
package com.taltatia.zenrorix.abtest;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class ExperimentsHistory_Impl extends ExperimentsHistory {
  /**
   * Set at most once, under the lock in experimentDao; volatile so the unlocked first check sees
   * an instance fully published by another thread.
   */
  private volatile ExperimentDao _experimentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 goes to the delegate. The first string after the delegate is the identity
    // hash that createAllTables stores in room_master_table, and RoomOpenHelper compares the
    // stored hash with it on open to detect a mismatched schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All six columns are NOT NULL, and testId is the sole primary key, so a second row with
        // the same testId conflicts instead of adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `experiments` (`testId` INTEGER NOT NULL, `testName` TEXT NOT NULL, `enrolledVariantId` INTEGER NOT NULL, `enrolledVariantName` TEXT NOT NULL, `participated` INTEGER NOT NULL, `provider` TEXT NOT NULL, PRIMARY KEY(`testId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps a single identity row however often this
        // runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"31ca2dc7b1cdca88caa9bd2edb2dc59d\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `experiments`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Runs before the user callbacks, so they receive a database whose invalidation tracking
        // is already initialized.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape column by column; the last argument is the primary-key
        // position, 1 for testId and 0 for the other columns. Any difference from what
        // TableInfo.read finds, including an index or foreign key, fails with both descriptions in
        // the message.
        final HashMap<String, TableInfo.Column> _columnsExperiments = new HashMap<String, TableInfo.Column>(6);
        _columnsExperiments.put("testId", new TableInfo.Column("testId", "INTEGER", true, 1));
        _columnsExperiments.put("testName", new TableInfo.Column("testName", "TEXT", true, 0));
        _columnsExperiments.put("enrolledVariantId", new TableInfo.Column("enrolledVariantId", "INTEGER", true, 0));
        _columnsExperiments.put("enrolledVariantName", new TableInfo.Column("enrolledVariantName", "TEXT", true, 0));
        _columnsExperiments.put("participated", new TableInfo.Column("participated", "INTEGER", true, 0));
        _columnsExperiments.put("provider", new TableInfo.Column("provider", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExperiments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExperiments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExperiments = new TableInfo("experiments", _columnsExperiments, _foreignKeysExperiments, _indicesExperiments);
        final TableInfo _existingExperiments = TableInfo.read(_db, "experiments");
        if (! _infoExperiments.equals(_existingExperiments)) {
          throw new IllegalStateException("Migration didn't properly handle experiments(com.taltatia.zenrorix.abtest.ExperimentEntity).\n"
                  + " Expected:\n" + _infoExperiments + "\n"
                  + " Found:\n" + _existingExperiments);
        }
      }
    }, "31ca2dc7b1cdca88caa9bd2edb2dc59d", "a595995fecb5afa51fb71181f2bafc9b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only `experiments` is tracked, with no FTS shadow tables or views mapped to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "experiments");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the database configuration allows them, since the
    // delete and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `experiments`");
      super.setTransactionSuccessful();
    } finally {
      // Cleanup runs even when the delete fails. The transaction ends first, then a full WAL
      // checkpoint writes logged pages into the main file, and VACUUM is skipped while an outer
      // transaction is open because SQLite refuses VACUUM inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ExperimentDao experimentDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two racing threads from each building one.
    if (_experimentDao != null) {
      return _experimentDao;
    } else {
      synchronized(this) {
        if(_experimentDao == null) {
          _experimentDao = new ExperimentDao_Impl(this);
        }
        return _experimentDao;
      }
    }
  }
}
