/*
 * Rx error consumer that logs, through Hipster.e, any throwable raised while resizing the offer
 * bottom sheet.
 */
package com.taltatia.zenrorix.sio

import com.taltatia.common.log.Hipster
import io.reactivex.functions.Consumer

internal object BrochureActivityResizeErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Hipster.e(throwable, "Could not resize offer bottom sheet")
    }
}
