/*
 * Implements the favoriteResult data access on top of a RoomDatabase. The constructor builds one
 * insert adapter, one delete-by-id adapter, one update adapter and three reusable delete
 * statements, and the methods drive them. Every write runs inside a transaction that is marked
 * successful only after the statement returns, so an exception ends it without success and its
 * changes are rolled back. Reads bind their arguments into a pooled RoomSQLiteQuery, walk the
 * cursor row by row into models or ids, and close the cursor and release the query in finally.
 * Every binding and every read follows the fifteen-column order of the insert statement.
 */
package com.taltatia.zenrorix.favorites.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FavoriteBrochureDao_Impl implements FavoriteBrochureDao {
  /**
   * Database that every adapter and statement below is bound to; it also opens and ends the
   * transactions around each write.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose statement is compiled once and reused by both insert overloads.
   */
  private final EntityInsertionAdapter<FavoriteBrochureDatabaseModel> __insertionAdapterOfFavoriteBrochureDatabaseModel;

  /**
   * Deletes by id alone; the other fields of the passed model play no part.
   */
  private final EntityDeletionOrUpdateAdapter<FavoriteBrochureDatabaseModel> __deletionAdapterOfFavoriteBrochureDatabaseModel;

  private final EntityDeletionOrUpdateAdapter<FavoriteBrochureDatabaseModel> __updateAdapterOfFavoriteBrochureDatabaseModel;

  /**
   * The three shared statements are compiled once and lent out by acquire, and each method must
   * give its statement back with release when done, which the methods do in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForFavorite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBrochureFavorite;

  public FavoriteBrochureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteBrochureDatabaseModel = new EntityInsertionAdapter<FavoriteBrochureDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a model whose id is still 0 is inserted without
        // that literal key, while any other id is stored as given. OR ABORT makes a constraint
        // conflict throw, and the surrounding transaction is then rolled back.
        return "INSERT OR ABORT INTO `favoriteResult`(`id`,`favoriteId`,`brochureId`,`page`,`publisherId`,`retailerId`,`retailerName`,`publisherName`,`largePreview`,`validFrom`,`validUntil`,`publishedFrom`,`hideValidity`,`hasCoupons`,`brochureType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteBrochureDatabaseModel value) {
        // Slots 1 to 15 must follow the column list in createQuery exactly; a new column needs the
        // same slot in both the string and this method.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFavoriteId());
        stmt.bindLong(3, value.getBrochureId());
        stmt.bindLong(4, value.getPage());
        stmt.bindLong(5, value.getPublisherId());
        stmt.bindLong(6, value.getRetailerId());
        // Nullable text fields are bound as SQL NULL rather than as text, and the cursor reads
        // below hand them back as null.
        if (value.getRetailerName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRetailerName());
        }
        if (value.getPublisherName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPublisherName());
        }
        // The model's previewImage is stored in the largePreview column, and the reads map it back
        // the same way.
        if (value.getPreviewImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPreviewImage());
        }
        if (value.getValidFrom() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValidFrom());
        }
        if (value.getValidUntil() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getValidUntil());
        }
        if (value.getPublishedFrom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPublishedFrom());
        }
        // Booleans are stored as 1 for true and 0 for false; the reads treat any non-zero value as
        // true.
        final int _tmp;
        _tmp = value.getShouldHideValidity() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHasCoupons() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getBrochureType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBrochureType());
        }
      }
    };
    this.__deletionAdapterOfFavoriteBrochureDatabaseModel = new EntityDeletionOrUpdateAdapter<FavoriteBrochureDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so a model whose id is not in the table deletes nothing and raises
        // no error.
        return "DELETE FROM `favoriteResult` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteBrochureDatabaseModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFavoriteBrochureDatabaseModel = new EntityDeletionOrUpdateAdapter<FavoriteBrochureDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id matches the sixteenth argument; id is set to
        // its own value.
        return "UPDATE OR ABORT `favoriteResult` SET `id` = ?,`favoriteId` = ?,`brochureId` = ?,`page` = ?,`publisherId` = ?,`retailerId` = ?,`retailerName` = ?,`publisherName` = ?,`largePreview` = ?,`validFrom` = ?,`validUntil` = ?,`publishedFrom` = ?,`hideValidity` = ?,`hasCoupons` = ?,`brochureType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteBrochureDatabaseModel value) {
        // Uses the same slots 1 to 15 as the insert binding, plus slot 16 for the WHERE id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFavoriteId());
        stmt.bindLong(3, value.getBrochureId());
        stmt.bindLong(4, value.getPage());
        stmt.bindLong(5, value.getPublisherId());
        stmt.bindLong(6, value.getRetailerId());
        if (value.getRetailerName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRetailerName());
        }
        if (value.getPublisherName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPublisherName());
        }
        if (value.getPreviewImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPreviewImage());
        }
        if (value.getValidFrom() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValidFrom());
        }
        if (value.getValidUntil() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getValidUntil());
        }
        if (value.getPublishedFrom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPublishedFrom());
        }
        final int _tmp;
        _tmp = value.getShouldHideValidity() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHasCoupons() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getBrochureType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBrochureType());
        }
        // Binding the id a second time selects the row to change; if that id is not in the table,
        // nothing is updated.
        stmt.bindLong(16, value.getId());
      }
    };
    // This statement takes no arguments, but it still goes through acquire and release, so
    // clearAll follows the same pattern as the two deletes that take arguments.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favoriteResult";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favoriteResult WHERE favoriteId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBrochureFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favoriteResult WHERE brochureId = ? AND page = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FavoriteBrochureDatabaseModel record) {
    // Room's guard against making this blocking call inside a coroutine-based transaction; it
    // throws if that rule is broken.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid that SQLite reports for the inserted row.
      long _result = __insertionAdapterOfFavoriteBrochureDatabaseModel.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending without setTransactionSuccessful rolls the insert back, which is what happens when
      // insertAndReturnId throws.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final FavoriteBrochureDatabaseModel... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All records share one transaction, so one failed insert rolls back the whole batch. The
      // returned ids follow the input order.
      List<Long> _result = __insertionAdapterOfFavoriteBrochureDatabaseModel.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteBrochureDatabaseModel record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle discards the count of affected rows, so deleting the same record a second time
      // simply removes nothing.
      __deletionAdapterOfFavoriteBrochureDatabaseModel.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteBrochureDatabaseModel record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavoriteBrochureDatabaseModel.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final FavoriteBrochureDatabaseModel[] favoriteBrochures) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per array element within this single transaction, so a
      // failure on any element also undoes the earlier ones.
      __updateAdapterOfFavoriteBrochureDatabaseModel.handleMultiple(favoriteBrochures);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it is never returned to the pool while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // Empties favoriteResult for every favorite; the favorite table is not touched by this
      // statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void deleteForFavorite(final long favoriteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForFavorite.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, favoriteId);
    __db.beginTransaction();
    try {
      // Removes the links between one favorite and all of its brochures and pages; a favoriteId
      // with no rows deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteForFavorite.release(_stmt);
    }
  }

  @Override
  public void deleteBrochureFavorite(final long brochureId, final int page) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrochureFavorite.acquire();
    int _argIndex = 1;
    // Deletes that brochure page from every favorite that holds it, not from just one. For
    // example, brochure 7 page 2 saved under two favorites loses both rows.
    _stmt.bindLong(_argIndex, brochureId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, page);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBrochureFavorite.release(_stmt);
    }
  }

  @Override
  public List<FavoriteBrochureDatabaseModel> getBrochuresForFavorite(final long favoriteId) {
    final String _sql = "SELECT * FROM favoriteResult WHERE favoriteId = ?";
    // Takes a pooled query with room for one argument; the release in finally returns it to the
    // pool for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, favoriteId);
    __db.assertNotSuspendingTransaction();
    // Reads are not wrapped in a transaction, unlike the writes above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of producing misread data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
      final int _cursorIndexOfBrochureId = CursorUtil.getColumnIndexOrThrow(_cursor, "brochureId");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
      final int _cursorIndexOfPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "largePreview");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "validUntil");
      final int _cursorIndexOfPublishedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedFrom");
      final int _cursorIndexOfShouldHideValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "hideValidity");
      final int _cursorIndexOfHasCoupons = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCoupons");
      final int _cursorIndexOfBrochureType = CursorUtil.getColumnIndexOrThrow(_cursor, "brochureType");
      // Sized to the row count so the list does not regrow; no rows gives an empty list, never
      // null.
      final List<FavoriteBrochureDatabaseModel> _result = new ArrayList<FavoriteBrochureDatabaseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteBrochureDatabaseModel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpFavoriteId;
        _tmpFavoriteId = _cursor.getLong(_cursorIndexOfFavoriteId);
        final long _tmpBrochureId;
        _tmpBrochureId = _cursor.getLong(_cursorIndexOfBrochureId);
        final int _tmpPage;
        _tmpPage = _cursor.getInt(_cursorIndexOfPage);
        final long _tmpPublisherId;
        _tmpPublisherId = _cursor.getLong(_cursorIndexOfPublisherId);
        final long _tmpRetailerId;
        _tmpRetailerId = _cursor.getLong(_cursorIndexOfRetailerId);
        final String _tmpRetailerName;
        _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        final String _tmpPublisherName;
        _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
        final String _tmpPreviewImage;
        _tmpPreviewImage = _cursor.getString(_cursorIndexOfPreviewImage);
        final String _tmpValidFrom;
        _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
        final String _tmpValidUntil;
        _tmpValidUntil = _cursor.getString(_cursorIndexOfValidUntil);
        final String _tmpPublishedFrom;
        _tmpPublishedFrom = _cursor.getString(_cursorIndexOfPublishedFrom);
        final boolean _tmpShouldHideValidity;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShouldHideValidity);
        _tmpShouldHideValidity = _tmp != 0;
        final boolean _tmpHasCoupons;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasCoupons);
        _tmpHasCoupons = _tmp_1 != 0;
        final String _tmpBrochureType;
        _tmpBrochureType = _cursor.getString(_cursorIndexOfBrochureType);
        // The last two constructor arguments are always false here and come from no column of the
        // table.
        _item = new FavoriteBrochureDatabaseModel(_tmpId,_tmpFavoriteId,_tmpBrochureId,_tmpPage,_tmpPublisherId,_tmpRetailerId,_tmpRetailerName,_tmpPublisherName,_tmpPreviewImage,_tmpValidFrom,_tmpValidUntil,_tmpPublishedFrom,_tmpShouldHideValidity,_tmpHasCoupons,_tmpBrochureType,false,false);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getBrochureFavoritesCountForBrochureId(final long brochureId) {
    final String _sql = "SELECT COUNT(*) FROM favoriteResult WHERE brochureId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Counts rows across all favorites and pages. Brochure 7 saved on pages 1 and 3 of one
    // favorite and on page 1 of another gives 3.
    _statement.bindLong(_argIndex, brochureId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row even when nothing matches, so no matches reads 0 from that row;
      // the else branch only covers a cursor with no rows at all.
      if (_cursor.moveToFirst()) {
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
  public List<Long> filterFavoriteBrochures(final List<Long> brochureIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds the IN list to fit the input: three ids give IN (?,?,?) with three bound arguments,
    // and an empty list gives IN () with none.
    _stringBuilder.append("SELECT brochureId FROM favoriteResult WHERE brochureId IN (");
    final int _inputSize = brochureIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : brochureIds) {
      // A null element is bound as SQL NULL, which IN never matches, so it drops out of the
      // result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // There is one entry per matching row, with no DISTINCT and no ORDER BY. A brochure saved on
      // two pages therefore appears twice, and the order need not follow the input.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getLong(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for that brochure page across all favorites, which can be more than one.
   */
  @Override
  public List<FavoriteBrochureDatabaseModel> getBrochuresForBrochureIdAndPage(final long brochureId,
      final int page) {
    final String _sql = "SELECT * FROM favoriteResult WHERE brochureId = ? AND page = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brochureId);
    _argIndex = 2;
    // page is an int but is bound as a long, the same type used when the row was written.
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
      final int _cursorIndexOfBrochureId = CursorUtil.getColumnIndexOrThrow(_cursor, "brochureId");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
      final int _cursorIndexOfPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "largePreview");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "validUntil");
      final int _cursorIndexOfPublishedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedFrom");
      final int _cursorIndexOfShouldHideValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "hideValidity");
      final int _cursorIndexOfHasCoupons = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCoupons");
      final int _cursorIndexOfBrochureType = CursorUtil.getColumnIndexOrThrow(_cursor, "brochureType");
      final List<FavoriteBrochureDatabaseModel> _result = new ArrayList<FavoriteBrochureDatabaseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteBrochureDatabaseModel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpFavoriteId;
        _tmpFavoriteId = _cursor.getLong(_cursorIndexOfFavoriteId);
        final long _tmpBrochureId;
        _tmpBrochureId = _cursor.getLong(_cursorIndexOfBrochureId);
        final int _tmpPage;
        _tmpPage = _cursor.getInt(_cursorIndexOfPage);
        final long _tmpPublisherId;
        _tmpPublisherId = _cursor.getLong(_cursorIndexOfPublisherId);
        final long _tmpRetailerId;
        _tmpRetailerId = _cursor.getLong(_cursorIndexOfRetailerId);
        final String _tmpRetailerName;
        _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        final String _tmpPublisherName;
        _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
        final String _tmpPreviewImage;
        _tmpPreviewImage = _cursor.getString(_cursorIndexOfPreviewImage);
        final String _tmpValidFrom;
        _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
        final String _tmpValidUntil;
        _tmpValidUntil = _cursor.getString(_cursorIndexOfValidUntil);
        final String _tmpPublishedFrom;
        _tmpPublishedFrom = _cursor.getString(_cursorIndexOfPublishedFrom);
        final boolean _tmpShouldHideValidity;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShouldHideValidity);
        _tmpShouldHideValidity = _tmp != 0;
        final boolean _tmpHasCoupons;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasCoupons);
        _tmpHasCoupons = _tmp_1 != 0;
        final String _tmpBrochureType;
        _tmpBrochureType = _cursor.getString(_cursorIndexOfBrochureType);
        _item = new FavoriteBrochureDatabaseModel(_tmpId,_tmpFavoriteId,_tmpBrochureId,_tmpPage,_tmpPublisherId,_tmpRetailerId,_tmpRetailerName,_tmpPublisherName,_tmpPreviewImage,_tmpValidFrom,_tmpValidUntil,_tmpPublishedFrom,_tmpShouldHideValidity,_tmpHasCoupons,_tmpBrochureType,false,false);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getBrochureIdsForFavorite(final long favoriteId) {
    // Returns one brochure id per row, so a brochure saved on two pages of the same favorite
    // appears twice.
    final String _sql = "SELECT brochureId FROM favoriteResult WHERE favoriteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, favoriteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL brochureId in a row comes back as a null entry rather than 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
