/*
 * Callback that sets the shared brochuresHeight IntRef back to zero, so every holder of that
 * reference sees the reset.
 */
package com.taltatia.zenrorix.sio

import kotlin.jvm.internal.Ref

internal class BrochureActivityResetBrochuresHeight(private val brochuresHeight: Ref.IntRef) : () -> Unit {
    override fun invoke() {
        brochuresHeight.element = 0 // reset brochuresHeight
    }
}
