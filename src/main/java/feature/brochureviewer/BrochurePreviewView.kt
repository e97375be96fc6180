/*
 * Operations for the brochure preview overlay: setting its preview image, toggling loading and
 * swipe, scrolling to a page, showing an overlay offer, and handing a loaded brochure and its
 * next-brochure queue to showBrochure.
 */
package feature.brochureviewer

import model.Category
import queue.BrochureQueue
import viewmodel.BrochureViewModel
import viewmodel.OverlayOfferViewModel

interface BrochurePreviewView {
    fun showBrochure(
        brochureViewModel: BrochureViewModel,
        page: Category,
        hasOffers: Boolean,
        offerId: String,
        nextBrochuresQueue: BrochureQueue,
    )
    fun setPreviewImage(previewImageUrl: String, transitionName: String, onFinished: (() -> Unit)? = null)
    fun setSwipeEnabled(enabled: Boolean)
    fun clearPreview()
    fun hideLoadingView()
    fun openUrl(url: String)
    fun showLoadingView()
    fun dismissPreviewOverlay()
    fun scrollToPage(page: Category, animated: Boolean)
    fun showOverlayOffer(overlayOfferViewModel: OverlayOfferViewModel)
}
