/*
 * Implements FavoriteDao over the `favorite` table of a Room database. The constructor builds the
 * write helpers once: an insertion adapter, delete and update adapters, and a shared statement
 * that clears the table. Every write runs in its own transaction, which commits only if the helper
 * returns normally. Reads acquire a RoomSQLiteQuery, bind their arguments, run it through
 * DBUtil.query and turn rows into FavoriteDatabaseModel with the private cursor converter, then
 * close the cursor and release the statement. getAllLiveData re-runs its query whenever the
 * invalidation tracker reports a change to the table. Lookups return null and counts return 0 when
 * nothing matches.
 */
package com.taltatia.zenrorix.favorites.data;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Exception;
import java.lang.Override;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FavoriteDao_Impl implements FavoriteDao {
  /**
   * Every adapter, statement and transaction in this class is bound to this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteDatabaseModel> __insertionAdapterOfFavoriteDatabaseModel;

  private final EntityDeletionOrUpdateAdapter<FavoriteDatabaseModel> __deletionAdapterOfFavoriteDatabaseModel;

  private final EntityDeletionOrUpdateAdapter<FavoriteDatabaseModel> __updateAdapterOfFavoriteDatabaseModel;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteDatabaseModel = new EntityInsertionAdapter<FavoriteDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a fresh model with id 0 is stored under an id
        // the table chooses instead of 0; any other id is inserted as given. OR ABORT makes a
        // constraint clash, such as a duplicate id, throw instead of replacing the row.
        return "INSERT OR ABORT INTO `favorite`(`id`,`subject`,`type`,`value`,`lat`,`lng`,`zip`,`locality`,`deactivationLink`,`retailerLogoUrl`,`retailerLogoWithOffersUrl`,`retailerHighResLogoUrl`,`retailerHighResLogoWithOffersUrl`,`publisherId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteDatabaseModel value) {
        // Parameter numbers follow the column list above, 1 = id through 14 = publisherId;
        // reordering either side silently stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Nullable text fields are bound with bindNull when absent rather than passing null to
        // bindString.
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        // lat and lng are primitive doubles, so they are always bound and never NULL.
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLng());
        if (value.getZip() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZip());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocality());
        }
        if (value.getDeactivationLink() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeactivationLink());
        }
        if (value.getRetailerLogoUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRetailerLogoUrl());
        }
        if (value.getRetailerLogoWithOffersUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRetailerLogoWithOffersUrl());
        }
        if (value.getRetailerHighResLogoUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRetailerHighResLogoUrl());
        }
        if (value.getRetailerHighResLogoWithOffersUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRetailerHighResLogoWithOffersUrl());
        }
        // publisherId is a boxed Long, so an absent id is stored as SQL NULL. Such rows can never
        // match the publisherId lookups below, which bind a primitive long.
        if (value.getPublisherId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPublisherId());
        }
      }
    };
    // Deletion matches on id alone, so every other field of the passed model is ignored.
    this.__deletionAdapterOfFavoriteDatabaseModel = new EntityDeletionOrUpdateAdapter<FavoriteDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favorite` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteDatabaseModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFavoriteDatabaseModel = new EntityDeletionOrUpdateAdapter<FavoriteDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is overwritten. id is bound from the same getter as the WHERE
        // key, so the row keeps its id.
        return "UPDATE OR ABORT `favorite` SET `id` = ?,`subject` = ?,`type` = ?,`value` = ?,`lat` = ?,`lng` = ?,`zip` = ?,`locality` = ?,`deactivationLink` = ?,`retailerLogoUrl` = ?,`retailerLogoWithOffersUrl` = ?,`retailerHighResLogoUrl` = ?,`retailerHighResLogoWithOffersUrl` = ?,`publisherId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteDatabaseModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLng());
        if (value.getZip() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZip());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocality());
        }
        if (value.getDeactivationLink() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeactivationLink());
        }
        if (value.getRetailerLogoUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRetailerLogoUrl());
        }
        if (value.getRetailerLogoWithOffersUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRetailerLogoWithOffersUrl());
        }
        if (value.getRetailerHighResLogoUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRetailerHighResLogoUrl());
        }
        if (value.getRetailerHighResLogoWithOffersUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRetailerHighResLogoWithOffersUrl());
        }
        if (value.getPublisherId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPublisherId());
        }
        // Parameter 15 is the WHERE key. A model whose id is not in the table updates nothing, and
        // the row count that handle returns is discarded.
        stmt.bindLong(15, value.getId());
      }
    };
    // Compiled once and shared. Callers must pair acquire with release, as clearAll does.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FavoriteDatabaseModel record) {
    // Checked before any work so this blocking call is never made inside one of Room's suspending
    // transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row. If the insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the write back.
      long _result = __insertionAdapterOfFavoriteDatabaseModel.insertAndReturnId(record);
      // Must come after the write and before endTransaction; without it the finally block rolls
      // the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final FavoriteDatabaseModel... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All records go in one transaction, so one failing row leaves none of them stored. The ids
      // come back in argument order, and an empty argument list yields an empty list.
      List<Long> _result = __insertionAdapterOfFavoriteDatabaseModel.insertAndReturnIdsList(records);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteDatabaseModel record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose id has no row deletes nothing and raises no error.
      __deletionAdapterOfFavoriteDatabaseModel.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteDatabaseModel record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavoriteDatabaseModel.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released after it ends, inside finally, so the
    // shared statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of `favorite` in a single statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FavoriteDatabaseModel>> getAllLiveData() {
    // No ORDER BY, so row order is not fixed, unlike getAll.
    final String _sql = "SELECT * from favorite";
    // This statement is reused by every recomputation of the LiveData, so it is not released after
    // each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names which table's invalidation triggers a re-query. false means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite"}, false, new Callable<List<FavoriteDatabaseModel>>() {
      @Override
      public List<FavoriteDatabaseModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor's row count, so it does not grow while rows are
          // added.
          final List<FavoriteDatabaseModel> _result = new ArrayList<FavoriteDatabaseModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comTaltatiaZenrorixFavoritesDataFavoriteDatabaseModel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is returned to the pool only when this Callable is garbage collected,
      // since the LiveData may query again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public FavoriteDatabaseModel getFavorite(final long favoriteId) {
    // id selects at most one row. LIMIT 1 stops the scan, and a missing id yields null.
    final String _sql = "SELECT * FROM favorite WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex_1 = 1;
    _statement.bindLong(_argIndex_1, favoriteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FavoriteDatabaseModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comTaltatiaZenrorixFavoritesDataFavoriteDatabaseModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteDatabaseModel> getAll() {
    // Highest id first. With table-chosen ids this lists the most recently inserted favorites
    // first.
    final String _sql = "SELECT * FROM favorite ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FavoriteDatabaseModel> _result = new ArrayList<FavoriteDatabaseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comTaltatiaZenrorixFavoritesDataFavoriteDatabaseModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteDatabaseModel getFavoriteByTypeAndSubject(final String type, final String subject) {
    // Exact, case-sensitive match. If several rows share type and subject, ORDER BY id ASC LIMIT 1
    // returns the one with the lowest id. A null argument binds NULL, and `= NULL` matches
    // nothing, so the result is null.
    final String _sql = "SELECT * FROM favorite WHERE type = ? AND subject = ? ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex_1 = 1;
    if (type == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, type);
    }
    int _argIndex_2 = 2;
    if (subject == null) {
      _statement.bindNull(_argIndex_2);
    } else {
      _statement.bindString(_argIndex_2, subject);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FavoriteDatabaseModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comTaltatiaZenrorixFavoritesDataFavoriteDatabaseModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteDatabaseModel getFavoriteByTypeAndSubjectCaseInsensitive(final String type, final String subject) {
    // LIKE makes the match case-insensitive for ASCII letters in SQLite by default, and it turns %
    // and _ inside subject into wildcards. For example, a subject of "a_c" matches a stored "ABC".
    final String _sql = "SELECT * FROM favorite WHERE type = ? AND subject LIKE ? ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex_1 = 1;
    if (type == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, type);
    }
    int _argIndex_2 = 2;
    if (subject == null) {
      _statement.bindNull(_argIndex_2);
    } else {
      _statement.bindString(_argIndex_2, subject);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FavoriteDatabaseModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comTaltatiaZenrorixFavoritesDataFavoriteDatabaseModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteDatabaseModel getFavoriteByTypeAndValue(final String type, final String value) {
    // Same selection as the subject lookup, keyed on value instead. Duplicates resolve to the
    // lowest id.
    final String _sql = "SELECT * FROM favorite WHERE type = ? AND value = ? ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex_1 = 1;
    if (type == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, type);
    }
    int _argIndex_2 = 2;
    if (value == null) {
      _statement.bindNull(_argIndex_2);
    } else {
      _statement.bindString(_argIndex_2, value);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FavoriteDatabaseModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comTaltatiaZenrorixFavoritesDataFavoriteDatabaseModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteDatabaseModel getFavoriteByTypeAndPublisherId(final String type, final long publisherId) {
    // publisherId is bound as a primitive, so rows whose publisherId is NULL are never returned.
    final String _sql = "SELECT * FROM favorite WHERE type = ? AND publisherId = ? ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex_1 = 1;
    if (type == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, type);
    }
    int _argIndex_2 = 2;
    _statement.bindLong(_argIndex_2, publisherId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FavoriteDatabaseModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comTaltatiaZenrorixFavoritesDataFavoriteDatabaseModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getFavoriteCountByTypeAndSubject(final String type, final String subject) {
    // COUNT(*) always yields one row, so ORDER BY and LIMIT 1 do not cap the count. Three matching
    // rows give 3, not 1. The else branch returning 0 applies only if the cursor is empty.
    final String _sql = "SELECT COUNT(*) FROM favorite WHERE type = ? AND subject = ? ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex_1 = 1;
    if (type == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, type);
    }
    int _argIndex_2 = 2;
    if (subject == null) {
      _statement.bindNull(_argIndex_2);
    } else {
      _statement.bindString(_argIndex_2, subject);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getFavoriteCountByTypeAndSubjectCaseInsensitive(final String type, final String subject) {
    // Counts with the same LIKE rules as the case-insensitive lookup, so % or _ in subject can
    // widen the count.
    final String _sql = "SELECT COUNT(*) FROM favorite WHERE type = ? AND subject LIKE ? ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex_1 = 1;
    if (type == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, type);
    }
    int _argIndex_2 = 2;
    if (subject == null) {
      _statement.bindNull(_argIndex_2);
    } else {
      _statement.bindString(_argIndex_2, subject);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getFavoriteCountByTypeAndValue(final String type, final String value) {
    // Counts rows matching both type and value exactly. A null value counts nothing.
    final String _sql = "SELECT COUNT(*) FROM favorite WHERE type = ? AND value = ? ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex_1 = 1;
    if (type == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, type);
    }
    int _argIndex_2 = 2;
    if (value == null) {
      _statement.bindNull(_argIndex_2);
    } else {
      _statement.bindString(_argIndex_2, value);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getFavoriteCountByTypeAndPublisherId(final String type, final long publisherId) {
    // Rows with a NULL publisherId never count, as in the matching lookup.
    final String _sql = "SELECT COUNT(*) FROM favorite WHERE type = ? AND publisherId = ? ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex_1 = 1;
    if (type == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, type);
    }
    int _argIndex_2 = 2;
    _statement.bindLong(_argIndex_2, publisherId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteDatabaseModel getFavoriteForBrochureId(final long brochureId) {
    // Returns the favorite linked through favoriteResult to the brochure. If several favorites
    // link to it, LIMIT 1 without ORDER BY leaves which one comes back unspecified. The joined row
    // carries columns from both tables, and the converter picks out favorite's by name.
    final String _sql = "SELECT * FROM favorite INNER JOIN favoriteResult ON favorite.id = favoriteResult.favoriteId WHERE brochureId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex_1 = 1;
    _statement.bindLong(_argIndex_1, brochureId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FavoriteDatabaseModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comTaltatiaZenrorixFavoritesDataFavoriteDatabaseModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up column indexes by name on each call, so the same mapping works for plain SELECT *
   * rows and for the joined rows of getFavoriteForBrochureId. A column missing from the result
   * (index -1) yields 0 for numbers and null for objects.
   */
  private FavoriteDatabaseModel __entityCursorConverter_comTaltatiaZenrorixFavoritesDataFavoriteDatabaseModel(Cursor _cursor) {
    final FavoriteDatabaseModel _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
    final int _cursorIndexOfLng = CursorUtil.getColumnIndex(_cursor, "lng");
    final int _cursorIndexOfZip = CursorUtil.getColumnIndex(_cursor, "zip");
    final int _cursorIndexOfLocality = CursorUtil.getColumnIndex(_cursor, "locality");
    final int _cursorIndexOfDeactivationLink = CursorUtil.getColumnIndex(_cursor, "deactivationLink");
    final int _cursorIndexOfRetailerLogoUrl = CursorUtil.getColumnIndex(_cursor, "retailerLogoUrl");
    final int _cursorIndexOfRetailerLogoWithOffersUrl = CursorUtil.getColumnIndex(_cursor, "retailerLogoWithOffersUrl");
    final int _cursorIndexOfRetailerHighResLogoUrl = CursorUtil.getColumnIndex(_cursor, "retailerHighResLogoUrl");
    final int _cursorIndexOfRetailerHighResLogoWithOffersUrl = CursorUtil.getColumnIndex(_cursor, "retailerHighResLogoWithOffersUrl");
    final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndex(_cursor, "publisherId");
    final long _tmpId;
    // id, lat and lng are primitives and are read without an isNull check, unlike the object
    // fields below.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpSubject;
    if (_cursorIndexOfSubject == -1 || _cursor.isNull(_cursorIndexOfSubject)) {
      _tmpSubject = null;
    } else {
      _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
    }
    final String _tmpType;
    if (_cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = _cursor.getString(_cursorIndexOfType);
    }
    final String _tmpValue;
    if (_cursorIndexOfValue == -1 || _cursor.isNull(_cursorIndexOfValue)) {
      _tmpValue = null;
    } else {
      _tmpValue = _cursor.getString(_cursorIndexOfValue);
    }
    final double _tmpLat;
    if (_cursorIndexOfLat == -1) {
      _tmpLat = 0;
    } else {
      _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
    }
    final double _tmpLng;
    if (_cursorIndexOfLng == -1) {
      _tmpLng = 0;
    } else {
      _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
    }
    final String _tmpZip;
    if (_cursorIndexOfZip == -1 || _cursor.isNull(_cursorIndexOfZip)) {
      _tmpZip = null;
    } else {
      _tmpZip = _cursor.getString(_cursorIndexOfZip);
    }
    final String _tmpLocality;
    if (_cursorIndexOfLocality == -1 || _cursor.isNull(_cursorIndexOfLocality)) {
      _tmpLocality = null;
    } else {
      _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
    }
    final String _tmpDeactivationLink;
    if (_cursorIndexOfDeactivationLink == -1 || _cursor.isNull(_cursorIndexOfDeactivationLink)) {
      _tmpDeactivationLink = null;
    } else {
      _tmpDeactivationLink = _cursor.getString(_cursorIndexOfDeactivationLink);
    }
    final String _tmpRetailerLogoUrl;
    if (_cursorIndexOfRetailerLogoUrl == -1 || _cursor.isNull(_cursorIndexOfRetailerLogoUrl)) {
      _tmpRetailerLogoUrl = null;
    } else {
      _tmpRetailerLogoUrl = _cursor.getString(_cursorIndexOfRetailerLogoUrl);
    }
    final String _tmpRetailerLogoWithOffersUrl;
    if (_cursorIndexOfRetailerLogoWithOffersUrl == -1 || _cursor.isNull(_cursorIndexOfRetailerLogoWithOffersUrl)) {
      _tmpRetailerLogoWithOffersUrl = null;
    } else {
      _tmpRetailerLogoWithOffersUrl = _cursor.getString(_cursorIndexOfRetailerLogoWithOffersUrl);
    }
    final String _tmpRetailerHighResLogoUrl;
    if (_cursorIndexOfRetailerHighResLogoUrl == -1 || _cursor.isNull(_cursorIndexOfRetailerHighResLogoUrl)) {
      _tmpRetailerHighResLogoUrl = null;
    } else {
      _tmpRetailerHighResLogoUrl = _cursor.getString(_cursorIndexOfRetailerHighResLogoUrl);
    }
    final String _tmpRetailerHighResLogoWithOffersUrl;
    if (_cursorIndexOfRetailerHighResLogoWithOffersUrl == -1 || _cursor.isNull(_cursorIndexOfRetailerHighResLogoWithOffersUrl)) {
      _tmpRetailerHighResLogoWithOffersUrl = null;
    } else {
      _tmpRetailerHighResLogoWithOffersUrl = _cursor.getString(_cursorIndexOfRetailerHighResLogoWithOffersUrl);
    }
    // Kept boxed so a stored NULL comes back as null, mirroring how insert and update bind it.
    final Long _tmpPublisherId;
    if (_cursorIndexOfPublisherId == -1 || _cursor.isNull(_cursorIndexOfPublisherId)) {
      _tmpPublisherId = null;
    } else {
      _tmpPublisherId = _cursor.getLong(_cursorIndexOfPublisherId);
    }
    // Argument order must match the constructor's parameter order. Two swapped String columns
    // would compile and silently mix the fields.
    _entity = new FavoriteDatabaseModel(_tmpId, _tmpSubject, _tmpType, _tmpValue, _tmpLat, _tmpLng, _tmpZip, _tmpLocality, _tmpDeactivationLink, _tmpRetailerLogoUrl, _tmpRetailerLogoWithOffersUrl, _tmpRetailerHighResLogoUrl, _tmpRetailerHighResLogoWithOffersUrl, _tmpPublisherId);
    return _entity;
  }
}
