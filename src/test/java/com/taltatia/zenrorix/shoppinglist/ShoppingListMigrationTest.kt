/*
 * Each test writes an older schema and its rows straight into the shoppingList database file with
 * SQLiteDatabase, sets the file's version and closes it, then reads the items through
 * ShoppingListRepositoryImpl so the app's own database opens the file and migrates it. The read is
 * subscribed on the io scheduler and awaited with blockingGet; the trampoline SchedulersProvider
 * is what ShoppingListPreferencesImpl is given.
 */
package com.taltatia.zenrorix.shoppinglist

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListPreferencesImpl
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepositoryImpl
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A shopping list stored by the previous app version is kept when the app's database opens it.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListMigrationTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun ui(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
    }

    @Test
    fun itemsOfVersion16KeepTheirValuesAndEachGetsItsOwnUuid() {
        // the version 16 table, as migrations 13 to 16 leave it
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("shoppingList").apply { parentFile?.mkdirs() }, null).use { db ->
            db.execSQL("CREATE TABLE `shoppingListItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, " +
                    "`is_checked` INTEGER NOT NULL, `should_be_deleted` INTEGER NOT NULL, `image_url` TEXT, `updated_at` INTEGER NOT NULL, " +
                    "`publisherName` TEXT, `brochure_id` INTEGER, `page_number` INTEGER, `top` REAL, `left` REAL, `width` REAL, `height` REAL, " +
                    "`offer_id` TEXT, `expire_date` TEXT, `original_price` REAL, `reduced_price` REAL, `currency` TEXT, " +
                    "`expire_notification_enabled` INTEGER NOT NULL, `expire_notification_shown` INTEGER NOT NULL DEFAULT 0, `publisher_id` INTEGER)")
            // Milk is checked and leaves every clipping column null.
            db.execSQL("INSERT INTO shoppingListItem (title, is_checked, should_be_deleted, updated_at, expire_notification_enabled) VALUES ('Milk', 1, 0, 5, 0)")
            // Coffee carries brochure 12, page 3, offer o-1 and an enabled expiry notification,
            // which must come back as clipping fields.
            db.execSQL("INSERT INTO shoppingListItem (title, is_checked, should_be_deleted, updated_at, brochure_id, page_number, offer_id, publisherName, " +
                    "expire_notification_enabled) VALUES ('Coffee', 0, 0, 6, 12, 3, 'o-1', 'Market', 1)")
            // db.version writes the SQLite user_version, which tells the opening code which
            // migrations to run; use closes the file before the repository opens it.
            db.version = 16
        }

        // Opening through the repository is what runs the migration.
        val items = ShoppingListRepositoryImpl(context, ShoppingListPreferencesImpl(context, schedulers))
                .shoppingListItems.subscribeOn(Schedulers.io()).blockingGet()

        // Rows come back in insertion order.
        assertEquals(listOf("Milk", "Coffee"), items.map { it.title })
        assertTrue(items[0].isChecked)
        assertEquals("o-1", items[1].clipping.offerId)
        assertEquals(3, items[1].clipping.pageNumber)
        assertTrue(items[1].clipping.expireNotificationEnabled)
        // 36 characters is the length of a UUID in its hyphenated text form, and the two must
        // differ.
        assertTrue(items.all { it.uuid.length == 36 })
        assertTrue(items[0].uuid != items[1].uuid)
    }

    @Test
    fun clippingOfVersion12KeepsItsOfferIdPositionAndSize() {
        // the version 12 tables, as migration 11 to 12 leaves them, with a clipping of a real offer
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("shoppingList").apply { parentFile?.mkdirs() }, null).use { db ->
            db.execSQL("CREATE TABLE shoppingListItem (id INTEGER NOT NULL PRIMARY KEY, title TEXT, listPosition INTEGER NOT NULL, " +
                    "quantity TEXT, isChecked INTEGER NOT NULL, lastStateChangedTimestamp INTEGER NOT NULL)")
            // Each clipping row refers to its item through shoppingListItemId.
            db.execSQL("CREATE TABLE shoppingListClipping (id INTEGER NOT NULL PRIMARY KEY, shoppingListItemId INTEGER NOT NULL, " +
                    "pageNr INTEGER NOT NULL, top_y REAL NOT NULL, brochureExpireDate TEXT NULL, retailerLogoUrl TEXT NULL, " +
                    "publisherName TEXT NULL, bottom_x REAL NOT NULL, top_x REAL NOT NULL, brochureId INTEGER NOT NULL, " +
                    "bottom_y REAL NOT NULL, offerId TEXT NOT NULL, offerXPos REAL NOT NULL, offerYPos REAL NOT NULL, " +
                    "offerWidth REAL NOT NULL, offerHeight REAL NOT NULL, FOREIGN KEY(shoppingListItemId) REFERENCES shoppingListItem(id))")
            db.execSQL("INSERT INTO shoppingListItem VALUES (1, 'Coffee', 0, NULL, 0, 6)")
            // Every top_ and bottom_ column holds 0.25, while offerXPos and offerYPos hold 0.5 and
            // the offer size is 0.25 by 0.25, so a top and left of 0.5 can only come from the
            // offer position columns.
            db.execSQL("INSERT INTO shoppingListClipping VALUES (1, 1, 3, 0.25, NULL, NULL, 'Market', 0.25, 0.25, 12, 0.25, " +
                    "'o-7', 0.5, 0.5, 0.25, 0.25)")
            db.version = 12
        }

        // single() requires that the migration keeps exactly one item.
        val clipping = ShoppingListRepositoryImpl(context, ShoppingListPreferencesImpl(context, schedulers))
                .shoppingListItems.subscribeOn(Schedulers.io()).blockingGet().single().clipping

        assertEquals("o-7", clipping.offerId)
        // Compared as floats, the type the clipping fields have.
        assertEquals(listOf(0.5f, 0.5f, 0.25f, 0.25f), listOf(clipping.top, clipping.left, clipping.width, clipping.height))
    }
}
