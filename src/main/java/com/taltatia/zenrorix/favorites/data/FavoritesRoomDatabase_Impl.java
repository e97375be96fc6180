/*
 * Implements the favorites Room database over three tables: favoriteResult, favorite and
 * ticker_request. createOpenHelper gives Room's open helper a delegate that creates, drops and
 * validates these tables at schema version 9, and it turns on foreign keys each time a connection
 * opens. createInvalidationTracker registers the same tables so observers learn of writes.
 * clearAllTables empties all three tables in one transaction, then checkpoints and vacuums the
 * file. Each DAO accessor builds its DAO on first use, bound to this database, and returns that
 * same object afterwards.
 */
package com.taltatia.zenrorix.favorites.data;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class FavoritesRoomDatabase_Impl extends FavoritesRoomDatabase {
  /**
   * Volatile, so a DAO published under the lock in its accessor is seen fully built by threads
   * that read it without locking.
   */
  private volatile FavoriteBrochureDao _favoriteBrochureDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile TickerRequestDao _tickerRequestDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 9 is the schema version Room compares with the stored file to choose between
    // creating, migrating or just opening it. The two strings after the delegate are the identity
    // hashes it checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // favoriteResult rows point at favorite through favoriteId. With NO ACTION on delete, a
        // favorite that still has result rows cannot be deleted while foreign keys are enforced.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favoriteResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `favoriteId` INTEGER NOT NULL, `brochureId` INTEGER NOT NULL, `page` INTEGER NOT NULL, `publisherId` INTEGER NOT NULL, `retailerId` INTEGER NOT NULL, `retailerName` TEXT NOT NULL, `publisherName` TEXT NOT NULL, `largePreview` TEXT NOT NULL, `validFrom` TEXT NOT NULL, `validUntil` TEXT NOT NULL, `publishedFrom` TEXT NOT NULL, `hideValidity` INTEGER NOT NULL, `hasCoupons` INTEGER NOT NULL, `brochureType` TEXT NOT NULL, FOREIGN KEY(`favoriteId`) REFERENCES `favorite`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The index on the child key lets lookups of results by favorite, and the foreign-key
        // checks on favorite deletes, avoid a full scan.
        _db.execSQL("CREATE  INDEX `index_favoriteResult_favoriteId` ON `favoriteResult` (`favoriteId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject` TEXT NOT NULL, `type` TEXT NOT NULL, `value` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `zip` TEXT NOT NULL, `locality` TEXT NOT NULL, `deactivationLink` TEXT NOT NULL, `retailerLogoUrl` TEXT, `retailerLogoWithOffersUrl` TEXT, `retailerHighResLogoUrl` TEXT, `retailerHighResLogoWithOffersUrl` TEXT, `publisherId` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticker_request` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `retailerName` TEXT NOT NULL, `retailerId` INTEGER NOT NULL)");
        // room_master_table holds a single row with id 42, and INSERT OR REPLACE overwrites that
        // row instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ddd25673a60b4f05916030709410b843\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three entity tables; room_master_table stays, and createAllTables
        // rewrites its row through INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `favoriteResult`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `ticker_request`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Listeners are told only after the tables exist, in the order they were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the invalidation tracker and the registered callbacks
        // below run against this connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations. Each table is rebuilt as an expected TableInfo and compared with
      // what TableInfo.read finds in the file. Any difference in columns, types, nullability, key
      // position, foreign keys or indices aborts opening with IllegalStateException.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFavoriteResult = new HashMap<String, TableInfo.Column>(15);
        // Column arguments are the name, the declared type, the NOT NULL flag and the primary-key
        // position, where 1 marks the single key column and 0 the rest.
        _columnsFavoriteResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFavoriteResult.put("favoriteId", new TableInfo.Column("favoriteId", "INTEGER", true, 0));
        _columnsFavoriteResult.put("brochureId", new TableInfo.Column("brochureId", "INTEGER", true, 0));
        _columnsFavoriteResult.put("page", new TableInfo.Column("page", "INTEGER", true, 0));
        _columnsFavoriteResult.put("publisherId", new TableInfo.Column("publisherId", "INTEGER", true, 0));
        _columnsFavoriteResult.put("retailerId", new TableInfo.Column("retailerId", "INTEGER", true, 0));
        _columnsFavoriteResult.put("retailerName", new TableInfo.Column("retailerName", "TEXT", true, 0));
        _columnsFavoriteResult.put("publisherName", new TableInfo.Column("publisherName", "TEXT", true, 0));
        _columnsFavoriteResult.put("largePreview", new TableInfo.Column("largePreview", "TEXT", true, 0));
        _columnsFavoriteResult.put("validFrom", new TableInfo.Column("validFrom", "TEXT", true, 0));
        _columnsFavoriteResult.put("validUntil", new TableInfo.Column("validUntil", "TEXT", true, 0));
        _columnsFavoriteResult.put("publishedFrom", new TableInfo.Column("publishedFrom", "TEXT", true, 0));
        _columnsFavoriteResult.put("hideValidity", new TableInfo.Column("hideValidity", "INTEGER", true, 0));
        _columnsFavoriteResult.put("hasCoupons", new TableInfo.Column("hasCoupons", "INTEGER", true, 0));
        _columnsFavoriteResult.put("brochureType", new TableInfo.Column("brochureType", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteResult = new HashSet<TableInfo.ForeignKey>(1);
        // Must match the FOREIGN KEY clause in createAllTables: favoriteId references favorite.id,
        // with NO ACTION on update and delete.
        _foreignKeysFavoriteResult.add(new TableInfo.ForeignKey("favorite", "NO ACTION", "NO ACTION", Arrays.asList("favoriteId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFavoriteResult = new HashSet<TableInfo.Index>(1);
        _indicesFavoriteResult.add(new TableInfo.Index("index_favoriteResult_favoriteId", false, Arrays.asList("favoriteId")));
        final TableInfo _infoFavoriteResult = new TableInfo("favoriteResult", _columnsFavoriteResult, _foreignKeysFavoriteResult, _indicesFavoriteResult);
        final TableInfo _existingFavoriteResult = TableInfo.read(_db, "favoriteResult");
        if (! _infoFavoriteResult.equals(_existingFavoriteResult)) {
          // The message prints both the expected and the found schema, so a failing migration can
          // be compared column by column.
          throw new IllegalStateException("Migration didn't properly handle favoriteResult(com.taltatia.zenrorix.favorites.data.FavoriteBrochureDatabaseModel).\n"
                  + " Expected:\n" + _infoFavoriteResult + "\n"
                  + " Found:\n" + _existingFavoriteResult);
        }
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(14);
        _columnsFavorite.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFavorite.put("subject", new TableInfo.Column("subject", "TEXT", true, 0));
        _columnsFavorite.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsFavorite.put("value", new TableInfo.Column("value", "TEXT", true, 0));
        _columnsFavorite.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsFavorite.put("lng", new TableInfo.Column("lng", "REAL", true, 0));
        _columnsFavorite.put("zip", new TableInfo.Column("zip", "TEXT", true, 0));
        _columnsFavorite.put("locality", new TableInfo.Column("locality", "TEXT", true, 0));
        _columnsFavorite.put("deactivationLink", new TableInfo.Column("deactivationLink", "TEXT", true, 0));
        // The four logo URL columns and publisherId are nullable, matching their lack of NOT NULL
        // in createAllTables. The favorite table has no foreign keys or indices.
        _columnsFavorite.put("retailerLogoUrl", new TableInfo.Column("retailerLogoUrl", "TEXT", false, 0));
        _columnsFavorite.put("retailerLogoWithOffersUrl", new TableInfo.Column("retailerLogoWithOffersUrl", "TEXT", false, 0));
        _columnsFavorite.put("retailerHighResLogoUrl", new TableInfo.Column("retailerHighResLogoUrl", "TEXT", false, 0));
        _columnsFavorite.put("retailerHighResLogoWithOffersUrl", new TableInfo.Column("retailerHighResLogoWithOffersUrl", "TEXT", false, 0));
        _columnsFavorite.put("publisherId", new TableInfo.Column("publisherId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final TableInfo _existingFavorite = TableInfo.read(_db, "favorite");
        if (! _infoFavorite.equals(_existingFavorite)) {
          throw new IllegalStateException("Migration didn't properly handle favorite(com.taltatia.zenrorix.favorites.data.FavoriteDatabaseModel).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        final HashMap<String, TableInfo.Column> _columnsTickerRequest = new HashMap<String, TableInfo.Column>(3);
        _columnsTickerRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTickerRequest.put("retailerName", new TableInfo.Column("retailerName", "TEXT", true, 0));
        _columnsTickerRequest.put("retailerId", new TableInfo.Column("retailerId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTickerRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTickerRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTickerRequest = new TableInfo("ticker_request", _columnsTickerRequest, _foreignKeysTickerRequest, _indicesTickerRequest);
        final TableInfo _existingTickerRequest = TableInfo.read(_db, "ticker_request");
        if (! _infoTickerRequest.equals(_existingTickerRequest)) {
          throw new IllegalStateException("Migration didn't properly handle ticker_request(com.taltatia.zenrorix.favorites.data.TickerRequestDatabaseModel).\n"
                  + " Expected:\n" + _infoTickerRequest + "\n"
                  + " Found:\n" + _existingTickerRequest);
        }
      }
    }, "ddd25673a60b4f05916030709410b843", "cb2adf6fad2d43115aff4ff62b100579");
    // The helper is built from the configuration's factory with the database name and the callback
    // above, so every create, migrate and open event goes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty and only the three named tables are
    // watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favoriteResult","favorite","ticker_request");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring the check to commit lets the deletes run in any order. By commit all three
        // tables are empty, so no reference is left dangling.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `favoriteResult`");
      _db.execSQL("DELETE FROM `favorite`");
      _db.execSQL("DELETE FROM `ticker_request`");
      super.setTransactionSuccessful();
    } finally {
      // Cleanup runs even when a delete fails: the transaction ends and rolls back unless it was
      // marked successful, and on old API levels foreign keys are switched back on.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies write-ahead-log pages into the main file before vacuuming, and
      // the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller had one open around
      // this call, and the file then stays unshrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FavoriteBrochureDao favoriteBrochureDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // under the lock stops two threads from each building a DAO. favoriteDao and tickerRequestDao
    // follow the same pattern.
    if (_favoriteBrochureDao != null) {
      return _favoriteBrochureDao;
    } else {
      synchronized(this) {
        if(_favoriteBrochureDao == null) {
          _favoriteBrochureDao = new FavoriteBrochureDao_Impl(this);
        }
        return _favoriteBrochureDao;
      }
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public TickerRequestDao tickerRequestDao() {
    if (_tickerRequestDao != null) {
      return _tickerRequestDao;
    } else {
      synchronized(this) {
        if(_tickerRequestDao == null) {
          _tickerRequestDao = new TickerRequestDao_Impl(this);
        }
        return _tickerRequestDao;
      }
    }
  }
}
