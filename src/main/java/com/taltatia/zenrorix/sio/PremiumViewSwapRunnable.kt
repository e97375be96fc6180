/*
 * Resizes the activity's bottom sheet frame in two phases. First it sets the sheet to the peek
 * header plus half the offers fragment and sets the state to collapsed, then expanded. One second
 * later it sets the activity's maximum sheet height, reports a hidden brochures fragment to the
 * activity, and collapses the sheet. About 1.25 seconds after that, a background thread sets
 * isBottomSheetAnimated. bottomSheetFrameLayout and bottomSheetBehavior must be non-null when this
 * runs, or the !! calls throw.
 */
package com.taltatia.zenrorix.sio

import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import com.taltatia.zenrorix.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class PremiumViewSwapRunnable(activity: BrochureActivity,
                                       peekHeaderHeight: Int,
                                       offersFragmentHeight: Int,
                                       bottomSheetHeight: Int,
                                       bottomSheetBehavior: BottomSheetBehavior<*>?,
                                       displayMetrics: DisplayMetrics)
: Runnable {
    private val activity: BrochureActivity
    private val peekHeaderHeight: Int
    private val offersFragmentHeight: Int
    private val bottomSheetHeight: Int
    private val bottomSheetBehavior: BottomSheetBehavior<*>?
    private val displayMetrics: DisplayMetrics

    init {
        this.activity = activity
        this.peekHeaderHeight = peekHeaderHeight
        this.offersFragmentHeight = offersFragmentHeight
        this.bottomSheetHeight = bottomSheetHeight
        this.bottomSheetBehavior = bottomSheetBehavior
        this.displayMetrics = displayMetrics
    }

    override fun run() {
        // For example, a 200 px header and a 600 px offers fragment give a first height of 500 px.
        activity.swapBottomSheetHeight(activity.bottomSheetFrameLayout!!, peekHeaderHeight + offersFragmentHeight / 2, bottomSheetHeight)

        activity.bottomSheetFrameLayout?.requestLayout()

        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Handler() with no arguments binds to the looper of the thread calling run, so the
        // delayed block runs on that thread.
        Handler().postDelayed({
            activity.swapBottomSheetHeight(activity.bottomSheetFrameLayout!!, activity.getBottomSheetMaxHeight(displayMetrics), bottomSheetHeight)
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.brochuresFragment)

            if (fragment != null && fragment.view?.visibility == View.GONE) {
                activity.onBrochuresFragmentHidden()
            }

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            activity.bottomSheetFrameLayout?.requestLayout()

            Thread(Runnable {
                try {
                    Thread.sleep(1250)
                    activity.isBottomSheetAnimated = true
                } catch (e: InterruptedException) {
                }
            }).start()

        }, 1000)
    }
}
