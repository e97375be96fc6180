/*
 * Places a linkout icon of fixed 32 by 32 size at each linkout's x and y on its page. Counts and
 * positions are read straight from brochurePages, indexed by page number. Taps are forwarded to
 * clickListener with the linkout under the tapped holder.
 */
package com.taltatia.zenrorix.sio

import android.view.View
import android.view.ViewGroup
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.sio.model.BrochurePageViewModel
import com.taltatia.zenrorix.sio.model.LinkoutViewModel
import com.taltatia.zenrorix.sio.widget.OverlayAdapter
import com.taltatia.zenrorix.sio.widget.OverlayRippleView
import com.taltatia.zenrorix.sio.widget.OverlayViewHolder

class LinkoutsOverlayAdapter(private val brochurePages: List<BrochurePageViewModel>, private val clickListener: (linkout: LinkoutViewModel) -> Unit) : OverlayAdapter() {

    private val widthAndHeightDp = 32.0f
    /**
     * Read only when a holder is bound, so a change affects views bound afterwards; existing views
     * keep their visibility until they are rebound.
     */
    var visible = true

    override fun onCreateViewHolder(parent: ViewGroup): OverlayViewHolder {
        return OverlayViewHolder(OverlayRippleView(parent.context).apply { setViewImageResource(R.drawable.ic_linkout) })
    }

    override fun onBindViewHolder(viewHolder: OverlayViewHolder, page: Int, position: Int) {
        // page indexes brochurePages directly, so it must be a valid list index.
        val linkout = brochurePages[page].linkouts[position]
        viewHolder.view.visibility = if (visible) View.VISIBLE else View.GONE
        viewHolder.positionInPage = OverlayViewHolder.Position(linkout.x, linkout.y, widthAndHeightDp, widthAndHeightDp)
    }
    override fun onClick(viewHolder: OverlayViewHolder) {
        clickListener.invoke(brochurePages[viewHolder.page].linkouts[viewHolder.position])
    }
    override fun getOverlayCountForPage(page: Int): Int = brochurePages[page].linkouts.size
    override fun isClickEnabled(): Boolean = true

}
