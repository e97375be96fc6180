/*
 * Click handler that collapses the offer bottom sheet only when it is expanded. Any other state,
 * such as dragging or settling, is left unchanged.
 */
package com.taltatia.zenrorix.sio

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BrochureActivityOfferSheetStateChanger(private val offerBottomSheetBehavior: BottomSheetBehavior<*>) : (View) -> Unit {
    override fun invoke(clickWrapper: View) {
        if (offerBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            offerBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
