/*
 * Declares what the full brochure screen must do for the presenter. It opens a brochure at a page
 * with its source attribution and shows publisher, location and store details. It toggles the
 * toolbar, bottom bar, bottom sheet and loading state, navigates or refreshes pages, opens offer
 * links and the share sheet, and closes. It also exposes screen bounds and an
 * ActivityResultLauncher to the presenter, and accepts a BrochureViewState through setState.
 */
package feature.brochureviewer

import android.content.Intent
import android.graphics.Rect
import androidx.activity.result.ActivityResultLauncher
import com.taltatia.feature.brochureviewer.widget.BrochureViewState
import com.taltatia.images.view.TaltatiaImageView
import element.Element
import geo.LocationInfo
import model.Category
import model.Format
import model.Location
import model.OfferContext
import model.OfferImage
import model.Placement
import queue.BrochureQueue
import store.Store
import viewmodel.BrochureViewModel

interface BrochureView {
    fun openBrochurePage(
        brochureId: String,
        page: Category,
        isDynamic: Boolean,
        sourceType: String,
        sourceElement: Element,
        sourceFeature: String,
        sourcePlacement: Placement,
        sourceAdFormat: Format,
        nextBrochuresQueue: BrochureQueue,
    )
    /**
     * Takes the same attribution and queue as openBrochurePage, plus a TaltatiaImageView; the two
     * methods differ only in that argument.
     */
    fun openBrochurePageWithImage(
        brochureId: String,
        page: Category,
        isDynamic: Boolean,
        sourceType: String,
        sourceElement: Element,
        sourceFeature: String,
        sourcePlacement: Placement,
        sourceAdFormat: Format,
        imageView: TaltatiaImageView,
        nextBrochuresQueue: BrochureQueue
    )

    fun setToolbarVisible(visible: Boolean)

    fun showPublisherHeader(
        brochureId: String,
        publisherId: String,
        publisherName: String,
        publisherLogo: OfferImage,
        hasOffers: Boolean,
    )

    fun showBrochureLocation(brochureId: String, publisherId: String, location: Location, showTooltip: Boolean)
    fun showEmptyState()

    fun showLoading()
    fun setBrochureInfo(title: String, subtitle: CharSequence, openingHours: CharSequence)
    fun getBounds(): Rect
    fun hideBottomBar()
    fun showBottomBar()
    fun clearBrochure()
    fun hideTooltip()
    fun showBrochureOffers(brochureViewModel: BrochureViewModel, hasOffers: Boolean)
    /**
     * The listener's type is GetShoppingListUseCase, the same type the presenter's
     * setEventListener takes.
     */
    fun setEventListener(onEvent: GetShoppingListUseCase)
    fun setBottomSheetExpanded(expanded: Boolean, animate: Boolean)
    fun trackBrochureOpened(brochureId: String)
    fun openOfferLink(
        offerContext: OfferContext,
        brochureSource: String,
        publisherName: String,
        userLocation: LocationInfo,
        referrer: String
    )
    fun showStore(store: Store)
    fun scrollToTop()
    fun showShareSheet()
    fun closeOffer()
    fun setLoading(loading: Boolean)
    fun refreshPages()
    fun openPublisherBrochures(brochureId: String, currentPage: Category, publisherId: String)
    fun navigatePage(isNextButtonClicked: Boolean)
    /**
     * BrochureViewState is the same type that BrochureOfferActions.loadBrochureOffer may return
     * beside its view model.
     */
    fun setState(state: BrochureViewState)
    fun getActivityResultLauncher(): ActivityResultLauncher<Intent>
    fun dismissOverlay()
    fun close()
}
