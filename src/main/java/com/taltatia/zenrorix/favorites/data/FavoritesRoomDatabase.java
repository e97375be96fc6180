/*
 * Room database contract with one accessor per DAO; FavoritesRoomDatabase_Impl supplies lazily
 * built instances.
 */
package com.taltatia.zenrorix.favorites.data;

import androidx.room.RoomDatabase;

public abstract class FavoritesRoomDatabase extends RoomDatabase {
    public abstract FavoriteBrochureDao favoriteBrochureDao();

    public abstract FavoriteDao favoriteDao();

    public abstract TickerRequestDao tickerRequestDao();
}
