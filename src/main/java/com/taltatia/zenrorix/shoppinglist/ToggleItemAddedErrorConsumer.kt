package com.taltatia.zenrorix.shoppinglist

import com.taltatia.common.log.Hipster

import io.reactivex.functions.Consumer

/**
 * Log exceptions that occurred when trying to add/remove an offer to/from the shopping list
 */
internal object ToggleItemAddedErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // The error is only reported; nothing is rethrown or retried here.
        Hipster.e(throwable, "Could not toggle suggested offer to the shopping list").send()
    }
}
