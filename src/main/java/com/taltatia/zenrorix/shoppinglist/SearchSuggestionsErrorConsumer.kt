/*
 * Logs a failed search-suggestion load at debug level and posts nothing.
 */
package com.taltatia.zenrorix.shoppinglist

import com.taltatia.common.log.Hipster

import io.reactivex.functions.Consumer

internal object SearchSuggestionsErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {

        Hipster.d(t," Error to load suggestions")
    }
}
