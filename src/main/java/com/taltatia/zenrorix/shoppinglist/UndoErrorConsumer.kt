/*
 * Logs a failed re-add of a deleted item during undo, naming the item, then calls send() on the
 * log result.
 */
package com.taltatia.zenrorix.shoppinglist

import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel

import io.reactivex.functions.Consumer

internal class UndoErrorConsumer(private val deletedItem: ShoppingListItemDatabaseModel) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Hipster.e(t, "Could not re-add shopping list item: $deletedItem").send()
    }
}
