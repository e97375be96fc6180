/*
 * Builds and opens the SQLite store behind ShoppingListDatabase with one table, shoppingListItem,
 * and hands out a single ShoppingListDao bound to it. createOpenHelper wires a RoomOpenHelper
 * delegate that creates or drops the table and checks its shape after a migration. On open, the
 * delegate records the database handle and starts change tracking before running registered
 * callbacks. The InvalidationTracker watches that same table so observers can be told when it
 * changes. clearAllTables empties the table in a transaction, then checkpoints and compacts the
 * file; the DAO is created on first request and then reused.
 */
package com.taltatia.zenrorix.shoppinglist.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingListDatabase_Impl extends ShoppingListDatabase {
  // Volatile so a DAO published by one thread inside the synchronized block is fully visible to
  // threads that read it on the unlocked fast path of getShoppingListDao.
  private volatile ShoppingListDao _shoppingListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version, 17, must agree with the schema the table definition below describes;
    // RoomOpenHelper uses it with the identity hashes to decide between create, migrate or fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names top and left are wrapped in backticks because LEFT is an SQL keyword; the
        // NOT NULL flags here must agree with the notNull values in validateMigration or
        // validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shoppingListItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `is_checked` INTEGER NOT NULL, `should_be_deleted` INTEGER NOT NULL, `image_url` TEXT, `updated_at` INTEGER NOT NULL, `publisher_id` INTEGER, `publisherName` TEXT, `brochure_id` INTEGER, `page_number` INTEGER, `top` REAL, `left` REAL, `width` REAL, `height` REAL, `offer_id` TEXT, `expire_date` TEXT, `original_price` REAL, `reduced_price` REAL, `currency` TEXT, `expire_notification_enabled` INTEGER NOT NULL, `expire_notification_shown` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here is the same string handed to RoomOpenHelper below, which
        // compares them when the file is opened to detect a schema that no longer matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5b934ffaa94180e3af2c061a08ff3171\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped; room_master_table is left for the open helper to rewrite
        // when tables are recreated.
        _db.execSQL("DROP TABLE IF EXISTS `shoppingListItem`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks are optional, so a null list is skipped rather than iterated.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the invalidation tracker initialised before user callbacks run,
        // so any callback that queries or observes the database sees a ready instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run; this schema has no such
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Initial capacity 22 matches the 22 columns in the CREATE TABLE statement; each entry
        // gives name, type, notNull and primary-key position.
        final HashMap<String, TableInfo.Column> _columnsShoppingListItem = new HashMap<String, TableInfo.Column>(22);
        // Position 1 marks id as the only primary-key column; every other column uses 0, meaning
        // not part of the key.
        _columnsShoppingListItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsShoppingListItem.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0));
        _columnsShoppingListItem.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsShoppingListItem.put("is_checked", new TableInfo.Column("is_checked", "INTEGER", true, 0));
        _columnsShoppingListItem.put("should_be_deleted", new TableInfo.Column("should_be_deleted", "INTEGER", true, 0));
        _columnsShoppingListItem.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsShoppingListItem.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0));
        _columnsShoppingListItem.put("publisher_id", new TableInfo.Column("publisher_id", "INTEGER", false, 0));
        _columnsShoppingListItem.put("publisherName", new TableInfo.Column("publisherName", "TEXT", false, 0));
        _columnsShoppingListItem.put("brochure_id", new TableInfo.Column("brochure_id", "INTEGER", false, 0));
        _columnsShoppingListItem.put("page_number", new TableInfo.Column("page_number", "INTEGER", false, 0));
        _columnsShoppingListItem.put("top", new TableInfo.Column("top", "REAL", false, 0));
        _columnsShoppingListItem.put("left", new TableInfo.Column("left", "REAL", false, 0));
        _columnsShoppingListItem.put("width", new TableInfo.Column("width", "REAL", false, 0));
        _columnsShoppingListItem.put("height", new TableInfo.Column("height", "REAL", false, 0));
        _columnsShoppingListItem.put("offer_id", new TableInfo.Column("offer_id", "TEXT", false, 0));
        _columnsShoppingListItem.put("expire_date", new TableInfo.Column("expire_date", "TEXT", false, 0));
        _columnsShoppingListItem.put("original_price", new TableInfo.Column("original_price", "REAL", false, 0));
        _columnsShoppingListItem.put("reduced_price", new TableInfo.Column("reduced_price", "REAL", false, 0));
        _columnsShoppingListItem.put("currency", new TableInfo.Column("currency", "TEXT", false, 0));
        _columnsShoppingListItem.put("expire_notification_enabled", new TableInfo.Column("expire_notification_enabled", "INTEGER", true, 0));
        _columnsShoppingListItem.put("expire_notification_shown", new TableInfo.Column("expire_notification_shown", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingListItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingListItem = new HashSet<TableInfo.Index>(0);
        // No foreign keys or indices are expected, so both sets are empty and any extra index on
        // the real table makes the comparison fail.
        final TableInfo _infoShoppingListItem = new TableInfo("shoppingListItem", _columnsShoppingListItem, _foreignKeysShoppingListItem, _indicesShoppingListItem);
        final TableInfo _existingShoppingListItem = TableInfo.read(_db, "shoppingListItem");
        // Reads the actual table layout from the opened file and compares it field by field; a
        // mismatch throws with both layouts in the message instead of letting queries run against
        // a wrong schema.
        if (! _infoShoppingListItem.equals(_existingShoppingListItem)) {
          throw new IllegalStateException("Migration didn't properly handle shoppingListItem(com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel).\n"
                  + " Expected:\n" + _infoShoppingListItem + "\n"
                  + " Found:\n" + _existingShoppingListItem);
        }
      }
    }, "5b934ffaa94180e3af2c061a08ff3171", "6fb5530dd5f8a3a641bcf344c0a89ef1");
    // The file name comes from the configuration, and the callback built above drives creation,
    // migration and opening.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete SQLite helper comes from the factory in the configuration, so the storage
    // backend can be swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so only shoppingListItem is tracked for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shoppingListItem");
  }

  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, since deleting, checkpointing and vacuuming block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction so observers see a single change and a failure rolls
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `shoppingListItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally so the write-ahead log is flushed into the main file even if the delete
      // threw; the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ShoppingListDao getShoppingListDao() {
    // Double-checked locking: the unsynchronized read serves the common case, and the second null
    // check inside the lock stops two threads from each creating a DAO.
    if (_shoppingListDao != null) {
      return _shoppingListDao;
    } else {
      synchronized(this) {
        if(_shoppingListDao == null) {
          _shoppingListDao = new ShoppingListDao_Impl(this);
        }
        return _shoppingListDao;
      }
    }
  }
}
