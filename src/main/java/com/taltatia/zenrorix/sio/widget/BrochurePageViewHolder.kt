/*
 * Represents one brochure page row in a RecyclerView. It hands the shared Picasso instance and
 * aspect ratio to its BrochurePageView and forwards that view's load callbacks together with the
 * currently bound page number. Assigning brochurePage, leftMargin or rightMargin pushes the page
 * into the view and reapplies horizontal margins on the item's layout params. Assigning a page
 * also picks the width mode first.
 */
package com.taltatia.zenrorix.sio.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.sio.model.BrochurePageViewModel
import com.taltatia.zenrorix.sio.model.Quality
import com.squareup.picasso.Picasso

internal class BrochurePageViewHolder(itemView: View,
                                      val isSingleBrochure: Boolean,
                                      val picasso: Picasso,
                                      val aspectRatio: Float,
                                      // -1 means no overlay pass is assigned
                                      var overlayPass: Int = -1,
                                      val brochurePageLoadListener: (pageNumber: Int, quality: Quality) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    val brochurePageView = (itemView.findViewById<View>(R.id.sioBrochurePage) as BrochurePageView).apply {
        this.picasso = this@BrochurePageViewHolder.picasso
        this.aspectRatio = this@BrochurePageViewHolder.aspectRatio
        // The page number is read when the load fires, not when the listener is built, so it
        // follows whichever page is bound at that moment; it falls back to 0 when no page is
        // bound.
        onBrochurePageLoadListener = {
            brochurePageLoadListener(this@BrochurePageViewHolder.brochurePage?.pageNumber ?: 0, it)
        }
    }

    var brochurePage: BrochurePageViewModel? = null
        set(value) {
            field = value
            // The width mode is applied before redraw hands the page to the view.
            setBrochureWidth()
            redraw()
        }

    var leftMargin: Int = 0
        set(value) {
            field = value
            redraw()
        }

    var rightMargin: Int = 0
        set(value) {
            field = value
            redraw()
        }

    private fun redraw() {
        brochurePageView.brochurePage = brochurePage
        // The cast expects RecyclerView.LayoutParams, which the item view has when it is inflated
        // against a RecyclerView parent as the adapter does; other params would throw
        // ClassCastException.
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        // Only the horizontal margins vary; top and bottom are always reset to 0.
        layoutParams.setMargins(leftMargin, 0, rightMargin, 0)
    }

    private fun setBrochureWidth() {
        // A single-brochure row takes all available width, while other rows are given a temporary
        // screen-wide width.
        if (isSingleBrochure) {
            brochurePageView.useAllWidth()
        } else {
            brochurePageView.setTemporaryWidthToScreenWidth()
        }
    }
}
