/*
 * When invoked with the entry page, makes the brochure view visible first and then has the
 * activity run its reveal.
 */
package com.taltatia.zenrorix.sio

import android.view.View
import com.taltatia.zenrorix.sio.widget.BrochureView

internal class BrochurePageRevealListener(private val view: BrochureView, private val activity: BrochureActivity,
                                          private val animated: Boolean, private val page: Int) : (Int) -> Unit {

    override fun invoke(entryPage: Int) {
        view.setVisibility(View.VISIBLE)

        activity.revealBrochure()
    }

}
