/*
 * Implements ExperimentDao over Room for the experiments table, whose rows hold test and variant
 * ids and names, a participated flag and a provider name. The constructor builds three statement
 * adapters once per database: one inserts, and the other two delete and update by testId. Each
 * write method runs one adapter inside its own transaction, and getExperimentsFor reads the rows
 * for one provider back into ExperimentEntity objects. Booleans are stored as 1 or 0 and null
 * strings as SQL NULL, and the read path converts both back the same way.
 */
package com.taltatia.zenrorix.abtest;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class ExperimentDao_Impl implements ExperimentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfExperimentEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfExperimentEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfExperimentEntity;

  public ExperimentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT means a constraint conflict, such as a duplicate key, aborts the statement and
    // throws instead of replacing the existing row.
    this.__insertionAdapterOfExperimentEntity = new EntityInsertionAdapter<ExperimentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `experiments`(`testId`,`testName`,`enrolledVariantId`,`enrolledVariantName`,`participated`,`provider`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExperimentEntity value) {
        stmt.bindLong(1, value.getTestId());
        // Null names are bound as SQL NULL, because SQLite's bindString does not accept a null
        // value.
        if (value.getTestName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTestName());
        }
        stmt.bindLong(3, value.getEnrolledVariantId());
        if (value.getEnrolledVariantName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnrolledVariantName());
        }
        final int _tmp;
        // SQLite has no boolean column type, so true is written as 1 and false as 0.
        _tmp = value.getParticipated() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getProvider() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProvider());
        }
      }
    };
    // Deletes match only on testId; the entity's other fields are ignored, so an entity with a
    // matching testId but stale names still removes the row.
    this.__deletionAdapterOfExperimentEntity = new EntityDeletionOrUpdateAdapter<ExperimentEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `experiments` WHERE `testId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExperimentEntity value) {
        stmt.bindLong(1, value.getTestId());
      }
    };
    // Rewrites all six columns of the row whose testId matches. testId is bound twice from the
    // same getter: at position 1 as the new value and at position 7 for the WHERE clause. So an
    // update can never change a row's testId, and an entity whose testId matches no row changes
    // nothing and raises no error.
    this.__updateAdapterOfExperimentEntity = new EntityDeletionOrUpdateAdapter<ExperimentEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `experiments` SET `testId` = ?,`testName` = ?,`enrolledVariantId` = ?,`enrolledVariantName` = ?,`participated` = ?,`provider` = ? WHERE `testId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExperimentEntity value) {
        stmt.bindLong(1, value.getTestId());
        if (value.getTestName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTestName());
        }
        stmt.bindLong(3, value.getEnrolledVariantId());
        if (value.getEnrolledVariantName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnrolledVariantName());
        }
        final int _tmp;
        _tmp = value.getParticipated() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getProvider() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProvider());
        }
        stmt.bindLong(7, value.getTestId());
      }
    };
  }

  /**
   * setTransactionSuccessful is reached only if the insert did not throw, so endTransaction in the
   * finally block commits on success and rolls back on failure. The returned value is the SQLite
   * row id of the new row.
   */
  @Override
  public long insert(final ExperimentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfExperimentEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities go in within one transaction, so if one fails, for example on a duplicate key,
   * none of them are kept. Ids come back in the same order as the arguments, and an empty array
   * gives an empty list.
   */
  @Override
  public List<Long> insert(final ExperimentEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfExperimentEntity.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs in its own transaction; deleting an entity whose testId has no row is not an error.
   */
  @Override
  public void delete(final ExperimentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfExperimentEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ExperimentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExperimentEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs without an explicit transaction and returns every matching row in a new list, which is
   * empty rather than null when nothing matches. Because the filter is provider = ?, a null
   * providerName binds NULL, and SQL equality with NULL is never true. So null returns an empty
   * list even if rows with a NULL provider exist.
   */
  @Override
  public List<ExperimentEntity> getExperimentsFor(String providerName) {
    final String _sql = "SELECT * FROM experiments WHERE provider = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (providerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, providerName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, instead of reading the wrong one.
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursor, "testName");
      final int _cursorIndexOfEnrolledVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolledVariantId");
      final int _cursorIndexOfEnrolledVariantName = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolledVariantName");
      final int _cursorIndexOfParticipated = CursorUtil.getColumnIndexOrThrow(_cursor, "participated");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      // Presized to the cursor's row count, so adding the rows never resizes the list.
      final List<ExperimentEntity> _result = new ArrayList<ExperimentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExperimentEntity _item;
        final long _tmpTestId;
        _tmpTestId = _cursor.getLong(_cursorIndexOfTestId);
        final String _tmpTestName;
        _tmpTestName = _cursor.getString(_cursorIndexOfTestName);
        final long _tmpEnrolledVariantId;
        _tmpEnrolledVariantId = _cursor.getLong(_cursorIndexOfEnrolledVariantId);
        final String _tmpEnrolledVariantName;
        _tmpEnrolledVariantName = _cursor.getString(_cursorIndexOfEnrolledVariantName);
        final boolean _tmpParticipated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParticipated);
        // Any stored non-zero value counts as participated: 1 or 2 both become true, and only 0
        // becomes false.
        _tmpParticipated = _tmp != 0;
        final String _tmpProvider;
        _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        _item = new ExperimentEntity(_tmpTestId,_tmpTestName,_tmpEnrolledVariantId,_tmpEnrolledVariantName,_tmpParticipated,_tmpProvider);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if reading a row throws; a
      // released statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }
}
