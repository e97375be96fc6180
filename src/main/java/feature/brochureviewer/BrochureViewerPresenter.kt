/*
 * Defines the presenter that drives the brochure viewer through BrochureViewerContract. It
 * receives lifecycle callbacks, page and touch events, offer, favorite and shopping-list actions,
 * and tracking requests. It exposes the current brochure, page, loading state and view mode back
 * to its callers. Six members take a CoroutineScope argument from the caller.
 */
package feature.brochureviewer

import action.SourceType
import android.graphics.Rect
import base.mvp.Presenter
import com.taltatia.images.view.TaltatiaImageView
import element.Element
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import model.Badge
import model.Category
import model.FavoriteType
import model.Format
import model.OfferContext
import model.OfferItem
import model.Placement
import navigation.BackButtonSource
import queue.BrochureQueue
import shoppinglist.ListResult
import shoppinglist.ShoppingListItem
import tracking.ExternalTracking
import viewmodel.BrochureViewModel
import viewmodel.ImageQuality
import viewmodel.LinkoutViewModel
import viewmodel.OverlayOfferViewModel

/**
 * Fixing V to BrochureViewerContract means attachView receives a view offering both preview and
 * full-brochure operations.
 */
interface BrochureViewerPresenter: Presenter<BrochureViewerContract> {

    fun getViewMode(): String?
    fun onPageSelected(position: Int)
    fun onPageChanged(pageNumber: Category)
    fun onPageTouch(page: Category?, x: Float, y: Float)
    fun isOfferPanelOpen(): Boolean

    fun showOverlayOffer(overlayOfferViewModel: OverlayOfferViewModel)
    fun onBackPressed()
    fun onResume()
    fun onStart()
    fun onStop()
    fun onPause()
    fun setProgressVisible(visible: Boolean)
    fun onDestroyView()
    fun isFavorite(): Boolean
    fun getBrochureId(): String
    /**
     * The scope is nullable here, unlike the other five scope-taking members.
     */
    fun startObserving(coroutineScope: CoroutineScope?)
    fun getCurrentPage(): Category
    fun trackOfferInteraction(
        offerContext: OfferContext,
        name: String,
        publisherName: String,
        position: Category,
        publisherId: String,
        contentOrigin: String,
        externalTracking: ExternalTracking,
        source: String,
    )
    fun clearSelection()
    fun trackSource(source: String)
    /**
     * Unlike BrochureOfferActions.addOfferToShoppingList, this also takes the current viewMode;
     * failure comes back inside the Result.
     */
    suspend fun addToShoppingList(
        overlayOfferViewModel: OverlayOfferViewModel,
        shoppingList: ListResult,
        viewMode: String
    ): Result<ShoppingListItem.AddResult>
    fun updateImageQuality(page: Category, quality: ImageQuality)
    fun setEventListener(onEvent: GetShoppingListUseCase)
    fun getPageIdStore(): PageIdStore
    /**
     * A StateFlow always holds a value, so a new collector immediately receives the current
     * BrochureViewModel.
     */
    fun getBrochure(): StateFlow<BrochureViewModel>
    fun trackVisiblePages(
        coroutineScope: CoroutineScope,
        firstVisiblePage: Category?,
        lastVisiblePage: Category?,
        currentPage: Category?,
    )
    fun onAction(action: SourceType)
    fun preloadPages(coroutineScope: CoroutineScope, brochurePageCount: Int, brochureViewModel: BrochureViewModel)
    fun getBounds(): Rect
    fun showPreviewImage(
        previewImageUrl: String,
        transitionName: String,
        onFinished: (() -> Unit)?,
    )
    fun isLoading(): Boolean
    fun refreshBrochure(coroutineScope: CoroutineScope)
    /**
     * withInfiniteScroll defaults to false for callers; under Kotlin rules, implementing classes
     * inherit this default and cannot redeclare it.
     */
    fun onNextClicked(coroutineScope: CoroutineScope, withInfiniteScroll: Boolean = false)
    fun trackOfferClick(
        offerId: String,
        contentOrigin: String,
        placement: Placement,
        adFormat: Format,
        isOfferClickTracked: Boolean,
        position: Category,
        feature: String,
    )

    /**
     * Carries the full attribution of where the brochure was opened from (source, engagement and
     * search ids, placement, features, element, badge, favorite id, referrer) together with the
     * queue of following brochures; storeId is the only nullable argument.
     */
    fun openBrochure(
        brochureId: String,
        brochureSource: String,
        brochureEngagementId: String,
        brochureSearchId: String,
        pageNumber: Category,
        offerId: String,
        storeId: String?,
        pageType: String,
        adFormat: Format,
        placement: String,
        childFeature: String,
        feature: String,
        element: Element,
        nextBrochuresQueue: BrochureQueue,
        badge: Badge,
        favoriteId: String,
        referrer: String,
        coroutineScope: CoroutineScope,
    )

    /**
     * externalTracking is nullable here, whereas trackOfferInteraction requires one.
     */
    fun openImageViewer(
        brochureId: String,
        isDynamic: Boolean,
        sourceType: String,
        sourceElement: Element,
        sourceFeature: String,
        sourcePlacement: Placement,
        sourceAdFormat: Format,
        externalTracking: ExternalTracking?,
        imageView: TaltatiaImageView
    )

    fun isPreviewShowing(): Boolean
    fun setViewMode(viewMode: String?)
    fun setDynamicMode(isDynamic: Boolean)
    /**
     * Location, source, view mode, back-button source, placement and offerId may all be null;
     * shouldTrackEngagement is passed as a flag alongside them.
     */
    fun trackEngagement(
        latitude: Double?,
        longitude: Double?,
        source: String?,
        viewMode: String?,
        action: SourceType,
        fromBackButton: BackButtonSource?,
        placement: Placement?,
        element: Element,
        favoriteType: FavoriteType,
        offerId: String?,
        shouldTrackEngagement: Boolean,
    )
    fun setAutoScrollEnabled(enabled: Boolean)
    fun onFavoriteRefreshed()
    fun onSwipeStart()
    fun onSwipeEnd()
    fun openLinkout(linkoutViewModel: LinkoutViewModel)
    fun onClosed()
    fun loadBrochureFrom(source: String, viewMode: String)
    fun onOverlayOfferClicked(overlayOfferViewModel: OverlayOfferViewModel)
    fun reload()
    fun onSearchQueryChanged(query: String)
    fun onScreenShown()
    fun onViewCreated()
    fun showNextBrochure()
    fun onZoomChanged(zoomFactor: Float)
    fun showOffers(offerPairs: List<Pair<OfferItem, ExternalTracking>>)
    fun showShoppingListDialog(
        overlayOfferViewModel: OverlayOfferViewModel,
        shoppingList: ListResult,
    )
}
