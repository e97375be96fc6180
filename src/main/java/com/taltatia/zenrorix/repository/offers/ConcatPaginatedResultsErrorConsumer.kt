/*
 * Logs a failed load of a following brochure offers page; as a doOnError callback it does not stop
 * the error from propagating.
 */
package com.taltatia.zenrorix.repository.offers

import com.taltatia.common.log.Hipster
import io.reactivex.functions.Consumer

internal object ConcatPaginatedResultsErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        Hipster.e(throwable, "Could not load next offers page")
    }
}
