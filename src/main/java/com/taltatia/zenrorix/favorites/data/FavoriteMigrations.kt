/*
 * Migrates the favorites database from schema 8 to 9 by rebuilding three tables, favorite,
 * favoriteResult and ticker_request, inside one transaction. Each rebuild follows the same order:
 * rename the existing table to an _old name, create the new table under the original name, copy
 * the rows across with tryCatchSql, then drop the _old table. tryCatchSql logs an SQLiteException
 * and carries on, so a failed copy leaves that new table empty while its old table is still
 * dropped. Any other SQLiteException skips setTransactionSuccessful, so endTransaction rolls every
 * step back.
 */
package com.taltatia.zenrorix.favorites.data

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.taltatia.common.log.Hipster

object FavoriteMigrations {

    /**
     * Room applies this when it upgrades a version 8 database to version 9.
     */
    val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            try {
                // The old table is renamed first so its rows stay available for the copy below,
                // because the new table has to take the original name.
                database.execSQL("ALTER TABLE `favorite` RENAME TO `favorite_old`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `favorite` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`subject` TEXT NOT NULL, " +
                        "`type` TEXT NOT NULL, " +
                        "`value` TEXT NOT NULL, " +
                        "`lat` REAL NOT NULL, " +
                        "`lng` REAL NOT NULL, " +
                        "`zip` TEXT NOT NULL, " +
                        "`locality` TEXT NOT NULL, " +
                        "`deactivationLink` TEXT NOT NULL, " +
                        "`retailerLogoUrl` TEXT, " +
                        "`retailerLogoWithOffersUrl` TEXT, " +
                        "`retailerHighResLogoUrl` TEXT, " +
                        "`retailerHighResLogoWithOffersUrl` TEXT, " +
                        "`publisherId` INTEGER" +
                    ")"
                )
                // The INSERT has no column list, so the SELECT columns must keep the same order
                // and count as the CREATE TABLE above; a mismatch makes the copy fail, and that
                // failure is only logged.
                database.tryCatchSql(
                    "INSERT INTO `favorite` " +
                        "SELECT " +
                        "`id`, `subject`, `type`, `value`, `lat`, `lng`, `zip`, `locality`, " +
                        "`deactivationLink`, `retailerLogoUrl`, `retailerLogoWithOffersUrl`, " +
                        "`retailerHighResLogoUrl`, `retailerHighResLogoWithOffersUrl`, `publisherId` " +
                        "FROM `favorite_old`",
                    "Could not migrate favorites table"
                )
                database.execSQL("DROP TABLE `favorite_old`")

                // favoriteResult is rebuilt after favorite, so the foreign key on favoriteId
                // refers to the newly created favorite table.
                database.execSQL("ALTER TABLE `favoriteResult` RENAME TO `favoriteResult_old`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `favoriteResult` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`favoriteId` INTEGER NOT NULL, " +
                        "`brochureId` INTEGER NOT NULL, " +
                        "`page` INTEGER NOT NULL, " +
                        "`publisherId` INTEGER NOT NULL, " +
                        "`retailerId` INTEGER NOT NULL, " +
                        "`retailerName` TEXT NOT NULL, " +
                        "`publisherName` TEXT NOT NULL, " +
                        "`largePreview` TEXT NOT NULL, " +
                        "`validFrom` TEXT NOT NULL, " +
                        "`validUntil` TEXT NOT NULL, " +
                        "`publishedFrom` TEXT NOT NULL, " +
                        "`hideValidity` INTEGER NOT NULL, " +
                        "`hasCoupons` INTEGER NOT NULL, " +
                        "`brochureType` TEXT NOT NULL, " +
                        "FOREIGN KEY(`favoriteId`) REFERENCES `favorite`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION " +
                    ")"
                )
                // The index covers favoriteId, the referencing column of the foreign key, and is
                // built before any rows are copied in.
                database.execSQL("CREATE  INDEX `index_favoriteResult_favoriteId` ON `favoriteResult` (`favoriteId`)")
                // Date columns get a 'T' instead of a space between date and time
                database.tryCatchSql(
                    "INSERT INTO `favoriteResult` " +
                        "SELECT " +
                        "`id`, `favoriteId`, `brochureId`, `page`, `publisherId`, `retailerId`, " +
                        "`retailerName`, `publisherName`, `largePreview`, " +
                        "replace(`validFrom`, ' ', 'T') AS `validFrom`, " +
                        "replace(`validUntil`, ' ', 'T') AS `validUntil`, " +
                        "replace(`publishedFrom`, ' ', 'T') AS `publishedFrom`, " +
                        "`hideValidity`, `hasCoupons`, `brochureType` " +
                        "FROM `favoriteResult_old`",
                    "Could not migrate favorite brochures table"
                )
                database.execSQL("DROP TABLE `favoriteResult_old`")

                database.execSQL("ALTER TABLE `ticker_request` RENAME TO `ticker_request_old`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ticker_request` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`retailerName` TEXT NOT NULL, " +
                        "`retailerId` INTEGER NOT NULL" +
                    ")"
                )
                // The alias maps the old table's `_id` key column onto the new `id` column.
                database.tryCatchSql(
                    "INSERT INTO `ticker_request` " +
                        "SELECT `_id` AS `id`, `retailerName`, `retailerId` " +
                        "FROM `ticker_request_old`",
                    "Could not migrate favorite requests"
                )
                database.execSQL("DROP TABLE `ticker_request_old`")

                // This is reached only if every execSQL outside tryCatchSql succeeded; without it,
                // endTransaction discards all the renames, creates and drops.
                database.setTransactionSuccessful()
            } catch (e: SQLiteException) {
                // The exception is logged rather than rethrown, so migrate returns normally even
                // though the transaction is rolled back.
                Hipster.e(e, "Could not migrate favorites database").send()
            }
            database.endTransaction()
        }
    }
}
