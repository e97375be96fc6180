/*
 * Stores and loads shopping list items in the SQLite table shoppingListItem through Room, mapping
 * every row to a ShoppingListItemDatabaseModel with an optional embedded Clipping. The constructor
 * builds the write adapters and shared delete statements once. Each write method then binds its
 * arguments and runs inside its own transaction on the RoomDatabase passed in. Each read method
 * acquires a pooled RoomSQLiteQuery, finds the column positions by name and rebuilds the items,
 * folding columns 8 to 22 into a Clipping that is null when all fifteen are NULL. The two LiveData
 * methods re-run their query whenever the table changes, and a single converter instance turns
 * expire dates into text on write and back into Date on read.
 */
package com.taltatia.zenrorix.shoppinglist.database;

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

import com.taltatia.zenrorix.shoppinglist.database.model.Clipping;
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields below are declared without type arguments, so calls such as insertAndReturnId
 * on them would otherwise raise unchecked warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingListDao_Impl implements ShoppingListDao {
  // Every adapter, shared statement and query in this class runs against this database. It also
  // supplies the transaction calls and the invalidation tracker behind the LiveData results.
  private final RoomDatabase __db;

  // Writes one row per entity with INSERT OR ABORT. Both insert overloads use it, so its column
  // list and its bind method must stay in step.
  private final EntityInsertionAdapter __insertionAdapterOfShoppingListItemDatabaseModel;

  // Deletes by primary key. Only the entity's id is read when binding, so the other fields of the
  // passed model do not matter.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfShoppingListItemDatabaseModel;

  // Overwrites all twenty-two columns of the row whose id equals the entity's id, binding
  // twenty-three parameters in total.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfShoppingListItemDatabaseModel;

  // A SharedSQLiteStatement hands out a compiled statement through acquire and takes it back
  // through release, so it can be reused across calls. Every method below pairs one acquire with
  // one release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  // Shared statement that removes rows by offer_id. Its single argument is bound per call in
  // deleteOfferItem.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfferItem;

  // Shared statement without arguments that empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that removes rows whose stored expire text compares less than or equal to the
  // bound text.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpiredItems;

  // Shared statement without arguments that removes checked rows. It relies on true being stored
  // as 1 by the bind methods.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCheckedItems;

  // A single instance serves every write and read here. The overload taking the clipping's expire
  // date yields the String stored in column 17, and the overload taking the stored String yields
  // the Date put back into a Clipping.
  private final BrochureExpirationDateConverter __brochureExpirationDateConverter = new BrochureExpirationDateConverter();

  // Only defines query text and binding rules for the adapters and shared statements; no SQL runs
  // here. The methods below assume these fields are set, so the object is usable once construction
  // returns.
  public ShoppingListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter for the item entity. createQuery gives the SQL, and bind fills its
    // twenty-two placeholders from one model.
    this.__insertionAdapterOfShoppingListItemDatabaseModel = new EntityInsertionAdapter<ShoppingListItemDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new model with id 0 is stored with a NULL
        // id and SQLite picks the key when id is the integer primary key. Any other id is inserted
        // as given. With OR ABORT, a conflicting id throws and undoes this statement.
        return "INSERT OR ABORT INTO `shoppingListItem`(`id`,`uuid`,`title`,`is_checked`,`should_be_deleted`,`image_url`,`updated_at`,`publisher_id`,`publisherName`,`brochure_id`,`page_number`,`top`,`left`,`width`,`height`,`offer_id`,`expire_date`,`original_price`,`reduced_price`,`currency`,`expire_notification_enabled`,`expire_notification_shown`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListItemDatabaseModel value) {
        stmt.bindLong(1, value.getId());
        // bindString on Android statements does not accept null, so each nullable text field is
        // checked first and written as SQL NULL instead.
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. deleteCheckedItems matches is_checked
        // = 1, and readers treat any nonzero value as true.
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getShouldBeDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        // The update timestamp is a primitive long, so it needs no null check and is bound as it
        // is.
        stmt.bindLong(7, value.getLastUpdateTimestamp());
        // The Clipping is read once and spread over columns 8 to 22. When the model has none, the
        // else branch writes NULL to all fifteen, which the readers later turn back into a null
        // Clipping.
        final Clipping _tmpClipping = value.getClipping();
        if (_tmpClipping != null) {
          // Boxed numbers are unboxed only after the null check, because unboxing a null Long
          // would throw NullPointerException in the middle of binding.
          if (_tmpClipping.getPublisherId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpClipping.getPublisherId());
          }
          if (_tmpClipping.getPublisherName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpClipping.getPublisherName());
          }
          if (_tmpClipping.getBrochureId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpClipping.getBrochureId());
          }
          if (_tmpClipping.getPageNumber() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpClipping.getPageNumber());
          }
          if (_tmpClipping.getTop() == null) {
            stmt.bindNull(12);
          } else {
            // The position fields top, left, width and height are Floats widened to double for
            // bindDouble. A float widened to double and read back with getFloat comes out
            // unchanged.
            stmt.bindDouble(12, _tmpClipping.getTop());
          }
          if (_tmpClipping.getLeft() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindDouble(13, _tmpClipping.getLeft());
          }
          if (_tmpClipping.getWidth() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpClipping.getWidth());
          }
          if (_tmpClipping.getHeight() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmpClipping.getHeight());
          }
          if (_tmpClipping.getOfferId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpClipping.getOfferId());
          }
          final String _tmp_2;
          // The clipping's expire date passes through the converter's stringToDate overload that
          // yields text. A null result becomes NULL, and the stored text is what
          // deleteExpiredItems later compares with <=.
          _tmp_2 = __brochureExpirationDateConverter.stringToDate(_tmpClipping.getExpireDate());
          if (_tmp_2 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_2);
          }
          if (_tmpClipping.getOriginalPrice() == null) {
            stmt.bindNull(18);
          } else {
            // Original and reduced prices are Doubles bound as REAL values. A null price stays
            // NULL and reads back as a null Double.
            stmt.bindDouble(18, _tmpClipping.getOriginalPrice());
          }
          if (_tmpClipping.getReducedPrice() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindDouble(19, _tmpClipping.getReducedPrice());
          }
          if (_tmpClipping.getCurrency() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpClipping.getCurrency());
          }
          final int _tmp_3;
          // The two notification flags are primitive booleans, so whenever a Clipping exists,
          // columns 21 and 22 get 0 or 1. A stored Clipping therefore never leaves all fifteen
          // columns NULL and reads back as non-null.
          _tmp_3 = _tmpClipping.getExpireNotificationEnabled() ? 1 : 0;
          stmt.bindLong(21, _tmp_3);
          final int _tmp_4;
          _tmp_4 = _tmpClipping.getExpireNotificationShown() ? 1 : 0;
          stmt.bindLong(22, _tmp_4);
        } else {
          // With no Clipping, every clipping column must be bound explicitly. A statement reused
          // from an earlier bind could otherwise keep values from a previous entity.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
    // Deletion adapter. Its handle method binds one entity and runs the DELETE. The count it
    // returns is dropped by delete below.
    this.__deletionAdapterOfShoppingListItemDatabaseModel = new EntityDeletionOrUpdateAdapter<ShoppingListItemDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `shoppingListItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListItemDatabaseModel value) {
        // The primary key is the only value used. A model with an id that is not in the table
        // deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter that rewrites every stored field of the row with the model's id.
    this.__updateAdapterOfShoppingListItemDatabaseModel = new EntityDeletionOrUpdateAdapter<ShoppingListItemDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // The SET list assigns id to the same value the WHERE clause matches on. With OR ABORT, a
        // constraint conflict throws and undoes this statement.
        return "UPDATE OR ABORT `shoppingListItem` SET `id` = ?,`uuid` = ?,`title` = ?,`is_checked` = ?,`should_be_deleted` = ?,`image_url` = ?,`updated_at` = ?,`publisher_id` = ?,`publisherName` = ?,`brochure_id` = ?,`page_number` = ?,`top` = ?,`left` = ?,`width` = ?,`height` = ?,`offer_id` = ?,`expire_date` = ?,`original_price` = ?,`reduced_price` = ?,`currency` = ?,`expire_notification_enabled` = ?,`expire_notification_shown` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListItemDatabaseModel value) {
        // Positions 1 to 22 repeat the insert binding, but there is no nullif here. An id of 0 is
        // written literally, so updating a model that was never inserted matches no row unless a
        // row has id 0.
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final int _tmp;
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getShouldBeDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        stmt.bindLong(7, value.getLastUpdateTimestamp());
        final Clipping _tmpClipping = value.getClipping();
        if (_tmpClipping != null) {
          if (_tmpClipping.getPublisherId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpClipping.getPublisherId());
          }
          if (_tmpClipping.getPublisherName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpClipping.getPublisherName());
          }
          if (_tmpClipping.getBrochureId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpClipping.getBrochureId());
          }
          if (_tmpClipping.getPageNumber() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpClipping.getPageNumber());
          }
          if (_tmpClipping.getTop() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindDouble(12, _tmpClipping.getTop());
          }
          if (_tmpClipping.getLeft() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindDouble(13, _tmpClipping.getLeft());
          }
          if (_tmpClipping.getWidth() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpClipping.getWidth());
          }
          if (_tmpClipping.getHeight() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmpClipping.getHeight());
          }
          if (_tmpClipping.getOfferId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpClipping.getOfferId());
          }
          final String _tmp_2;
          _tmp_2 = __brochureExpirationDateConverter.stringToDate(_tmpClipping.getExpireDate());
          if (_tmp_2 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_2);
          }
          if (_tmpClipping.getOriginalPrice() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindDouble(18, _tmpClipping.getOriginalPrice());
          }
          if (_tmpClipping.getReducedPrice() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindDouble(19, _tmpClipping.getReducedPrice());
          }
          if (_tmpClipping.getCurrency() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpClipping.getCurrency());
          }
          final int _tmp_3;
          _tmp_3 = _tmpClipping.getExpireNotificationEnabled() ? 1 : 0;
          stmt.bindLong(21, _tmp_3);
          final int _tmp_4;
          _tmp_4 = _tmpClipping.getExpireNotificationShown() ? 1 : 0;
          stmt.bindLong(22, _tmp_4);
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // Position 23 fills the WHERE clause. If no row has this id, the UPDATE changes nothing
        // and completes without error.
        stmt.bindLong(23, value.getId());
      }
    };
    // Removes at most one row, since it matches on id.
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from shoppingListItem WHERE id = ?";
        return _query;
      }
    };
    // Removes every row whose offer_id equals the argument. A NULL argument matches no row,
    // because NULL = NULL is not true in SQL.
    this.__preparedStmtOfDeleteOfferItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from shoppingListItem WHERE offer_id = ?";
        return _query;
      }
    };
    // No WHERE clause, so one call clears the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from shoppingListItem";
        return _query;
      }
    };
    // expire_date is compared as text against the argument. The result matches date order only
    // when both sides use the text form the converter writes, and rows with a NULL expire_date are
    // never removed.
    this.__preparedStmtOfDeleteExpiredItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from shoppingListItem WHERE expire_date <= ?";
        return _query;
      }
    };
    // Matches the 1 that the bind methods write for a checked item. Unchecked rows hold 0 and
    // stay.
    this.__preparedStmtOfDeleteCheckedItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from shoppingListItem WHERE is_checked = 1";
        return _query;
      }
    };
  }

  // Inserts one item and returns the row id SQLite assigned or received. If the insert throws,
  // setTransactionSuccessful is skipped, so endTransaction rolls back and the exception reaches
  // the caller.
  @Override
  public long insert(final ShoppingListItemDatabaseModel shoppingListItem) {
    // Fails fast if this blocking call is made while a suspending Room transaction is active on
    // this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfShoppingListItemDatabaseModel.insertAndReturnId(shoppingListItem);
      // Marks the transaction for commit. Without this call, endTransaction would roll back the
      // insert even though it succeeded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction in every outcome, so a failed insert does not leave the database
      // inside an open transaction.
      __db.endTransaction();
    }
  }

  // Inserts all given items inside one transaction and returns their row ids in argument order. If
  // any insert throws, the inserts already made in this call are rolled back too.
  @Override
  public List<Long> insert(final ShoppingListItemDatabaseModel... shoppingListItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfShoppingListItemDatabaseModel.insertAndReturnIdsList(shoppingListItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the model, inside a transaction. The number of deleted rows
  // is not reported.
  @Override
  public void delete(final ShoppingListItemDatabaseModel shoppingListItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShoppingListItemDatabaseModel.handle(shoppingListItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every field of the model over the row with the same id. A model whose id is not in the
  // table leaves the table unchanged.
  @Override
  public void update(final ShoppingListItemDatabaseModel shoppingListItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShoppingListItemDatabaseModel.handle(shoppingListItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id using the shared statement. The statement is acquired and bound before the
  // transaction begins, and it is released only after endTransaction, so it goes back for reuse
  // after execution.
  @Override
  public void deleteItem(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    // The DELETE has one placeholder, so the id goes to position 1.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, but the method ignores it, so an
      // unknown id passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing inside finally returns the statement even when execution throws. Skipping it
      // would leave the shared statement marked in use.
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  // Deletes rows by offer id. A null offerId is bound as NULL, which matches nothing, so items
  // without a Clipping, whose offer_id is NULL, are never removed by this call.
  @Override
  public void deleteOfferItem(final String offerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfferItem.acquire();
    int _argIndex = 1;
    if (offerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOfferItem.release(_stmt);
    }
  }

  // Clears the table in a transaction. LiveData from the observable methods re-queries afterwards
  // because the table changed.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes rows whose stored expire text sorts at or before currentDateTime. The argument must
  // use the converter's text form for the text comparison to follow date order, and a null
  // argument removes nothing.
  @Override
  public void deleteExpiredItems(final String currentDateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpiredItems.acquire();
    int _argIndex = 1;
    if (currentDateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentDateTime);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExpiredItems.release(_stmt);
    }
  }

  // Removes every checked row in one statement. Rows checked through update or insert carry 1 in
  // is_checked and are matched.
  @Override
  public void deleteCheckedItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCheckedItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCheckedItems.release(_stmt);
    }
  }

  // Returns how many items refer to the brochure, not a 0/1 flag. For example, three items stored
  // with brochure_id 7 make isItemExists(7) return 3, so callers should test for a value greater
  // than zero.
  @Override
  public int isItemExists(final long brochureId) {
    final String _sql = "SELECT COUNT(brochure_id) from shoppingListItem WHERE brochure_id = ?";
    // Takes a query object from Room's pool with room for one argument. The finally block must
    // release it, or the pooled object is not returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brochureId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT returns exactly one row even when nothing matches, giving 0. The else branch only
      // covers a cursor with no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, because the cursor was produced
      // from that query.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the item with the given id, or returns null when no row has it. Every column of the row
  // is mapped back, including the optional Clipping.
  @Override
  public ShoppingListItemDatabaseModel getItem(final long id) {
    final String _sql = "SELECT * from shoppingListItem WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per query rather than assumed.
      // getColumnIndexOrThrow throws when a named column is missing from the result, so renaming a
      // column requires changing these names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfShouldBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "should_be_deleted");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_id");
      final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
      final int _cursorIndexOfBrochureId = CursorUtil.getColumnIndexOrThrow(_cursor, "brochure_id");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfReducedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "reduced_price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfExpireNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_enabled");
      final int _cursorIndexOfExpireNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_shown");
      final ShoppingListItemDatabaseModel _result;
      // An id lookup returns at most one row, so only the first row is read. An empty cursor leads
      // to the null result below.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        // Any nonzero stored value counts as true, matching the 1 written by the bind methods.
        _tmpIsChecked = _tmp != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShouldBeDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final long _tmpLastUpdatedTimestamp;
        // updated_at is read as a primitive long, mirroring the bindLong used when writing it.
        _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
        final Clipping _tmpClipping;
        // The Clipping is rebuilt unless all fifteen clipping columns are NULL. An item inserted
        // without a Clipping has all of them NULL and comes back with null. A row that, say, only
        // has brochure_id set still yields a Clipping whose other boxed fields are null.
        if (!(_cursor.isNull(_cursorIndexOfPublisherId) && _cursor.isNull(_cursorIndexOfPublisherName) && _cursor.isNull(_cursorIndexOfBrochureId) && _cursor.isNull(_cursorIndexOfPageNumber) && _cursor.isNull(_cursorIndexOfTop) && _cursor.isNull(_cursorIndexOfLeft) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfOfferId) && _cursor.isNull(_cursorIndexOfExpireDate) && _cursor.isNull(_cursorIndexOfOriginalPrice) && _cursor.isNull(_cursorIndexOfReducedPrice) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfExpireNotificationEnabled) && _cursor.isNull(_cursorIndexOfExpireNotificationShown))) {
          final Long _tmpPublisherId;
          // getLong cannot report SQL NULL, so nullable numeric columns are checked with isNull
          // first and turned into a null Long, keeping NULL distinct from 0.
          if (_cursor.isNull(_cursorIndexOfPublisherId)) {
            _tmpPublisherId = null;
          } else {
            _tmpPublisherId = _cursor.getLong(_cursorIndexOfPublisherId);
          }
          final String _tmpPublisherName;
          // getString returns null for a NULL column on Android cursors, so text fields need no
          // separate isNull check.
          _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
          final Long _tmpBrochureId;
          if (_cursor.isNull(_cursorIndexOfBrochureId)) {
            _tmpBrochureId = null;
          } else {
            _tmpBrochureId = _cursor.getLong(_cursorIndexOfBrochureId);
          }
          final Integer _tmpPageNumber;
          if (_cursor.isNull(_cursorIndexOfPageNumber)) {
            _tmpPageNumber = null;
          } else {
            _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
          }
          final Float _tmpTop;
          if (_cursor.isNull(_cursorIndexOfTop)) {
            _tmpTop = null;
          } else {
            // Stored REAL values are read back as float. Values written from a Float round-trip
            // exactly.
            _tmpTop = _cursor.getFloat(_cursorIndexOfTop);
          }
          final Float _tmpLeft;
          if (_cursor.isNull(_cursorIndexOfLeft)) {
            _tmpLeft = null;
          } else {
            _tmpLeft = _cursor.getFloat(_cursorIndexOfLeft);
          }
          final Float _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          }
          final Float _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
          }
          final String _tmpOfferId;
          _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
          final Date _tmpExpireDate;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfExpireDate);
          // The stored text goes through the converter's stringToDate overload that yields a Date.
          // When expire_date is NULL, the converter receives a null String.
          _tmpExpireDate = __brochureExpirationDateConverter.stringToDate(_tmp_2);
          final Double _tmpOriginalPrice;
          if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
            _tmpOriginalPrice = null;
          } else {
            _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
          }
          final Double _tmpReducedPrice;
          if (_cursor.isNull(_cursorIndexOfReducedPrice)) {
            _tmpReducedPrice = null;
          } else {
            _tmpReducedPrice = _cursor.getDouble(_cursorIndexOfReducedPrice);
          }
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final boolean _tmpExpireNotificationEnabled;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfExpireNotificationEnabled);
          // The notification flags use the same nonzero-is-true rule as is_checked.
          _tmpExpireNotificationEnabled = _tmp_3 != 0;
          final boolean _tmpExpireNotificationShown;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfExpireNotificationShown);
          _tmpExpireNotificationShown = _tmp_4 != 0;
          // The Clipping constructor arguments follow columns 8 to 22 in order: publisher,
          // brochure, page, the four position values, offer, expire date, the two prices,
          // currency, then the two flags.
          _tmpClipping = new Clipping(_tmpPublisherId,_tmpPublisherName,_tmpBrochureId,_tmpPageNumber,_tmpTop,_tmpLeft,_tmpWidth,_tmpHeight,_tmpOfferId,_tmpExpireDate,_tmpOriginalPrice,_tmpReducedPrice,_tmpCurrency,_tmpExpireNotificationEnabled,_tmpExpireNotificationShown);
        } else  {
          _tmpClipping = null;
        }
        // The model constructor takes the Clipping before the timestamp, unlike the column order.
        // The differing types keep a swap from compiling.
        _result = new ShoppingListItemDatabaseModel(_tmpId,_tmpUuid,_tmpTitle,_tmpIsChecked,_tmpIsDeleted,_tmpImageUrl,_tmpClipping,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every item whose brochure_id matches, or an empty list when none do. There is no ORDER
  // BY, so the order is whatever SQLite returns.
  @Override
  public List<ShoppingListItemDatabaseModel> getItemsForBrochure(final long brochureId) {
    final String _sql = "SELECT * from shoppingListItem WHERE brochure_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The brochure id fills the single placeholder at position 1.
    _statement.bindLong(_argIndex, brochureId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfShouldBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "should_be_deleted");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_id");
      final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
      final int _cursorIndexOfBrochureId = CursorUtil.getColumnIndexOrThrow(_cursor, "brochure_id");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfReducedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "reduced_price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfExpireNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_enabled");
      final int _cursorIndexOfExpireNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_shown");
      // The list is sized from the cursor's row count, so adding rows needs no regrowth. getCount
      // may make the cursor count all matching rows before the loop starts.
      final List<ShoppingListItemDatabaseModel> _result = new ArrayList<ShoppingListItemDatabaseModel>(_cursor.getCount());
      // A fresh cursor starts before the first row, so moveToNext reads the first row first and
      // stops returning true after the last one.
      while(_cursor.moveToNext()) {
        final ShoppingListItemDatabaseModel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShouldBeDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final long _tmpLastUpdatedTimestamp;
        _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
        final Clipping _tmpClipping;
        // Each row gets its own Clipping decision. One list can therefore mix items with a
        // Clipping and items with a null one.
        if (!(_cursor.isNull(_cursorIndexOfPublisherId) && _cursor.isNull(_cursorIndexOfPublisherName) && _cursor.isNull(_cursorIndexOfBrochureId) && _cursor.isNull(_cursorIndexOfPageNumber) && _cursor.isNull(_cursorIndexOfTop) && _cursor.isNull(_cursorIndexOfLeft) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfOfferId) && _cursor.isNull(_cursorIndexOfExpireDate) && _cursor.isNull(_cursorIndexOfOriginalPrice) && _cursor.isNull(_cursorIndexOfReducedPrice) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfExpireNotificationEnabled) && _cursor.isNull(_cursorIndexOfExpireNotificationShown))) {
          final Long _tmpPublisherId;
          if (_cursor.isNull(_cursorIndexOfPublisherId)) {
            _tmpPublisherId = null;
          } else {
            _tmpPublisherId = _cursor.getLong(_cursorIndexOfPublisherId);
          }
          final String _tmpPublisherName;
          _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
          final Long _tmpBrochureId;
          if (_cursor.isNull(_cursorIndexOfBrochureId)) {
            _tmpBrochureId = null;
          } else {
            _tmpBrochureId = _cursor.getLong(_cursorIndexOfBrochureId);
          }
          final Integer _tmpPageNumber;
          if (_cursor.isNull(_cursorIndexOfPageNumber)) {
            _tmpPageNumber = null;
          } else {
            _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
          }
          final Float _tmpTop;
          if (_cursor.isNull(_cursorIndexOfTop)) {
            _tmpTop = null;
          } else {
            _tmpTop = _cursor.getFloat(_cursorIndexOfTop);
          }
          final Float _tmpLeft;
          if (_cursor.isNull(_cursorIndexOfLeft)) {
            _tmpLeft = null;
          } else {
            _tmpLeft = _cursor.getFloat(_cursorIndexOfLeft);
          }
          final Float _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          }
          final Float _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
          }
          final String _tmpOfferId;
          _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
          final Date _tmpExpireDate;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfExpireDate);
          _tmpExpireDate = __brochureExpirationDateConverter.stringToDate(_tmp_2);
          final Double _tmpOriginalPrice;
          if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
            _tmpOriginalPrice = null;
          } else {
            _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
          }
          final Double _tmpReducedPrice;
          if (_cursor.isNull(_cursorIndexOfReducedPrice)) {
            _tmpReducedPrice = null;
          } else {
            _tmpReducedPrice = _cursor.getDouble(_cursorIndexOfReducedPrice);
          }
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final boolean _tmpExpireNotificationEnabled;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfExpireNotificationEnabled);
          _tmpExpireNotificationEnabled = _tmp_3 != 0;
          final boolean _tmpExpireNotificationShown;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfExpireNotificationShown);
          _tmpExpireNotificationShown = _tmp_4 != 0;
          _tmpClipping = new Clipping(_tmpPublisherId,_tmpPublisherName,_tmpBrochureId,_tmpPageNumber,_tmpTop,_tmpLeft,_tmpWidth,_tmpHeight,_tmpOfferId,_tmpExpireDate,_tmpOriginalPrice,_tmpReducedPrice,_tmpCurrency,_tmpExpireNotificationEnabled,_tmpExpireNotificationShown);
        } else  {
          _tmpClipping = null;
        }
        // The item is added only after all its fields, Clipping included, are built. A failed
        // conversion throws before the list is returned.
        _item = new ShoppingListItemDatabaseModel(_tmpId,_tmpUuid,_tmpTitle,_tmpIsChecked,_tmpIsDeleted,_tmpImageUrl,_tmpClipping,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the items on one page of a brochure, or an empty list when there are none. Items whose
  // brochure_id or page_number is NULL never match.
  @Override
  public List<ShoppingListItemDatabaseModel> getItemsForBrochureAndPage(final long brochureId,
      final int pageNumber) {
    final String _sql = "SELECT * from shoppingListItem WHERE brochure_id = ? AND page_number = ?";
    // Two argument slots are reserved, matching the two placeholders in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brochureId);
    // The page number goes to position 2 because it appears second in the SQL, after brochure_id.
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfShouldBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "should_be_deleted");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_id");
      final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
      final int _cursorIndexOfBrochureId = CursorUtil.getColumnIndexOrThrow(_cursor, "brochure_id");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfReducedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "reduced_price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfExpireNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_enabled");
      final int _cursorIndexOfExpireNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_shown");
      // Same sizing and row loop as getItemsForBrochure. Only the filter on both brochure and page
      // differs.
      final List<ShoppingListItemDatabaseModel> _result = new ArrayList<ShoppingListItemDatabaseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShoppingListItemDatabaseModel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShouldBeDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final long _tmpLastUpdatedTimestamp;
        _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
        final Clipping _tmpClipping;
        // A row reached through this filter has non-NULL brochure_id and page_number, so this
        // check always builds a Clipping for it.
        if (!(_cursor.isNull(_cursorIndexOfPublisherId) && _cursor.isNull(_cursorIndexOfPublisherName) && _cursor.isNull(_cursorIndexOfBrochureId) && _cursor.isNull(_cursorIndexOfPageNumber) && _cursor.isNull(_cursorIndexOfTop) && _cursor.isNull(_cursorIndexOfLeft) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfOfferId) && _cursor.isNull(_cursorIndexOfExpireDate) && _cursor.isNull(_cursorIndexOfOriginalPrice) && _cursor.isNull(_cursorIndexOfReducedPrice) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfExpireNotificationEnabled) && _cursor.isNull(_cursorIndexOfExpireNotificationShown))) {
          final Long _tmpPublisherId;
          if (_cursor.isNull(_cursorIndexOfPublisherId)) {
            _tmpPublisherId = null;
          } else {
            _tmpPublisherId = _cursor.getLong(_cursorIndexOfPublisherId);
          }
          final String _tmpPublisherName;
          _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
          final Long _tmpBrochureId;
          if (_cursor.isNull(_cursorIndexOfBrochureId)) {
            _tmpBrochureId = null;
          } else {
            _tmpBrochureId = _cursor.getLong(_cursorIndexOfBrochureId);
          }
          final Integer _tmpPageNumber;
          if (_cursor.isNull(_cursorIndexOfPageNumber)) {
            _tmpPageNumber = null;
          } else {
            _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
          }
          final Float _tmpTop;
          if (_cursor.isNull(_cursorIndexOfTop)) {
            _tmpTop = null;
          } else {
            _tmpTop = _cursor.getFloat(_cursorIndexOfTop);
          }
          final Float _tmpLeft;
          if (_cursor.isNull(_cursorIndexOfLeft)) {
            _tmpLeft = null;
          } else {
            _tmpLeft = _cursor.getFloat(_cursorIndexOfLeft);
          }
          final Float _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          }
          final Float _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
          }
          final String _tmpOfferId;
          _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
          final Date _tmpExpireDate;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfExpireDate);
          _tmpExpireDate = __brochureExpirationDateConverter.stringToDate(_tmp_2);
          final Double _tmpOriginalPrice;
          if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
            _tmpOriginalPrice = null;
          } else {
            _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
          }
          final Double _tmpReducedPrice;
          if (_cursor.isNull(_cursorIndexOfReducedPrice)) {
            _tmpReducedPrice = null;
          } else {
            _tmpReducedPrice = _cursor.getDouble(_cursorIndexOfReducedPrice);
          }
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final boolean _tmpExpireNotificationEnabled;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfExpireNotificationEnabled);
          _tmpExpireNotificationEnabled = _tmp_3 != 0;
          final boolean _tmpExpireNotificationShown;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfExpireNotificationShown);
          _tmpExpireNotificationShown = _tmp_4 != 0;
          _tmpClipping = new Clipping(_tmpPublisherId,_tmpPublisherName,_tmpBrochureId,_tmpPageNumber,_tmpTop,_tmpLeft,_tmpWidth,_tmpHeight,_tmpOfferId,_tmpExpireDate,_tmpOriginalPrice,_tmpReducedPrice,_tmpCurrency,_tmpExpireNotificationEnabled,_tmpExpireNotificationShown);
        } else  {
          _tmpClipping = null;
        }
        _item = new ShoppingListItemDatabaseModel(_tmpId,_tmpUuid,_tmpTitle,_tmpIsChecked,_tmpIsDeleted,_tmpImageUrl,_tmpClipping,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the item stored for an offer id, or null. If several rows share the offer id, only the
  // first one returned by SQLite is mapped. A null offerId matches nothing and gives null.
  @Override
  public ShoppingListItemDatabaseModel getOfferItem(final String offerId) {
    final String _sql = "SELECT * from shoppingListItem WHERE offer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (offerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offerId);
    }
    // The assertion runs after binding and before the query, so a failing assertion still leaves
    // the acquired query object unreleased.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfShouldBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "should_be_deleted");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_id");
      final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
      final int _cursorIndexOfBrochureId = CursorUtil.getColumnIndexOrThrow(_cursor, "brochure_id");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfReducedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "reduced_price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfExpireNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_enabled");
      final int _cursorIndexOfExpireNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_shown");
      final ShoppingListItemDatabaseModel _result;
      // Rows after the first are ignored. Callers cannot learn from this method whether duplicates
      // exist; isOfferItemAdded gives the count.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShouldBeDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final long _tmpLastUpdatedTimestamp;
        _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
        final Clipping _tmpClipping;
        if (!(_cursor.isNull(_cursorIndexOfPublisherId) && _cursor.isNull(_cursorIndexOfPublisherName) && _cursor.isNull(_cursorIndexOfBrochureId) && _cursor.isNull(_cursorIndexOfPageNumber) && _cursor.isNull(_cursorIndexOfTop) && _cursor.isNull(_cursorIndexOfLeft) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfOfferId) && _cursor.isNull(_cursorIndexOfExpireDate) && _cursor.isNull(_cursorIndexOfOriginalPrice) && _cursor.isNull(_cursorIndexOfReducedPrice) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfExpireNotificationEnabled) && _cursor.isNull(_cursorIndexOfExpireNotificationShown))) {
          final Long _tmpPublisherId;
          if (_cursor.isNull(_cursorIndexOfPublisherId)) {
            _tmpPublisherId = null;
          } else {
            _tmpPublisherId = _cursor.getLong(_cursorIndexOfPublisherId);
          }
          final String _tmpPublisherName;
          _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
          final Long _tmpBrochureId;
          if (_cursor.isNull(_cursorIndexOfBrochureId)) {
            _tmpBrochureId = null;
          } else {
            _tmpBrochureId = _cursor.getLong(_cursorIndexOfBrochureId);
          }
          final Integer _tmpPageNumber;
          if (_cursor.isNull(_cursorIndexOfPageNumber)) {
            _tmpPageNumber = null;
          } else {
            _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
          }
          final Float _tmpTop;
          if (_cursor.isNull(_cursorIndexOfTop)) {
            _tmpTop = null;
          } else {
            _tmpTop = _cursor.getFloat(_cursorIndexOfTop);
          }
          final Float _tmpLeft;
          if (_cursor.isNull(_cursorIndexOfLeft)) {
            _tmpLeft = null;
          } else {
            _tmpLeft = _cursor.getFloat(_cursorIndexOfLeft);
          }
          final Float _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          }
          final Float _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
          }
          final String _tmpOfferId;
          _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
          final Date _tmpExpireDate;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfExpireDate);
          _tmpExpireDate = __brochureExpirationDateConverter.stringToDate(_tmp_2);
          final Double _tmpOriginalPrice;
          if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
            _tmpOriginalPrice = null;
          } else {
            _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
          }
          final Double _tmpReducedPrice;
          if (_cursor.isNull(_cursorIndexOfReducedPrice)) {
            _tmpReducedPrice = null;
          } else {
            _tmpReducedPrice = _cursor.getDouble(_cursorIndexOfReducedPrice);
          }
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final boolean _tmpExpireNotificationEnabled;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfExpireNotificationEnabled);
          _tmpExpireNotificationEnabled = _tmp_3 != 0;
          final boolean _tmpExpireNotificationShown;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfExpireNotificationShown);
          _tmpExpireNotificationShown = _tmp_4 != 0;
          // Every row found here has a non-NULL offer_id, so the Clipping check always yields a
          // Clipping.
          _tmpClipping = new Clipping(_tmpPublisherId,_tmpPublisherName,_tmpBrochureId,_tmpPageNumber,_tmpTop,_tmpLeft,_tmpWidth,_tmpHeight,_tmpOfferId,_tmpExpireDate,_tmpOriginalPrice,_tmpReducedPrice,_tmpCurrency,_tmpExpireNotificationEnabled,_tmpExpireNotificationShown);
        } else  {
          _tmpClipping = null;
        }
        _result = new ShoppingListItemDatabaseModel(_tmpId,_tmpUuid,_tmpTitle,_tmpIsChecked,_tmpIsDeleted,_tmpImageUrl,_tmpClipping,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows with this offer id; count(offer_id) skips NULLs. A return above 1 means
  // duplicates exist, and a null offerId returns 0 because NULL matches nothing.
  @Override
  public int isOfferItemAdded(final String offerId) {
    final String _sql = "SELECT count(offer_id) from shoppingListItem WHERE offer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (offerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // An aggregate query yields one row, so the first row normally holds the count. The 0
      // fallback covers a cursor with no row.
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

  // Returns LiveData holding the item for one offer id, or null while none exists. The statement
  // is bound once here, and the Callable re-runs it each time the LiveData refreshes, so no query
  // runs in this method.
  @Override
  public LiveData<ShoppingListItemDatabaseModel> getOfferItemObservable(final String offerId) {
    final String _sql = "SELECT * from shoppingListItem WHERE offer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (offerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offerId);
    }
    // The tracker watches the whole shoppingListItem table, so a change to any row, even one with
    // another offer id, triggers a re-query. The false flag runs the Callable without wrapping it
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"shoppingListItem"}, false, new Callable<ShoppingListItemDatabaseModel>() {
      @Override
      public ShoppingListItemDatabaseModel call() throws Exception {
        // This runs when the LiveData is refreshed, not on the caller's thread at call time, which
        // is why there is no assertNotSuspendingTransaction here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
          final int _cursorIndexOfShouldBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "should_be_deleted");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_id");
          final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
          final int _cursorIndexOfBrochureId = CursorUtil.getColumnIndexOrThrow(_cursor, "brochure_id");
          final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
          final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
          final int _cursorIndexOfReducedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "reduced_price");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfExpireNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_enabled");
          final int _cursorIndexOfExpireNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_shown");
          final ShoppingListItemDatabaseModel _result;
          // As in getOfferItem, only the first matching row is mapped. An empty result sends null
          // to observers, for example after deleteOfferItem removes the offer.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShouldBeDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final long _tmpLastUpdatedTimestamp;
            _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
            final Clipping _tmpClipping;
            if (!(_cursor.isNull(_cursorIndexOfPublisherId) && _cursor.isNull(_cursorIndexOfPublisherName) && _cursor.isNull(_cursorIndexOfBrochureId) && _cursor.isNull(_cursorIndexOfPageNumber) && _cursor.isNull(_cursorIndexOfTop) && _cursor.isNull(_cursorIndexOfLeft) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfOfferId) && _cursor.isNull(_cursorIndexOfExpireDate) && _cursor.isNull(_cursorIndexOfOriginalPrice) && _cursor.isNull(_cursorIndexOfReducedPrice) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfExpireNotificationEnabled) && _cursor.isNull(_cursorIndexOfExpireNotificationShown))) {
              final Long _tmpPublisherId;
              if (_cursor.isNull(_cursorIndexOfPublisherId)) {
                _tmpPublisherId = null;
              } else {
                _tmpPublisherId = _cursor.getLong(_cursorIndexOfPublisherId);
              }
              final String _tmpPublisherName;
              _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
              final Long _tmpBrochureId;
              if (_cursor.isNull(_cursorIndexOfBrochureId)) {
                _tmpBrochureId = null;
              } else {
                _tmpBrochureId = _cursor.getLong(_cursorIndexOfBrochureId);
              }
              final Integer _tmpPageNumber;
              if (_cursor.isNull(_cursorIndexOfPageNumber)) {
                _tmpPageNumber = null;
              } else {
                _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
              }
              final Float _tmpTop;
              if (_cursor.isNull(_cursorIndexOfTop)) {
                _tmpTop = null;
              } else {
                _tmpTop = _cursor.getFloat(_cursorIndexOfTop);
              }
              final Float _tmpLeft;
              if (_cursor.isNull(_cursorIndexOfLeft)) {
                _tmpLeft = null;
              } else {
                _tmpLeft = _cursor.getFloat(_cursorIndexOfLeft);
              }
              final Float _tmpWidth;
              if (_cursor.isNull(_cursorIndexOfWidth)) {
                _tmpWidth = null;
              } else {
                _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
              }
              final Float _tmpHeight;
              if (_cursor.isNull(_cursorIndexOfHeight)) {
                _tmpHeight = null;
              } else {
                _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
              }
              final String _tmpOfferId;
              _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
              final Date _tmpExpireDate;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfExpireDate);
              _tmpExpireDate = __brochureExpirationDateConverter.stringToDate(_tmp_2);
              final Double _tmpOriginalPrice;
              if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
                _tmpOriginalPrice = null;
              } else {
                _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
              }
              final Double _tmpReducedPrice;
              if (_cursor.isNull(_cursorIndexOfReducedPrice)) {
                _tmpReducedPrice = null;
              } else {
                _tmpReducedPrice = _cursor.getDouble(_cursorIndexOfReducedPrice);
              }
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final boolean _tmpExpireNotificationEnabled;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfExpireNotificationEnabled);
              _tmpExpireNotificationEnabled = _tmp_3 != 0;
              final boolean _tmpExpireNotificationShown;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfExpireNotificationShown);
              _tmpExpireNotificationShown = _tmp_4 != 0;
              _tmpClipping = new Clipping(_tmpPublisherId,_tmpPublisherName,_tmpBrochureId,_tmpPageNumber,_tmpTop,_tmpLeft,_tmpWidth,_tmpHeight,_tmpOfferId,_tmpExpireDate,_tmpOriginalPrice,_tmpReducedPrice,_tmpCurrency,_tmpExpireNotificationEnabled,_tmpExpireNotificationShown);
            } else  {
              _tmpClipping = null;
            }
            _result = new ShoppingListItemDatabaseModel(_tmpId,_tmpUuid,_tmpTitle,_tmpIsChecked,_tmpIsDeleted,_tmpImageUrl,_tmpClipping,_tmpLastUpdatedTimestamp);
          } else {
            _result = null;
          }
          // The LiveData emits a fresh model object after each refresh, so observers should not
          // rely on identity between emissions.
          return _result;
        } finally {
          // Only the cursor is closed here. The bound statement must survive for the next refresh,
          // so it is not released after a single run.
          _cursor.close();
        }
      }

      // The pooled statement is released when this Callable is garbage-collected, which ties the
      // statement's lifetime to the LiveData that holds the Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds the item with this exact title on one brochure page, or returns null. The title is the
  // last parameter but the first placeholder, so the bind order follows the SQL and not the method
  // signature.
  @Override
  public ShoppingListItemDatabaseModel getBookmarkItem(final long brochureId, final int pageNumber,
      final String bookmarkTitle) {
    final String _sql = "SELECT * from shoppingListItem WHERE title = ? AND brochure_id = ? AND page_number = ?";
    // Three slots match the three placeholders: title, brochure_id, page_number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null title is bound as NULL and matches no row, so the method then returns null.
    if (bookmarkTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookmarkTitle);
    }
    // brochure_id is the second placeholder in the WHERE clause.
    _argIndex = 2;
    _statement.bindLong(_argIndex, brochureId);
    // page_number is the third placeholder.
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfShouldBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "should_be_deleted");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_id");
      final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
      final int _cursorIndexOfBrochureId = CursorUtil.getColumnIndexOrThrow(_cursor, "brochure_id");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfReducedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "reduced_price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfExpireNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_enabled");
      final int _cursorIndexOfExpireNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_shown");
      final ShoppingListItemDatabaseModel _result;
      // Several rows can share a title on one page. Only the first is returned.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShouldBeDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final long _tmpLastUpdatedTimestamp;
        _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
        final Clipping _tmpClipping;
        if (!(_cursor.isNull(_cursorIndexOfPublisherId) && _cursor.isNull(_cursorIndexOfPublisherName) && _cursor.isNull(_cursorIndexOfBrochureId) && _cursor.isNull(_cursorIndexOfPageNumber) && _cursor.isNull(_cursorIndexOfTop) && _cursor.isNull(_cursorIndexOfLeft) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfOfferId) && _cursor.isNull(_cursorIndexOfExpireDate) && _cursor.isNull(_cursorIndexOfOriginalPrice) && _cursor.isNull(_cursorIndexOfReducedPrice) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfExpireNotificationEnabled) && _cursor.isNull(_cursorIndexOfExpireNotificationShown))) {
          final Long _tmpPublisherId;
          if (_cursor.isNull(_cursorIndexOfPublisherId)) {
            _tmpPublisherId = null;
          } else {
            _tmpPublisherId = _cursor.getLong(_cursorIndexOfPublisherId);
          }
          final String _tmpPublisherName;
          _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
          final Long _tmpBrochureId;
          if (_cursor.isNull(_cursorIndexOfBrochureId)) {
            _tmpBrochureId = null;
          } else {
            _tmpBrochureId = _cursor.getLong(_cursorIndexOfBrochureId);
          }
          final Integer _tmpPageNumber;
          if (_cursor.isNull(_cursorIndexOfPageNumber)) {
            _tmpPageNumber = null;
          } else {
            _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
          }
          final Float _tmpTop;
          if (_cursor.isNull(_cursorIndexOfTop)) {
            _tmpTop = null;
          } else {
            _tmpTop = _cursor.getFloat(_cursorIndexOfTop);
          }
          final Float _tmpLeft;
          if (_cursor.isNull(_cursorIndexOfLeft)) {
            _tmpLeft = null;
          } else {
            _tmpLeft = _cursor.getFloat(_cursorIndexOfLeft);
          }
          final Float _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          }
          final Float _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
          }
          final String _tmpOfferId;
          _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
          final Date _tmpExpireDate;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfExpireDate);
          _tmpExpireDate = __brochureExpirationDateConverter.stringToDate(_tmp_2);
          final Double _tmpOriginalPrice;
          if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
            _tmpOriginalPrice = null;
          } else {
            _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
          }
          final Double _tmpReducedPrice;
          if (_cursor.isNull(_cursorIndexOfReducedPrice)) {
            _tmpReducedPrice = null;
          } else {
            _tmpReducedPrice = _cursor.getDouble(_cursorIndexOfReducedPrice);
          }
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final boolean _tmpExpireNotificationEnabled;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfExpireNotificationEnabled);
          _tmpExpireNotificationEnabled = _tmp_3 != 0;
          final boolean _tmpExpireNotificationShown;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfExpireNotificationShown);
          _tmpExpireNotificationShown = _tmp_4 != 0;
          _tmpClipping = new Clipping(_tmpPublisherId,_tmpPublisherName,_tmpBrochureId,_tmpPageNumber,_tmpTop,_tmpLeft,_tmpWidth,_tmpHeight,_tmpOfferId,_tmpExpireDate,_tmpOriginalPrice,_tmpReducedPrice,_tmpCurrency,_tmpExpireNotificationEnabled,_tmpExpireNotificationShown);
        } else  {
          _tmpClipping = null;
        }
        // The returned model keeps its stored id, so passing it to update or delete acts on this
        // exact row.
        _result = new ShoppingListItemDatabaseModel(_tmpId,_tmpUuid,_tmpTitle,_tmpIsChecked,_tmpIsDeleted,_tmpImageUrl,_tmpClipping,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every row of the table into a list. There is no ORDER BY, unlike getAllItemsObservable,
  // so callers must not rely on the order. An empty table gives an empty list.
  @Override
  public List<ShoppingListItemDatabaseModel> getAllItems() {
    final String _sql = "SELECT * from shoppingListItem";
    // The query has no placeholders, so zero argument slots are reserved. Releasing it in finally
    // still returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfShouldBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "should_be_deleted");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_id");
      final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
      final int _cursorIndexOfBrochureId = CursorUtil.getColumnIndexOrThrow(_cursor, "brochure_id");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfReducedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "reduced_price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfExpireNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_enabled");
      final int _cursorIndexOfExpireNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_shown");
      // The list is sized from the full row count, so memory grows with the table size.
      final List<ShoppingListItemDatabaseModel> _result = new ArrayList<ShoppingListItemDatabaseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShoppingListItemDatabaseModel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShouldBeDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final long _tmpLastUpdatedTimestamp;
        _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
        final Clipping _tmpClipping;
        // Items with and without a Clipping are mixed in one result. The null check below decides
        // per row.
        if (!(_cursor.isNull(_cursorIndexOfPublisherId) && _cursor.isNull(_cursorIndexOfPublisherName) && _cursor.isNull(_cursorIndexOfBrochureId) && _cursor.isNull(_cursorIndexOfPageNumber) && _cursor.isNull(_cursorIndexOfTop) && _cursor.isNull(_cursorIndexOfLeft) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfOfferId) && _cursor.isNull(_cursorIndexOfExpireDate) && _cursor.isNull(_cursorIndexOfOriginalPrice) && _cursor.isNull(_cursorIndexOfReducedPrice) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfExpireNotificationEnabled) && _cursor.isNull(_cursorIndexOfExpireNotificationShown))) {
          final Long _tmpPublisherId;
          if (_cursor.isNull(_cursorIndexOfPublisherId)) {
            _tmpPublisherId = null;
          } else {
            _tmpPublisherId = _cursor.getLong(_cursorIndexOfPublisherId);
          }
          final String _tmpPublisherName;
          _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
          final Long _tmpBrochureId;
          if (_cursor.isNull(_cursorIndexOfBrochureId)) {
            _tmpBrochureId = null;
          } else {
            _tmpBrochureId = _cursor.getLong(_cursorIndexOfBrochureId);
          }
          final Integer _tmpPageNumber;
          if (_cursor.isNull(_cursorIndexOfPageNumber)) {
            _tmpPageNumber = null;
          } else {
            _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
          }
          final Float _tmpTop;
          if (_cursor.isNull(_cursorIndexOfTop)) {
            _tmpTop = null;
          } else {
            _tmpTop = _cursor.getFloat(_cursorIndexOfTop);
          }
          final Float _tmpLeft;
          if (_cursor.isNull(_cursorIndexOfLeft)) {
            _tmpLeft = null;
          } else {
            _tmpLeft = _cursor.getFloat(_cursorIndexOfLeft);
          }
          final Float _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          }
          final Float _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
          }
          final String _tmpOfferId;
          _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
          final Date _tmpExpireDate;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfExpireDate);
          _tmpExpireDate = __brochureExpirationDateConverter.stringToDate(_tmp_2);
          final Double _tmpOriginalPrice;
          if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
            _tmpOriginalPrice = null;
          } else {
            _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
          }
          final Double _tmpReducedPrice;
          if (_cursor.isNull(_cursorIndexOfReducedPrice)) {
            _tmpReducedPrice = null;
          } else {
            _tmpReducedPrice = _cursor.getDouble(_cursorIndexOfReducedPrice);
          }
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final boolean _tmpExpireNotificationEnabled;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfExpireNotificationEnabled);
          _tmpExpireNotificationEnabled = _tmp_3 != 0;
          final boolean _tmpExpireNotificationShown;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfExpireNotificationShown);
          _tmpExpireNotificationShown = _tmp_4 != 0;
          _tmpClipping = new Clipping(_tmpPublisherId,_tmpPublisherName,_tmpBrochureId,_tmpPageNumber,_tmpTop,_tmpLeft,_tmpWidth,_tmpHeight,_tmpOfferId,_tmpExpireDate,_tmpOriginalPrice,_tmpReducedPrice,_tmpCurrency,_tmpExpireNotificationEnabled,_tmpExpireNotificationShown);
        } else  {
          _tmpClipping = null;
        }
        _item = new ShoppingListItemDatabaseModel(_tmpId,_tmpUuid,_tmpTitle,_tmpIsChecked,_tmpIsDeleted,_tmpImageUrl,_tmpClipping,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      // The list returned is newly built for this call. Changing it does not touch the database.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of all items sorted by id descending, so the row with the highest id comes first. It
  // refreshes after any change to the table, including every insert, update and delete in this
  // class.
  @Override
  public LiveData<List<ShoppingListItemDatabaseModel>> getAllItemsObservable() {
    final String _sql = "SELECT * from shoppingListItem ORDER BY id DESC";
    // Acquired once and reused by every refresh of the LiveData. It is released in finalize below,
    // not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only shoppingListItem is observed, which is the sole table this query reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"shoppingListItem"}, false, new Callable<List<ShoppingListItemDatabaseModel>>() {
      @Override
      public List<ShoppingListItemDatabaseModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
          final int _cursorIndexOfShouldBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "should_be_deleted");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_id");
          final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
          final int _cursorIndexOfBrochureId = CursorUtil.getColumnIndexOrThrow(_cursor, "brochure_id");
          final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
          final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
          final int _cursorIndexOfReducedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "reduced_price");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfExpireNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_enabled");
          final int _cursorIndexOfExpireNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_shown");
          // Each refresh builds a new list from the current table contents rather than patching
          // the previous one.
          final List<ShoppingListItemDatabaseModel> _result = new ArrayList<ShoppingListItemDatabaseModel>(_cursor.getCount());
          // The cursor already follows id DESC, so appending in cursor order keeps the newest id
          // at index 0.
          while(_cursor.moveToNext()) {
            final ShoppingListItemDatabaseModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShouldBeDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final long _tmpLastUpdatedTimestamp;
            _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
            final Clipping _tmpClipping;
            if (!(_cursor.isNull(_cursorIndexOfPublisherId) && _cursor.isNull(_cursorIndexOfPublisherName) && _cursor.isNull(_cursorIndexOfBrochureId) && _cursor.isNull(_cursorIndexOfPageNumber) && _cursor.isNull(_cursorIndexOfTop) && _cursor.isNull(_cursorIndexOfLeft) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfOfferId) && _cursor.isNull(_cursorIndexOfExpireDate) && _cursor.isNull(_cursorIndexOfOriginalPrice) && _cursor.isNull(_cursorIndexOfReducedPrice) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfExpireNotificationEnabled) && _cursor.isNull(_cursorIndexOfExpireNotificationShown))) {
              final Long _tmpPublisherId;
              if (_cursor.isNull(_cursorIndexOfPublisherId)) {
                _tmpPublisherId = null;
              } else {
                _tmpPublisherId = _cursor.getLong(_cursorIndexOfPublisherId);
              }
              final String _tmpPublisherName;
              _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
              final Long _tmpBrochureId;
              if (_cursor.isNull(_cursorIndexOfBrochureId)) {
                _tmpBrochureId = null;
              } else {
                _tmpBrochureId = _cursor.getLong(_cursorIndexOfBrochureId);
              }
              final Integer _tmpPageNumber;
              if (_cursor.isNull(_cursorIndexOfPageNumber)) {
                _tmpPageNumber = null;
              } else {
                _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
              }
              final Float _tmpTop;
              if (_cursor.isNull(_cursorIndexOfTop)) {
                _tmpTop = null;
              } else {
                _tmpTop = _cursor.getFloat(_cursorIndexOfTop);
              }
              final Float _tmpLeft;
              if (_cursor.isNull(_cursorIndexOfLeft)) {
                _tmpLeft = null;
              } else {
                _tmpLeft = _cursor.getFloat(_cursorIndexOfLeft);
              }
              final Float _tmpWidth;
              if (_cursor.isNull(_cursorIndexOfWidth)) {
                _tmpWidth = null;
              } else {
                _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
              }
              final Float _tmpHeight;
              if (_cursor.isNull(_cursorIndexOfHeight)) {
                _tmpHeight = null;
              } else {
                _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
              }
              final String _tmpOfferId;
              _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
              final Date _tmpExpireDate;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfExpireDate);
              _tmpExpireDate = __brochureExpirationDateConverter.stringToDate(_tmp_2);
              final Double _tmpOriginalPrice;
              if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
                _tmpOriginalPrice = null;
              } else {
                _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
              }
              final Double _tmpReducedPrice;
              if (_cursor.isNull(_cursorIndexOfReducedPrice)) {
                _tmpReducedPrice = null;
              } else {
                _tmpReducedPrice = _cursor.getDouble(_cursorIndexOfReducedPrice);
              }
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final boolean _tmpExpireNotificationEnabled;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfExpireNotificationEnabled);
              _tmpExpireNotificationEnabled = _tmp_3 != 0;
              final boolean _tmpExpireNotificationShown;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfExpireNotificationShown);
              _tmpExpireNotificationShown = _tmp_4 != 0;
              _tmpClipping = new Clipping(_tmpPublisherId,_tmpPublisherName,_tmpBrochureId,_tmpPageNumber,_tmpTop,_tmpLeft,_tmpWidth,_tmpHeight,_tmpOfferId,_tmpExpireDate,_tmpOriginalPrice,_tmpReducedPrice,_tmpCurrency,_tmpExpireNotificationEnabled,_tmpExpireNotificationShown);
            } else  {
              _tmpClipping = null;
            }
            _item = new ShoppingListItemDatabaseModel(_tmpId,_tmpUuid,_tmpTitle,_tmpIsChecked,_tmpIsDeleted,_tmpImageUrl,_tmpClipping,_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per refresh, but the statement stays bound for the next run.
          _cursor.close();
        }
      }

      // Ties the return of the pooled statement to garbage collection of the Callable, after
      // nothing references the LiveData anymore.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks an item up by title alone and returns the first match, or null. An item with a Clipping
  // but the same title can match too, and a null title matches nothing.
  @Override
  public ShoppingListItemDatabaseModel getManualItem(final String manualItem) {
    // The title is compared with plain =, so the match is exact. SQLite's default text comparison
    // is case-sensitive.
    final String _sql = "SELECT * FROM shoppingListItem WHERE title =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (manualItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, manualItem);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfShouldBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "should_be_deleted");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_id");
      final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
      final int _cursorIndexOfBrochureId = CursorUtil.getColumnIndexOrThrow(_cursor, "brochure_id");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfReducedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "reduced_price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfExpireNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_enabled");
      final int _cursorIndexOfExpireNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_notification_shown");
      final ShoppingListItemDatabaseModel _result;
      // When several rows share the title, only the first row SQLite returns is mapped. There is
      // no ORDER BY, so which one that is may vary.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShouldBeDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final long _tmpLastUpdatedTimestamp;
        _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
        final Clipping _tmpClipping;
        if (!(_cursor.isNull(_cursorIndexOfPublisherId) && _cursor.isNull(_cursorIndexOfPublisherName) && _cursor.isNull(_cursorIndexOfBrochureId) && _cursor.isNull(_cursorIndexOfPageNumber) && _cursor.isNull(_cursorIndexOfTop) && _cursor.isNull(_cursorIndexOfLeft) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfOfferId) && _cursor.isNull(_cursorIndexOfExpireDate) && _cursor.isNull(_cursorIndexOfOriginalPrice) && _cursor.isNull(_cursorIndexOfReducedPrice) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfExpireNotificationEnabled) && _cursor.isNull(_cursorIndexOfExpireNotificationShown))) {
          final Long _tmpPublisherId;
          if (_cursor.isNull(_cursorIndexOfPublisherId)) {
            _tmpPublisherId = null;
          } else {
            _tmpPublisherId = _cursor.getLong(_cursorIndexOfPublisherId);
          }
          final String _tmpPublisherName;
          _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
          final Long _tmpBrochureId;
          if (_cursor.isNull(_cursorIndexOfBrochureId)) {
            _tmpBrochureId = null;
          } else {
            _tmpBrochureId = _cursor.getLong(_cursorIndexOfBrochureId);
          }
          final Integer _tmpPageNumber;
          if (_cursor.isNull(_cursorIndexOfPageNumber)) {
            _tmpPageNumber = null;
          } else {
            _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
          }
          final Float _tmpTop;
          if (_cursor.isNull(_cursorIndexOfTop)) {
            _tmpTop = null;
          } else {
            _tmpTop = _cursor.getFloat(_cursorIndexOfTop);
          }
          final Float _tmpLeft;
          if (_cursor.isNull(_cursorIndexOfLeft)) {
            _tmpLeft = null;
          } else {
            _tmpLeft = _cursor.getFloat(_cursorIndexOfLeft);
          }
          final Float _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          }
          final Float _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
          }
          final String _tmpOfferId;
          _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
          final Date _tmpExpireDate;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfExpireDate);
          _tmpExpireDate = __brochureExpirationDateConverter.stringToDate(_tmp_2);
          final Double _tmpOriginalPrice;
          if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
            _tmpOriginalPrice = null;
          } else {
            _tmpOriginalPrice = _cursor.getDouble(_cursorIndexOfOriginalPrice);
          }
          final Double _tmpReducedPrice;
          if (_cursor.isNull(_cursorIndexOfReducedPrice)) {
            _tmpReducedPrice = null;
          } else {
            _tmpReducedPrice = _cursor.getDouble(_cursorIndexOfReducedPrice);
          }
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final boolean _tmpExpireNotificationEnabled;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfExpireNotificationEnabled);
          _tmpExpireNotificationEnabled = _tmp_3 != 0;
          final boolean _tmpExpireNotificationShown;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfExpireNotificationShown);
          _tmpExpireNotificationShown = _tmp_4 != 0;
          _tmpClipping = new Clipping(_tmpPublisherId,_tmpPublisherName,_tmpBrochureId,_tmpPageNumber,_tmpTop,_tmpLeft,_tmpWidth,_tmpHeight,_tmpOfferId,_tmpExpireDate,_tmpOriginalPrice,_tmpReducedPrice,_tmpCurrency,_tmpExpireNotificationEnabled,_tmpExpireNotificationShown);
        } else  {
          _tmpClipping = null;
        }
        // As in the other lookups, the Clipping comes before the timestamp in the model
        // constructor.
        _result = new ShoppingListItemDatabaseModel(_tmpId,_tmpUuid,_tmpTitle,_tmpIsChecked,_tmpIsDeleted,_tmpImageUrl,_tmpClipping,_tmpLastUpdatedTimestamp);
      } else {
        // No row with this title gives null, so callers must handle a missing item before using
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
