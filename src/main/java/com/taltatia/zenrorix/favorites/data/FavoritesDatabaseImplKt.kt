/*
 * Marks the current Room transaction successful, then ends it, committing it.
 */
@file:JvmName("FavoritesDatabaseImplKt")

package com.taltatia.zenrorix.favorites.data

import androidx.room.RoomDatabase

fun RoomDatabase.endSuccessfulTransaction(): Unit {
    setTransactionSuccessful()
    endTransaction()
}
