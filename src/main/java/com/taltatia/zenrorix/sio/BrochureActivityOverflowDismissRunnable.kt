/*
 * Runnable that defers the activity's setupOverflowDismissListener call for the given view until
 * it is run.
 */
package com.taltatia.zenrorix.sio

import android.view.View

internal class BrochureActivityOverflowDismissRunnable(private val view: View,
                                                       private val activity: BrochureActivity) : Runnable {
    override fun run() {
        activity.setupOverflowDismissListener(view)
    }
}
