/*
 * Room database type whose one exposed accessor is the shopping-list DAO.
 */
package com.taltatia.zenrorix.shoppinglist.database;

import androidx.room.RoomDatabase;

public abstract class ShoppingListDatabase extends RoomDatabase {

    public abstract ShoppingListDao getShoppingListDao();
}
