/*
 * Runnable that, when run, asks the activity to animate the offer bottom sheet to the desired
 * height using the given CoordinatorLayout params. This lets the resize be posted and run later.
 */
package com.taltatia.zenrorix.sio

import androidx.coordinatorlayout.widget.CoordinatorLayout

internal class BrochureActivityResizeOfferSheetRunnable(private val params: CoordinatorLayout.LayoutParams,
                                                        private val desiredHeight: Int,
                                                        private val activity: BrochureActivity) : Runnable {
    override fun run() {
        activity.animateOfferBottomSheetHeight(params, desiredHeight)
    }
}
