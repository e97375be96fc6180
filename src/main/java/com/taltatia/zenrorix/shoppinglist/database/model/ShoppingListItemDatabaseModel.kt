/*
 * Holds one stored shopping-list row; id defaults to 0, and lastUpdateTimestamp defaults to the
 * wall-clock milliseconds at construction time.
 */
package com.taltatia.zenrorix.shoppinglist.database.model

data class ShoppingListItemDatabaseModel(
        val id: Long = 0L,

        val uuid: String,

        val title: String,

        val isChecked: Boolean = false,

        val shouldBeDeleted: Boolean = false,

        val imageUrl: String? = null,

        val clipping: Clipping,

        val lastUpdateTimestamp: Long = System.currentTimeMillis()

)
