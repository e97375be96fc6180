/*
 * Error handler for offer impressions: logs the throwable with Hipster.e and does nothing else.
 */
package com.taltatia.zenrorix.shoppinglist

import com.taltatia.common.log.Hipster

import io.reactivex.functions.Consumer

internal object OfferImpressionErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Hipster.e(t)
    }
}
