/*
 * Reacts to the entry-page offset reported for a brochure view. In any non-portrait orientation
 * with a real offset, it asks the activity to slide the preview image to that offset and reveal
 * it; otherwise it tells the presenter that the entry page is initialized.
 */
package com.taltatia.zenrorix.sio

import android.content.res.Configuration
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.sio.model.BrochureViewModel
import com.taltatia.zenrorix.sio.widget.BrochureView

internal class BrochureEntryPageListener(private val view: BrochureView, private val activity: BrochureActivity,
                                         private val brochureViewModel: BrochureViewModel, private val page: Int,
                                         private val hasOffers: Boolean, private val clippedOffers: List<*>)
: (Int, Int, Int) -> Unit {

        override fun invoke(offset: Int, x: Int, y: Int) {
                Hipster.d("Entry page offset is $offset")

                var view = this.view
                val orientation = view.resources.configuration.orientation

                // An offset of -1 always takes the presenter branch, as does portrait: offset 120
                // in landscape animates, but offset 120 in portrait does not.
                if (orientation != Configuration.ORIENTATION_PORTRAIT && offset != -1) {
                        activity.animatePreviewImageOffsetXAndReveal(offset)
                } else {
                        activity.presenter.onBrochureEntryPageInitialized()
                }
        }
}
