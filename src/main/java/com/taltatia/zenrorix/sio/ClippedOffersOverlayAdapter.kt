/*
 * Supplies overlay views that mark clipped offers on brochure pages: one ClippingCircleView per
 * offer, placed at the offer's own x, y, width and height. The offers are kept in a mutable list.
 * After every change that list is regrouped by page into a map, and the OverlayAdapter callbacks
 * read only that map. Each circle's generated path is cached by offer id and page. On a rebind the
 * stored path is replayed without animation, while a first bind animates and records it.
 */
package com.taltatia.zenrorix.sio

import android.view.ViewGroup
import com.taltatia.zenrorix.sio.model.OverlayOfferViewModel
import com.taltatia.zenrorix.sio.widget.ClippingCircleView
import com.taltatia.zenrorix.sio.widget.OverlayAdapter
import com.taltatia.zenrorix.sio.widget.OverlayViewHolder

class ClippedOffersOverlayAdapter(clippedOffers: List<OverlayOfferViewModel>) : OverlayAdapter() {

    private val clippedOffers: MutableList<OverlayOfferViewModel> = mutableListOf()
    private val clippingPaths: MutableMap<String, FloatArray> = mutableMapOf()
    /**
     * Rebuilt by refresh from clippedOffers and first set in init, so it exists before any
     * callback runs.
     */
    private lateinit var clippedOffersPerPage: Map<Int, List<OverlayOfferViewModel>>

    init {
        this.clippedOffers.addAll(clippedOffers)
        refresh()
    }

    override fun onCreateViewHolder(parent: ViewGroup): OverlayViewHolder  = OverlayViewHolder(ClippingCircleView(parent.context))

    override fun onBindViewHolder(viewHolder: OverlayViewHolder, page: Int, position: Int) {
        // Throws if the page has no group, so a bind is expected only below
        // getOverlayCountForPage, which returns 0 for such pages.
        val overlayOffer = clippedOffersPerPage[page]!![position]
        // Example: offer id a1 on page 3 gives the key a1-3, the same form removeOffer builds from
        // the offer's own page.
        val offerPageId = "${clippedOffersPerPage[page]?.get(position)?.id}-$page"
        clippingPaths[offerPageId].let {
            if (it == null) {
                (viewHolder.view as ClippingCircleView).apply {
                    isAnimationEnabled = true
                    resetPath()
                }
            } else {
                (viewHolder.view as ClippingCircleView).apply {
                    setPath(it)
                    isAnimationEnabled = false
                }
            }
        }
        (viewHolder.view as ClippingCircleView).onCirclePathGeneratedListener = object : ClippingCircleView.OnCirclePathGeneratedListener {
            override fun onCirclePathGenerated(coordinates: FloatArray) {
            // Stores a copy, so the cache holds its own array, independent of the one passed in.
            clippingPaths[offerPageId] = coordinates.copyOf()
        } }
        viewHolder.positionInPage = OverlayViewHolder.Position(overlayOffer.x, overlayOffer.y, overlayOffer.width, overlayOffer.height)
    }

    override fun getOverlayCountForPage(page: Int): Int = clippedOffersPerPage[page]?.size ?: 0

    fun addOffer(offerViewModel: OverlayOfferViewModel) {
        clippedOffers.add(offerViewModel)
        refresh()
    }

    fun removeOffer(offerViewModel: OverlayOfferViewModel) {
        // Removes every entry with that id, duplicates included, but drops the cached path only
        // for the given offer's page.
        clippedOffers.removeAll { it.id == offerViewModel.id }
        clippingPaths.remove("${offerViewModel.id}-${offerViewModel.page}")
        refresh()
    }

    fun newList(clippings: List<OverlayOfferViewModel>) {
        clippedOffers.clear()
        clippedOffers.addAll(clippings)
        refresh()
    }

    private fun refresh() {
        clippedOffersPerPage = clippedOffers.groupBy { it.page }
    }

}
