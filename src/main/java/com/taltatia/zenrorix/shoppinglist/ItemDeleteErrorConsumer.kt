/*
 * Logs a failed deletion of a shopping list item with the whole model in the message, then calls
 * send() on the log result.
 */
package com.taltatia.zenrorix.shoppinglist

import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel

import io.reactivex.functions.Consumer

internal class ItemDeleteErrorConsumer(private val model: ShoppingListItemModel) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Hipster.e(t, "Could not delete shopping list item: $model").send()
    }
}
