/*
 * Holds schema version 17, the same number the open-helper delegate in ShoppingListDatabase_Impl
 * is built with.
 */
package com.taltatia.zenrorix.shoppinglist.database;

public final class ShoppingListDatabaseKt {
   public static final int DATABASE_VERSION = 17;
}
