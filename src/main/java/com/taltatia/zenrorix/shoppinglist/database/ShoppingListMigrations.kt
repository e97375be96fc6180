/*
 * Room migrations that carry the shopping-list SQLite schema from version 11 to 17, one version at
 * a time, each tied to its start and end version. Steps 11→12 and 12→13 rebuild tables by creating
 * a copy, filling it, dropping the old table and renaming the copy, because SQLite's ALTER TABLE
 * cannot change an existing column's constraints. Step 13→14 folds each item's clipping into one
 * wider item table and removes the clipping table. The later steps only add columns. Each step
 * runs in its own transaction on the database that Room passes in.
 */
package com.taltatia.zenrorix.shoppinglist.database

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.favorites.data.tryCatchSql
import java.util.UUID

object ShoppingListMigrations {
    @JvmField
    val MIGRATION_11_12 = object : Migration(11, 12) {

        // Renames the old _id key to id and adds five offer columns to clippings. Old rows have no
        // offer data, so the copy fills offerXPos and offerYPos with -1 and offerWidth and
        // offerHeight with 0. Step 13→14 later takes MAX of these values against the old corner
        // coordinates.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()

            // Create the new table
            database.execSQL(
                """
                    |CREATE TABLE shoppingListItem_new (
                    |id INTEGER NOT NULL PRIMARY KEY,
                    |title TEXT,
                    |listPosition INTEGER NOT NULL,
                    |quantity TEXT,
                    |isChecked INTEGER NOT NULL,
                    |lastStateChangedTimestamp INTEGER NOT NULL
                    |)
                    """.trimMargin()
            )

            // Copy the data
            database.execSQL(
                """
                    |INSERT INTO shoppingListItem_new (
                    |id,
                    |title,
                    |listPosition,
                    |quantity,
                    |isChecked,
                    |lastStateChangedTimestamp
                    |)
                    |SELECT
                    |_id,
                    |title,
                    |listPosition,
                    |quantity,
                    |isChecked,
                    |lastStateChangedTimestamp
                    |FROM shoppingListItem
                    """.trimMargin()
            )

            // Remove the old table
            database.execSQL("DROP TABLE shoppingListItem")

            // Change the table name to the correct one
            database.execSQL("ALTER TABLE shoppingListItem_new RENAME TO shoppingListItem")

            // Create the new clipping table
            database.execSQL(
                """
                    |CREATE TABLE shoppingListClipping_new (
                    |id INTEGER NOT NULL PRIMARY KEY,
                    |shoppingListItemId INTEGER NOT NULL,
                    |pageNr INTEGER NOT NULL,
                    |top_y REAL NOT NULL,
                    |brochureExpireDate TEXT NULL,
                    |retailerLogoUrl TEXT NULL,
                    |publisherName TEXT NULL,
                    |bottom_x REAL NOT NULL,
                    |top_x REAL NOT NULL,
                    |brochureId INTEGER NOT NULL,
                    |bottom_y REAL NOT NULL,
                    |offerId TEXT NOT NULL,
                    |offerXPos REAL NOT NULL,
                    |offerYPos REAL NOT NULL,
                    |offerWidth REAL NOT NULL,
                    |offerHeight REAL NOT NULL,
                    |FOREIGN KEY(shoppingListItemId) REFERENCES shoppingListItem(id)
                    |)
                    """.trimMargin()
            )

            // Copy the clipping data
            database.execSQL(
                """
                    |INSERT INTO shoppingListClipping_new (
                    |id,
                    |shoppingListItemId,
                    |pageNr,
                    |top_y,
                    |brochureExpireDate,
                    |retailerLogoUrl,
                    |publisherName,
                    |bottom_x,
                    |top_x,
                    |brochureId,
                    |bottom_y,
                    |offerId,
                    |offerXPos,
                    |offerYPos,
                    |offerWidth,
                    |offerHeight
                    |)
                    |SELECT
                    |_id,
                    |shoppingListItemId,
                    |pageNr,
                    |top_y,
                    |brochureExpireDate,
                    |retailerLogoUrl,
                    |publisherName,
                    |bottom_x,
                    |top_x,
                    |brochureId,
                    |bottom_y,
                    |"",
                    |-1,
                    |-1,
                    |0,
                    |0
                    |FROM shoppingListClipping
                    """.trimMargin()
            )

            // Remove the old table
            database.execSQL("DROP TABLE shoppingListClipping")

            // Change the table name to the correct one
            database.execSQL("ALTER TABLE shoppingListClipping_new RENAME TO shoppingListClipping")

            // Marks the work as successful, so the following endTransaction commits the rebuilt
            // tables instead of rolling them back.
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }

    @JvmField
    val MIGRATION_12_13 = object : Migration(12, 13) {
        // This rebuild only drops NOT NULL from offerId. Every existing row's offer columns are
        // copied as they are.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()

            // The column list is the same as the one built in 11→12, so every existing row fits
            // the new table unchanged.
            database.execSQL(
                """
                    |CREATE TABLE shoppingListClipping_new (
                    |id INTEGER NOT NULL PRIMARY KEY,
                    |shoppingListItemId INTEGER NOT NULL,
                    |pageNr INTEGER NOT NULL,
                    |top_y REAL NOT NULL,
                    |brochureExpireDate TEXT NULL,
                    |retailerLogoUrl TEXT NULL,
                    |publisherName TEXT NULL,
                    |bottom_x REAL NOT NULL,
                    |top_x REAL NOT NULL,
                    |brochureId INTEGER NOT NULL,
                    |bottom_y REAL NOT NULL,
                    |offerId TEXT,
                    |offerXPos REAL NOT NULL,
                    |offerYPos REAL NOT NULL,
                    |offerWidth REAL NOT NULL,
                    |offerHeight REAL NOT NULL,
                    |FOREIGN KEY(shoppingListItemId) REFERENCES shoppingListItem(id)
                    |)
                    """.trimMargin()
            )

            // The source list names id, not _id, because the table read here is the one that 11→12
            // already rebuilt.
            database.execSQL(
                """
                    |INSERT INTO shoppingListClipping_new (
                    |id,
                    |shoppingListItemId,
                    |pageNr,
                    |top_y,
                    |brochureExpireDate,
                    |retailerLogoUrl,
                    |publisherName,
                    |bottom_x,
                    |top_x,
                    |brochureId,
                    |bottom_y,
                    |offerId,
                    |offerXPos,
                    |offerYPos,
                    |offerWidth,
                    |offerHeight
                    |)
                    |SELECT
                    |id,
                    |shoppingListItemId,
                    |pageNr,
                    |top_y,
                    |brochureExpireDate,
                    |retailerLogoUrl,
                    |publisherName,
                    |bottom_x,
                    |top_x,
                    |brochureId,
                    |bottom_y,
                    |offerId,
                    |offerXPos,
                    |offerYPos,
                    |offerWidth,
                    |offerHeight
                    |FROM shoppingListClipping
                    """.trimMargin()
            )

            // Remove the old table
            database.execSQL("DROP TABLE shoppingListClipping")

            // Change the table name to the correct one
            database.execSQL("ALTER TABLE shoppingListClipping_new RENAME TO shoppingListClipping")

            // Commits the rebuilt clipping table when endTransaction runs.
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }

    /**
     * is_checked comes from isChecked, image_url from retailerLogoUrl and updated_at from
     * lastStateChangedTimestamp. should_be_deleted and expire_notification_enabled start at 0, and
     * publisherName, expire_date, both prices and currency start as NULL.
     */
    @JvmField
    val MIGRATION_13_14 = object : Migration(13, 14) {
        // Rebuilds shoppingListItem so each row also carries its clipping. The old table is
        // renamed to free the name, the new one is created, and one LEFT JOIN insert fills it by
        // position, so its value list must keep the CREATE column order. Page numbers shift down
        // and are clamped: pageNr 3 becomes 2, and pageNr 0 stays 0. Each box value takes the
        // larger of the old corner value and the offer field. With top_x 0.2, bottom_x 0.5, and
        // the offerXPos -1 and offerWidth 0 filled in by 11→12, left is 0.2 and width is 0.3.
        override fun migrate(database: SupportSQLiteDatabase) {
            // An item with no clipping still gets a row from the LEFT JOIN. SQLite's
            // multi-argument MAX returns NULL when any argument is NULL, so its page and box
            // columns stay NULL, which the new nullable columns accept.
            database.beginTransaction()
            // If an SQLiteException leaves this block, setTransactionSuccessful is skipped, and
            // endTransaction rolls back the rename, create and copy together.
            try {
                // Rename old table for copying the values later
                database.execSQL("ALTER TABLE `shoppingListItem` RENAME TO `shoppingListItem_old`")

                // Create the new table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `shoppingListItem` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`title` TEXT NOT NULL, " +
                        "`is_checked` INTEGER NOT NULL, " +
                        "`should_be_deleted` INTEGER NOT NULL, " +
                        "`image_url` TEXT, " +
                        "`updated_at` INTEGER NOT NULL, " +
                        "`publisherName` TEXT, " +
                        "`brochure_id` INTEGER, " +
                        "`page_number` INTEGER, " +
                        "`top` REAL, " +
                        "`left` REAL, " +
                        "`width` REAL, " +
                        "`height` REAL, " +
                        "`offer_id` TEXT, " +
                        "`expire_date` TEXT, " +
                        "`original_price` REAL, " +
                        "`reduced_price` REAL, " +
                        "`currency` TEXT, " +
                        "`expire_notification_enabled` INTEGER NOT NULL" +
                        ")"
                )
                // Copy the old values with the clipping values mapped to their item.
                database.tryCatchSql(
                    "INSERT INTO `shoppingListItem` SELECT shoppingListItem_old.id, title, isChecked, '0', retailerLogoUrl, lastStateChangedTimestamp, NULL, brochureId, MAX(0, pageNr - 1), MAX(top_y, offerYPos) as top, MAX(top_x, offerXPos) as left, MAX((bottom_x - top_x), offerWidth) AS width, MAX((bottom_y - top_y), offerHeight) AS height, offerId, NULL, NULL, NULL, NULL, 0 FROM shoppingListItem_old LEFT JOIN shoppingListClipping ON shoppingListClipping.shoppingListItemId = shoppingListItem_old.id",
                    "Could not migrate shopping list table"
                )

                // Remove the old tables
                database.execSQL("DROP TABLE `shoppingListItem_old`")
                // The clipping table is dropped only after the join has read it, since its data
                // now lives in the item columns.
                database.execSQL("DROP TABLE `shoppingListClipping`")

                // Reached only when every statement above finished without throwing.
                database.setTransactionSuccessful()
            } catch (exception: SQLiteException) {
                // The error is reported through Hipster and not rethrown, so migrate returns
                // normally.
                Hipster
                    .e(exception, "Could not migrate favorites database")
                    .send()
            }
            // Runs on both paths. It commits only when setTransactionSuccessful was reached and
            // rolls back otherwise.
            database.endTransaction()
        }
    }

    @JvmField
    val MIGRATION_14_15 = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Follows the same pattern as 13→14: begin, try, mark successful, catch and report,
            // then end.
            database.beginTransaction()
            try {
                // Add the new column
                database.execSQL(
                    "ALTER TABLE `shoppingListItem` ADD COLUMN `expire_notification_shown` INTEGER NOT NULL DEFAULT 0"
                )
                database.setTransactionSuccessful()
            } catch (exception: SQLiteException) {
                Hipster
                    .e(exception, "Could not migrate favorites database")
                    .send()
            }
            database.endTransaction()
        }
    }

    @JvmField
    val MIGRATION_15_16 = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            try {
                // The column is nullable with no default, so existing rows read NULL for
                // publisher_id, matching the null default of Clipping.publisherId.
                database.execSQL("ALTER TABLE `shoppingListItem` ADD COLUMN `publisher_id` INTEGER")
                database.setTransactionSuccessful()
            } catch (exception: SQLiteException) {
                Hipster
                    .e(exception, "Could not migrate favorites database")
                    .send()
            }
            database.endTransaction()
        }
    }

    @JvmField
    val MIGRATION_16_17 = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            try {
                // The default exists only so existing rows satisfy NOT NULL while the column is
                // added. The loop below overwrites it for every row.
                database.execSQL("ALTER TABLE `shoppingListItem` ADD COLUMN `uuid` TEXT NOT NULL DEFAULT ''")

                // Give every existing item its own random uuid
                database.query("SELECT * FROM shoppingListItem").use { cursor ->
                    while (cursor.moveToNext()) {
                        // Rows are updated one at a time, matched by their id, so each existing
                        // item ends with its own random value.
                        val id = cursor.getLong(cursor.getColumnIndex("id"))
                        // randomUUID gives a version 4 UUID whose string form holds only hex
                        // digits and hyphens, so it can sit inside the quoted SQL literal below.
                        val uuid = UUID.randomUUID().toString()

                        database.execSQL("UPDATE `shoppingListItem` SET `uuid` = '$uuid' WHERE id=$id")
                    }
                }
                // Commits the new column and all per-row values together.
                database.setTransactionSuccessful()
            } catch (exception: SQLiteException) {
                Hipster
                    .e(exception, "Could not migrate favorites database")
                    .send()
            }
            database.endTransaction()
        }
    }
}
