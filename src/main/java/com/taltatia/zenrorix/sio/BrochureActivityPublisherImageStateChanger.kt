/*
 * Click handler that toggles the bottom sheet. An expanded sheet is collapsed, and any other
 * state, including collapsed, hidden or settling, is set to expanded.
 */
package com.taltatia.zenrorix.sio

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BrochureActivityPublisherImageStateChanger(private val bottomSheetBehavior: BottomSheetBehavior<*>) : (View) -> Unit {

    override fun invoke(clickWrapper: View) {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
