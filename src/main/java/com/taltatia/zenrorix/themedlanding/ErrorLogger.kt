/*
 * Singleton RxJava error consumer that hands each throwable to Hipster.e.
 */
package com.taltatia.zenrorix.themedlanding

import com.taltatia.common.log.Hipster
import io.reactivex.functions.Consumer

internal object ErrorLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {

        Hipster.e(throwable)
    }
}
