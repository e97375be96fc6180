/*
 * Logs a failed check or uncheck of an item, naming the item id and the requested state, then
 * calls send() on the log result.
 */
package com.taltatia.zenrorix.shoppinglist

import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel

import io.reactivex.functions.Consumer

internal class ItemCheckedErrorConsumer(private val model: ShoppingListItemModel, private val isChecked: Boolean) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Hipster.e(t, "Could not set check for item ${model.id} = $isChecked").send()
    }
}
