@file:JvmName("FavoriteMigrationsKt")

package com.taltatia.zenrorix.favorites.data

import android.database.sqlite.SQLiteException
import androidx.sqlite.db.SupportSQLiteDatabase
import com.taltatia.common.log.Hipster

// Runs the query, logging SQL errors instead of throwing them
fun SupportSQLiteDatabase.tryCatchSql(query: String, message: String) {
    try {
        execSQL(query)
    } catch (e: SQLiteException) {
        // Only SQLiteException is caught; other exceptions still propagate to the caller.
        Hipster.e(e, message).send()
    }
}
