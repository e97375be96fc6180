/*
 * Logs a failed offer-suggestion request at debug level; the suggestion cache is left unchanged.
 */
package com.taltatia.zenrorix.shoppinglist

import com.taltatia.common.log.Hipster

import io.reactivex.functions.Consumer

internal object OfferSuggestionsErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Hipster.d("Error loading offer suggestions", t)
    }
}
