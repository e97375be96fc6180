/*
 * Error handler for search-suggestion offer impressions: logs the throwable with Hipster.e only.
 */
package com.taltatia.zenrorix.shoppinglist

import com.taltatia.common.log.Hipster

import io.reactivex.functions.Consumer

internal object SearchSuggestionOfferImpressionErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Hipster.e(t)
    }
}
