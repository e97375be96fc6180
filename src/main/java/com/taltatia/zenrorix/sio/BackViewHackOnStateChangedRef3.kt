/*
 * Reads and writes bottomSheetBackViewHack on the callback passed in; since nothing here clears
 * callback, the !! calls only throw if it is nulled.
 */
package com.taltatia.zenrorix.sio

import android.view.View

internal class BackViewHackOnStateChangedRef3(receiver: PremiumViewSheetCallback) {
    private var callback: PremiumViewSheetCallback? = receiver

    fun get(): View? {
        return callback!!.bottomSheetBackViewHack
    }

    fun set(v: View?) {
        callback!!.bottomSheetBackViewHack = v
    }
}
