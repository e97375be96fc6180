/*
 * Callback that sets the shared offersHeight IntRef back to zero, so every holder of that
 * reference sees the reset.
 */
package com.taltatia.zenrorix.sio

import kotlin.jvm.internal.Ref

internal class BrochureActivityResetOffersHeight(private val offersHeight: Ref.IntRef) : () -> Unit {
    override fun invoke() {
        offersHeight.element = 0 // reset offersHeight
    }
}
