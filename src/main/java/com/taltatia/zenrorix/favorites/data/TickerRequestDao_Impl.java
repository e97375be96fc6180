/*
 * Implements TickerRequestDao against ticker_request, using Room adapters and prepared statements
 * built once in the constructor. Each write runs in its own transaction on the shared RoomDatabase
 * and ends it in finally, so a failed statement rolls back. Shared statements are acquired before
 * each use and released after it. The count query uses a pooled RoomSQLiteQuery that is released
 * once its cursor closes.
 */
package com.taltatia.zenrorix.favorites.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TickerRequestDao_Impl implements TickerRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTickerRequestDatabaseModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTickerRequestDatabaseModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTickerRequestDatabaseModel;

  private final SharedSQLiteStatement __preparedStmtOfRemoveRetailerRequest;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public TickerRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTickerRequestDatabaseModel = new EntityInsertionAdapter<TickerRequestDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so that SQLite assigns the next autoincrement
        // key. For example, an unsaved model with id 0 gets a fresh id, while one with id 5 is
        // inserted as 5 and, under OR ABORT, fails if row 5 already exists.
        return "INSERT OR ABORT INTO `ticker_request`(`id`,`retailerName`,`retailerId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TickerRequestDatabaseModel value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound as NULL, which the NOT NULL retailerName column rejects when the
        // statement runs.
        if (value.getRetailerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRetailerName());
        }
        stmt.bindLong(3, value.getRetailerId());
      }
    };
    this.__deletionAdapterOfTickerRequestDatabaseModel = new EntityDeletionOrUpdateAdapter<TickerRequestDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the other fields of the passed model are ignored.
        return "DELETE FROM `ticker_request` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TickerRequestDatabaseModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTickerRequestDatabaseModel = new EntityDeletionOrUpdateAdapter<TickerRequestDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value and in the WHERE clause, so the matched row
        // keeps its key and every other column is overwritten from the model.
        return "UPDATE OR ABORT `ticker_request` SET `id` = ?,`retailerName` = ?,`retailerId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TickerRequestDatabaseModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getRetailerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRetailerName());
        }
        stmt.bindLong(3, value.getRetailerId());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfRemoveRetailerRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ticker_request WHERE retailerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ticker_request";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TickerRequestDatabaseModel tickerRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite assigned, or the explicit id that was supplied.
      long _result = __insertionAdapterOfTickerRequestDatabaseModel.insertAndReturnId(tickerRequest);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final TickerRequestDatabaseModel... tickerRequests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models go in one transaction, so a single conflict aborts the whole batch and none are
      // kept. Ids come back in argument order.
      List<Long> _result = __insertionAdapterOfTickerRequestDatabaseModel.insertAndReturnIdsList(tickerRequests);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TickerRequestDatabaseModel tickerRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTickerRequestDatabaseModel.handle(tickerRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TickerRequestDatabaseModel tickerRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTickerRequestDatabaseModel.handle(tickerRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeRetailerRequest(final long retailerId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls, and the release in finally returns it even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveRetailerRequest.acquire();
    int _argIndex = 1;
    // Every row with this retailerId is removed, and finding no matching row is not an error.
    _stmt.bindLong(_argIndex, retailerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveRetailerRequest.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public int getTickerCountForRetailerid(final long retailerId) {
    final String _sql = "SELECT COUNT(*) FROM ticker_request WHERE retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, retailerId);
    __db.assertNotSuspendingTransaction();
    // COUNT(*) always yields one row, so the fallback to 0 covers only an empty cursor. For
    // example, three rows for retailer 7 return 3.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, so the pooled statement goes back only
      // once nothing reads from it.
      _cursor.close();
      _statement.release();
    }
  }
}
