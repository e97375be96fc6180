/*
 * Adds spacing around RecyclerView items, except for banner, title, cashback carousel, product,
 * teaser and offer carousel holders, which get no offsets. The top spacing is 8dp converted to
 * pixels, and the side spacing comes from a dimension resource. Loading holders keep their bottom
 * and side spacing but get no top offset.
 */
package app.shelf

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ku.AppDimens
import lk.TitleAdapterDelegate
import app.cashback.carousel.CashbackCarouselAdapter
import ok.LoadingItemDelegate
import shelf.adapter.offercarousel.OfferCarouselAdapterDelegate
import rk.ProductAdapterDelegate
import tk.BannerAdapterDelegate
import tk.TeaserAdapterDelegate
import wv.ContextHelper

class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val topSpacing: Int =
        ContextHelper.dpToPx(8f, context.resources)
    private val sideSpacing: Int =
        context.resources.getDimension(AppDimens.SIDE_SPACING).toInt()

    /**
     * RecyclerView zeroes outRect before this call, so excluded holders end up with no spacing at
     * all.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isDecorated(view, parent)) {
            if (isNotLoadingHolder(view, parent)) {
                outRect.top = topSpacing
            }
            // Vertical gaps add up: the bottom of one item plus the top of the next gives 16dp
            // between them.
            outRect.bottom = topSpacing
            outRect.right = sideSpacing
            outRect.left = sideSpacing
        }
    }

    private fun isDecorated(view: View, parent: RecyclerView): Boolean {
        val viewHolder = parent.getChildViewHolder(view)
        return viewHolder !is BannerAdapterDelegate.ViewHolder
                && viewHolder !is TitleAdapterDelegate.ViewHolder
                && viewHolder !is CashbackCarouselAdapter.CarouselViewHolder
                && viewHolder !is ProductAdapterDelegate.ViewHolder
                && viewHolder !is TeaserAdapterDelegate.ViewHolder
                && viewHolder !is OfferCarouselAdapterDelegate.ViewHolder
    }

    private fun isNotLoadingHolder(view: View, parent: RecyclerView): Boolean =
        parent.getChildViewHolder(view) !is LoadingItemDelegate.ViewHolder
}
