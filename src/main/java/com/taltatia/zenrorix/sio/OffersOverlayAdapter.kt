/*
 * Supplies the tappable overlay views that sit over offers on brochure pages, each placed at its
 * offer's rectangle within the page. The constructor resolves a themed selectable background once,
 * and every view created later reuses it. onCreateViewHolder makes a blank View, and
 * onBindViewHolder attaches the offer and its bounds. Click and long-click look the offer up again
 * by the holder's page and position and pass it to the listeners. Pages and offers are indexed
 * directly, so page and position must be in range.
 */
package com.taltatia.zenrorix.sio

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import com.taltatia.zenrorix.sio.model.BrochurePageViewModel
import com.taltatia.zenrorix.sio.model.OverlayOfferViewModel
import com.taltatia.zenrorix.sio.widget.OverlayAdapter
import com.taltatia.zenrorix.sio.widget.OverlayViewHolder

class OffersOverlayAdapter(context: Context,
                           private val brochurePages: List<BrochurePageViewModel>,
                           private val clickListener: (OverlayOfferViewModel) -> Unit,
                           private val longClickListener: (OverlayOfferViewModel, OverlayViewHolder) -> Unit
                           ) : OverlayAdapter() {

    /**
     * Zero means no resource was resolved, which is always the case below Lollipop; views then
     * keep their default background.
     */
    private var rippleBackgroundResourceId: Int = 0

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val outValue = TypedValue()
            // Passing true resolves references, so resourceId points at the actual drawable rather
            // than at a theme attribute.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            rippleBackgroundResourceId = outValue.resourceId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): OverlayViewHolder {
        val overlayView = View(parent.context)

        // Skipping zero keeps setBackgroundResource from being called with an invalid id on older
        // platforms.
        if (rippleBackgroundResourceId != 0) {
            overlayView.setBackgroundResource(rippleBackgroundResourceId)
        }

        return OverlayViewHolder(overlayView)
    }

    override fun onBindViewHolder(holder: OverlayViewHolder, page: Int, position: Int) {
        val offer = brochurePages[page].offers[position]

        // Storing the offer in the tag lets code holding only the view read back which offer it
        // shows.
        holder.view.tag = offer
        holder.positionInPage = OverlayViewHolder.Position(offer.x, offer.y, offer.width, offer.height)
    }

    override fun getOverlayCountForPage(page: Int) = brochurePages[page].offers.size

    override fun isClickEnabled() = true

    override fun onClick(holder: OverlayViewHolder) {
        // The offer is looked up from the holder's page and position, not from the tag.
        clickListener(brochurePages[holder.page].offers[holder.position])
    }

    override fun isLongClickEnabled() = true

    override fun onLongClick(holder: OverlayViewHolder) {
        longClickListener(brochurePages[holder.page].offers[holder.position], holder)
    }

}
