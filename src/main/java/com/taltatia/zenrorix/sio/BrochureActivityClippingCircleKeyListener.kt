/*
 * Saves a clipping circle when Enter is pressed in the dialog's text field. On Enter key-down it
 * passes the typed text, the name suggestion and the overlay offer model to the activity's
 * saveClippingCircle. It then dismisses the dialog held in the shared ObjectRef, which may still
 * be null.
 */
package com.taltatia.zenrorix.sio

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.taltatia.zenrorix.sio.model.OverlayOfferViewModel
import kotlin.jvm.internal.Ref

internal class BrochureActivityClippingCircleKeyListener(private val editText: EditText,
                                                         private val activity: BrochureActivity,
                                                         private val nameSuggestion: String,
                                                         private val params: FrameLayout.LayoutParams,
                                                         private val overlayOfferViewModel: OverlayOfferViewModel,
                                                         private val clippingDialog: Ref.ObjectRef<AlertDialog?>) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            params.let {
                activity.saveClippingCircle(editText.text.toString(), nameSuggestion, overlayOfferViewModel)
                clippingDialog.element?.dismiss()
                return true
            }
        }

        // Key-up events and other keys are not consumed, so the field still handles normal typing.
        return false
    }
}
