/*
 * Toggles the bottom sheet on each click: an expanded sheet is collapsed, and any other state,
 * including collapsed, hidden or dragging, is set to expanded.
 */
package com.taltatia.zenrorix.sio

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class StateChangerClickListener(bottomSheetBehavior: BottomSheetBehavior<*>) : (View) -> Unit {
    private val bottomSheetBehavior: BottomSheetBehavior<*>

    init {
        this.bottomSheetBehavior = bottomSheetBehavior
    }

    override fun invoke(it: View) {
        bottomSheetBehavior.setState(if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
            BottomSheetBehavior.STATE_COLLAPSED
        else
            BottomSheetBehavior.STATE_EXPANDED
        )
    }
}
