/*
 * Stores shopping list items in a Room database and wraps each DAO call in an RxJava Single or
 * Completable, so the work runs only when the caller subscribes, while live queries are exposed as
 * LiveData. Adding, checking and unchecking an item also update running savings counters held in
 * ShoppingListPreferences; those updates read the current savings, derive a new copy and save it,
 * all while holding one shared lock. Operations that add or remove rows then schedule
 * ShoppingListImagesSyncWorker after the database step succeeds.
 */
package com.taltatia.zenrorix.repository.shoppinglist

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.log.Hipster
import com.taltatia.common.utils.DateHelper
import com.taltatia.zenrorix.shoppinglist.database.ShoppingListDatabase
import com.taltatia.zenrorix.shoppinglist.database.ShoppingListMigrations
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel
import com.taltatia.zenrorix.shoppinglist.sync.ShoppingListImagesSyncWorker
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import kotlin.math.max

@ApplicationScope
class ShoppingListRepositoryImpl(
    context: Context,
    private val shoppingListPreferences: ShoppingListPreferences
) : ShoppingListRepository {

    /**
     * Migrations chain schema versions 11 through 17; for any upgrade path they do not cover,
     * fallbackToDestructiveMigration makes Room drop and recreate the tables, so all stored items
     * are lost.
     */
    private val db = Room.databaseBuilder(context, ShoppingListDatabase::class.java, "shoppingList")
        .addMigrations(ShoppingListMigrations.MIGRATION_11_12)
        .addMigrations(ShoppingListMigrations.MIGRATION_12_13)
        .addMigrations(ShoppingListMigrations.MIGRATION_13_14)
        .addMigrations(ShoppingListMigrations.MIGRATION_14_15)
        .addMigrations(ShoppingListMigrations.MIGRATION_15_16)
        .addMigrations(ShoppingListMigrations.MIGRATION_16_17)
        .fallbackToDestructiveMigration()
        .build()

    /**
     * The query runs on whatever thread subscribes, and since main-thread queries are not allowed
     * on this builder, callers must subscribe on a background scheduler.
     */
    override fun getShoppingListItems(): Single<List<ShoppingListItemDatabaseModel>> = Single.fromCallable {
        db.shoppingListDao.allItems
    }

    /**
     * Lazy, so every caller shares one LiveData that Room re-emits whenever the items table
     * changes.
     */
    private val allItemsObservable: LiveData<List<ShoppingListItemDatabaseModel>> by lazy {
        db.shoppingListDao.allItemsObservable
    }

    override fun getShoppingListItemsObservable() = allItemsObservable

    /**
     * Shared by addShoppingListItem, checkItem and uncheckItem, each of which holds it while
     * subscribing its read-modify-save of the savings preferences.
     */
    private val savingsLock = Any()

    override fun addShoppingListItem(item: ShoppingListItemDatabaseModel): Single<ShoppingListItemDatabaseModel> {
        // Nothing is written until subscription; the emitted item is a copy of the input with the
        // row id returned by insert, and the input object keeps its old id.
        return Single.fromCallable {
            // Insert a new item to the DB
            // db.insert() returns the new item id
            // The ID is passed to new item and returned
            item.copy(id = db.shoppingListDao.insert(item))
        }.doOnSuccess { addedItem ->
            // After a new item is added, the shopping list preferences should be updated
            synchronized(savingsLock) {
            // The item's type decides the counter: offerId is tested first, then brochureId, so an
            // item with both counts only as an offer, and one with neither counts as a text item.
            shoppingListPreferences.savings
                .map { savings ->
                    if (item.clipping.offerId != null) {
                        savings.copy(offersAdded = savings.offersAdded + 1)
                    } else if (item.clipping.brochureId != null) {
                        savings.copy(bookmarksAdded = savings.bookmarksAdded + 1)
                    } else {
                        savings.copy(textItemsAdded = savings.textItemsAdded + 1)
                    }
                }
                .doOnSuccess { shoppingListPreferences.savePreferences(it) }
                .subscribe({}, { e ->
                    Hipster.e(e, "Could not save savings preferences $e").send()
                })
            }
        }.doOnSuccess {
            // Runs after the savings update has been started, and only when the insert succeeded.
            ShoppingListImagesSyncWorker.scheduleWork()
        }
    }

    override fun checkItem(item: ShoppingListItemDatabaseModel): Completable {
        return Completable.fromAction {
            // The stored row gets isChecked = true and a fresh timestamp; the caller's instance is
            // left unchanged.
            db.shoppingListDao.update(item.copy(isChecked = true, lastUpdateTimestamp = System.currentTimeMillis()))
        }.doOnComplete {
            // Savings information should be updated when a checkout happens
            synchronized(savingsLock) {
            shoppingListPreferences.savings
                .map { savings ->
                    if (item.clipping.offerId != null) {
                        // An offer with a reduced price counts toward both offer counters and both
                        // totals. For reducedPrice 1.50, amountTotal and amountWithSavingsTotal
                        // each grow by 1.50, and amountSaved grows by whatever getAmountSaved
                        // returns.
                        if (item.clipping.reducedPrice != null) {
                            savings.copy(
                                offersChecked = savings.offersChecked + 1,
                                offersWithSavingsChecked = savings.offersWithSavingsChecked + 1,
                                amountTotal = savings.amountTotal + item.clipping.reducedPrice!!,
                                amountWithSavingsTotal = savings.amountWithSavingsTotal + item.clipping.reducedPrice!!,
                                amountSaved = savings.amountSaved + item.clipping.getAmountSaved()
                            )
                        } else {
                            // An offer without a reduced price adds only to offersChecked and
                            // amountTotal, using originalPrice, or 0.0 when it is missing.
                            savings.copy(
                                offersChecked = savings.offersChecked + 1,
                                amountTotal = savings.amountTotal + (item.clipping.originalPrice ?: 0.0)
                            )
                        }
                    } else {
                        // Items that are not offers only move a counter: bookmarksChecked for
                        // brochure clippings, textItemsChecked otherwise.
                        if (item.clipping.brochureId != null) {
                            savings.copy(bookmarksChecked = savings.bookmarksChecked + 1)
                        } else {
                            savings.copy(textItemsChecked = savings.textItemsChecked + 1)
                        }
                    }
                }
                .doOnSuccess { shoppingListPreferences.savePreferences(it) }
                .subscribe({}, { e ->
                    Hipster.e(e, "Could not save savings preferences $e").send()
                })
            }
        }
    }

    override fun uncheckItem(item: ShoppingListItemDatabaseModel): Completable {
        return Completable.fromAction {
            // Reverses checkItem's savings changes using the same type rules, but every counter
            // and amount is clamped at zero.
            db.shoppingListDao.update(item.copy(isChecked = false, lastUpdateTimestamp = System.currentTimeMillis()))
        }.doOnComplete {
            // Savings information should be updated when an uncheckout happens
            synchronized(savingsLock) {
            shoppingListPreferences.savings
                .map { savings ->
                    if (item.clipping.offerId != null) {
                        if (item.clipping.reducedPrice != null) {
                            // Clamping example: if amountTotal is 1.00 and reducedPrice is 1.50,
                            // the stored total becomes 0.0 rather than -0.50.
                            savings.copy(
                                offersChecked = max(0, savings.offersChecked - 1),
                                offersWithSavingsChecked = max(0, savings.offersWithSavingsChecked - 1),
                                amountTotal = max(
                                    0.0,
                                    savings.amountTotal - item.clipping.reducedPrice!!
                                ),
                                amountWithSavingsTotal = max(
                                    0.0,
                                    savings.amountWithSavingsTotal - item.clipping.reducedPrice!!
                                ),
                                amountSaved = max(
                                    0.0,
                                    savings.amountSaved - item.clipping.getAmountSaved()
                                )
                            )
                        } else {
                            savings.copy(
                                offersChecked = max(0, savings.offersChecked - 1),
                                amountTotal = max(
                                    0.0,
                                    savings.amountTotal - (item.clipping.originalPrice ?: 0.0)
                                )
                            )
                        }
                    } else {
                        if (item.clipping.brochureId != null) {
                            savings.copy(bookmarksChecked = max(0, savings.bookmarksChecked - 1))
                        } else {
                            savings.copy(textItemsChecked = max(0, savings.textItemsChecked - 1))
                        }
                    }
                }
                .doOnSuccess { shoppingListPreferences.savePreferences(it) }
                .subscribe({}, { e ->
                    Hipster.e(e, "Could not save savings preferences $e").send()
                })
            }
        }
    }

    override fun deleteItem(itemId: Long): Single<ShoppingListItemDatabaseModel> {
        // The lookup runs first, so the emitted value is the row as it was before deletion; if the
        // lookup errors, neither the delete nor the sync scheduling happens.
        return findItem(itemId)
            .map { shoppingListItem ->
                db.shoppingListDao.deleteItem(itemId)
                shoppingListItem
            }
            .doOnSuccess {
                ShoppingListImagesSyncWorker.scheduleWork()
            }
    }

    override fun deleteOfferItem(offerId: String): Single<ShoppingListItemDatabaseModel> {
        return findOfferItem(offerId)
            .doOnSuccess {
                // The deletion runs as a side effect, so the stream still emits the item found
                // before it was removed, and the delete is matched by offerId rather than by row
                // id.
                db.shoppingListDao.deleteOfferItem(offerId)
            }
            .doOnSuccess {
                ShoppingListImagesSyncWorker.scheduleWork()
            }
    }

    override fun updateShoppingListItem(shoppingListItem: ShoppingListItemDatabaseModel): Completable {
        return Completable.fromAction {
            // Every update overwrites lastUpdateTimestamp with the current time, whatever the
            // caller passed in.
            db.shoppingListDao.update(shoppingListItem.copy(lastUpdateTimestamp = System.currentTimeMillis()))
        }
    }

    override fun getClippingsForBrochureAndPage(
        brochureId: Long,
        page: Int
    ): Single<List<ShoppingListItemDatabaseModel>> {
        return Single.fromCallable {
            // Matches on both brochure id and page number; getClippingsForBrochure below matches
            // on brochure id alone.
            db.shoppingListDao.getItemsForBrochureAndPage(brochureId, page)
        }
    }

    override fun getClippingsForBrochure(brochureId: Long): Single<List<ShoppingListItemDatabaseModel>> {
        return Single.fromCallable {
            db.shoppingListDao.getItemsForBrochure(brochureId)
        }
    }

    override fun findItem(itemId: Long): Single<ShoppingListItemDatabaseModel> {
        return Single.fromCallable {
            db.shoppingListDao.getItem(itemId)
        }
    }

    override fun findOfferItem(offerId: String): Single<ShoppingListItemDatabaseModel> {
        return Single.fromCallable {
            db.shoppingListDao.getOfferItem(offerId)
        }
    }

    override fun isOfferItemAdded(offerId: String): Single<Boolean> {
        return Single.fromCallable {
            // The DAO returns a count, so any positive number of matching rows means the offer is
            // on the list.
            db.shoppingListDao.isOfferItemAdded(offerId) > 0
        }
    }

    override fun findOfferItemObservable(offerId: String): LiveData<ShoppingListItemDatabaseModel?> {
        // Room's LiveData, running on Room's own executor; the nullable type lets it emit null
        // when no row has this offerId.
        return db.shoppingListDao.getOfferItemObservable(offerId)
    }

    override fun findBookmarkItem(
        brochureId: Long,
        page: Int,
        title: String
    ): Single<ShoppingListItemDatabaseModel> {
        return Single.fromCallable {
            // Bookmarks are looked up by brochure, page and title together.
            db.shoppingListDao.getBookmarkItem(brochureId, page, title)
        }
    }

    override fun deleteExpiredItems(): Completable {
        return Completable.fromAction {
            // Today's date is formatted with DateHelper's database format and passed to the DAO as
            // a string, so this format must match how item dates are stored.
            val dateString = DateHelper.dateDbFormat().format(Date())
            db.shoppingListDao.deleteExpiredItems(dateString)
        }.doOnComplete {
            ShoppingListImagesSyncWorker.scheduleWork()
        }
    }

    override fun deleteCheckedItems(): Completable {
        return Completable.fromAction {
            // Checked items are removed without reversing the savings counters; only the image
            // sync is scheduled afterwards.
            db.shoppingListDao.deleteCheckedItems()
        }.doOnComplete {
            ShoppingListImagesSyncWorker.scheduleWork()
        }
    }

    override fun clearItems(): Completable {
        return Completable.fromAction {
            // Removes every row; the savings preferences are not reset here.
            db.shoppingListDao.deleteAll()
        }.doOnComplete {
            ShoppingListImagesSyncWorker.scheduleWork()
        }
    }

    override fun getManualItem(title: String): Single<ShoppingListItemDatabaseModel> {
        return Single.fromCallable {
            // Manual items are looked up by title alone.
            db.shoppingListDao.getManualItem(title)
        }
    }

    override fun isItemExists(itemId: Long): Single<Int> {
        return Single.fromCallable {
            // Emits the DAO's raw Int result, not a Boolean as isOfferItemAdded does, so callers
            // interpret the number themselves.
            db.shoppingListDao.isItemExists(itemId)
        }
    }

}
