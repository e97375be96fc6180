/*
 * Supplies ClippingCircleView overlays for a paged view, grouping offers by their page and binding
 * each one to its position and size within that page. refresh rebuilds the page map from the flat
 * list and runs after every change to that list. Generated circle coordinates are cached under an
 * id-and-page key, so a rebound overlay replays its stored circle without animation, while a new
 * one animates and reports its points back into the cache. Long clicks look up the offer at the
 * holder's page and position and pass it to the supplied callback.
 */
package com.taltatia.zenrorix.sio.widget

import android.view.ViewGroup
import com.taltatia.zenrorix.sio.model.OverlayOfferViewModel

class ClippingsOverlayAdapter(clippedOffers: List<OverlayOfferViewModel>,
                              private val longClickListener: (OverlayOfferViewModel, OverlayViewHolder) -> Unit): OverlayAdapter() {
    private val clippedOffers: MutableList<OverlayOfferViewModel> = ArrayList()
    /**
     * Circle points keyed as id-page; for example, id "a7" on page 3 gives "a7-3".
     */
    private val clippingPaths: MutableMap<String, FloatArray> = LinkedHashMap()
    /**
     * Rebuilt by refresh. Each list keeps the order of clippedOffers, so a position within a page
     * is the offer's rank among that page's offers.
     */
    private var clippedOffersPerPage: Map<Int, List<OverlayOfferViewModel>> = emptyMap()

    init {
        this.clippedOffers.addAll(clippedOffers)

        refresh()
    }

    override fun isLongClickEnabled(): Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup): OverlayViewHolder {
        return OverlayViewHolder(ClippingCircleView(parent.context))
    }

    override fun onBindViewHolder(viewHolder: OverlayViewHolder, page: Int, position: Int) {
        clippedOffersPerPage[page]?.get(position)?.let {
            val key = it.id + '-' + page
            val path = clippingPaths[key]

            // No stored circle: clearing the path makes the view generate and animate a fresh one
            // on its next draw.
            if (path == null) {
                val view = viewHolder.view as ClippingCircleView
                view.isAnimationEnabled = true
                view.resetPath()
            } else {
                (viewHolder.view as ClippingCircleView).setPath(path)
                (viewHolder.view as ClippingCircleView).isAnimationEnabled = false
            }

            (viewHolder.view as ClippingCircleView).onCirclePathGeneratedListener =
                    object : ClippingCircleView.OnCirclePathGeneratedListener {
                        // Fires when the view generates a circle; the copy keeps the cached points
                        // separate from the array the view handed over.
                        override fun onCirclePathGenerated(coordinates: FloatArray) {
                            clippingPaths[key] = coordinates.copyOf()
                        }
                    }

            viewHolder.positionInPage = (OverlayViewHolder.Position(
                    it.x, it.y, it.width, it.height))

            return
        }

        // Reached when the page has no offers or no offer at that position.
        throw NullPointerException()
    }

    override fun getOverlayCountForPage(page: Int): Int {
        return clippedOffersPerPage[page]?.size ?: 0
    }

    fun removeClippingCircle(offerViewModel: OverlayOfferViewModel) {
        clippedOffers.remove(offerViewModel)
        // The key is built from the offer's own page, matching the key that bind uses for that
        // page.
        clippingPaths.remove(offerViewModel.id + '-' + offerViewModel.page)
        refresh()
    }

    fun addCircle(offerViewModel: OverlayOfferViewModel) {
        clippedOffers.add(offerViewModel)
        refresh()
    }

    override fun onLongClick(viewHolder: OverlayViewHolder) {
        val clippedDealOnPosition = clippedOffersPerPage[viewHolder.page]
                ?.get(viewHolder.position)

        if (clippedDealOnPosition != null) {
            longClickListener(clippedDealOnPosition, viewHolder)
        }
    }

    private fun refresh() {
        val clippedDealsPerPage = LinkedHashMap<Int, MutableList<OverlayOfferViewModel>>()

        for (clippedDeal in clippedOffers) {
            clippedDealsPerPage
                    .getOrPut(clippedDeal.page) { ArrayList() }
                    .add(clippedDeal)
        }

        this.clippedOffersPerPage = clippedDealsPerPage
    }

    fun newList(clippings: List<OverlayOfferViewModel>) {
        clippedOffers.clear()
        // Cached circles are left in place, so an offer with the same id and page keeps its
        // earlier circle.
        clippedOffers.addAll(clippings)
        refresh()
    }

    fun clear() {
        // Each offer's cached circle is removed along with it, and the page map is then rebuilt
        // empty.
        val iterator = clippedOffers.iterator()
        while (iterator.hasNext()) {
            val clippedOfferViewModel = iterator.next()
            iterator.remove()
            clippingPaths.remove(clippedOfferViewModel.id + '-' + clippedOfferViewModel.page)
        }

        refresh()
    }
}
