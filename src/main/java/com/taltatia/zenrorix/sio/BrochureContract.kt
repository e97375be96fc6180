package com.taltatia.zenrorix.sio

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.taltatia.zenrorix.api.publisher.response.PublisherApiResponse
import com.taltatia.zenrorix.architecture.BasePresenter
import com.taltatia.zenrorix.architecture.BaseView
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresViewModel
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel
import com.taltatia.zenrorix.sio.model.ZenvaVoModel
import com.taltatia.zenrorix.sio.model.LinkoutViewModel
import com.taltatia.zenrorix.sio.model.OverlayOfferViewModel
import com.taltatia.zenrorix.sio.model.Quality
import com.taltatia.zenrorix.sio.model.VideoViewModel
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Groups the View, Presenter and Interactor roles of the brochure screen so each side depends only
 * on these interfaces.
 */
interface BrochureContract {

    interface View : BaseView<Presenter> {

        fun showPremiumView(publisherId: Long, publisherLogo: String, title: String, isAlreadyViewed: Boolean)

        fun showShoppingList()

        fun openBrochurePagesOverview(brochureId: Long, page: Int, publisherId: Long)

        fun showBrochureTitle(brochureTitle: String, brochureValidity: String)

        fun revealBrochure()

        fun enableBrochurePageScrolling(enabled: Boolean)

        /**
         * offerClippings are the offers already clipped for this brochure, drawn on top of the
         * pages when it is shown.
         */
        fun showBrochure(brochure: ZenvaVoModel, page: Int, offerClippings: List<OverlayOfferViewModel>, animated: Boolean)

        fun setMenuItemsVisibility(visible: Boolean)

        /**
         * Offer ids are Strings here, while the Interactor clips and unclips by Long offer id.
         */
        fun openOffer(offerId: String, brochureId: Long, page: Int, shoppingListItemId: String)

        fun addBrochureClippingCircle(clipping: OverlayOfferViewModel)

        fun openBrochure(brochureId: Long, page: Int, isScrolling: Boolean, source: String?, campaignId: String?, brochureReferrer: String, title: String?, publisherName: String?)

        fun openBrochureWithoutAnimation(brochureId: Long, page: Int, isScrolling: Boolean, brochureReferrer: String, source: String?, campaignId: String?)

        fun refreshLastPage()

        fun showSimilarBrochures()

        fun showSimilarOffersTitle()

        fun hideNextButton()

        fun refreshClippings(clippings: List<OverlayOfferViewModel>)

        fun loadPublisherImage(path : String?)

        fun setOfferUnClipped(clippedOffer: OverlayOfferViewModel)

        fun setOfferClipped(clippedOffer: OverlayOfferViewModel, animate: Boolean)

        fun showVideo(video: VideoViewModel)

        fun displayOverflowMenuToolTip()

        fun setLoading(show: Boolean)

        fun openLinkout(url: String)

        fun showNextButton()

        fun showPage(page : Int, forced : Boolean)

        fun setStarIconBordered()

        fun setStarIconFilled()

        fun showOnBoardingClippingOffer()

        fun showErrorLoadingBrochure()

    }

    interface Presenter : BasePresenter<View> {

        fun onFavoriteMenuItemClicked(fragmentActivity: FragmentActivity)

        fun onNextClicked()

        var initEventTracked: Boolean

        fun onPagesOverviewClicked()

        fun onPageSelectedFromOverview(page: Int)

        var brochureSource: String?

        fun brochureSelected(brochureId: Long, page: Int, animated: Boolean, source: String?, campaignId: String?, brochureReferrer: String, title: String?, publisherName: String?)

        var campaignId: String?

        var referrer: String

        /**
         * onLink is optional and defaults to null, so callers that do not handle links can omit
         * it.
         */
        fun onBrochureInitialized(latitude: Double, longitude: Double, source: String?, campaignId: String?, brochureReferrer: String, title: String?, imageUrl: String?, onLink: ((path: String) -> Unit)? = null)

        fun onBrochureEntryPageInitialized()

        /**
         * quality arrives here as a raw Int, while onBrochurePageLoaded takes the Quality type.
         */
        fun onBrochureScrolled(page: Int, quality: Int)

        fun onBrochurePageLoaded(page: Int, quality: Quality)

        fun onBrochureExit()

        fun onShoppingListButtonClicked()

        /**
         * page defaults to 1 and source to null. campaignId, title, imageUrl and publisherName
         * have no defaults and must be passed, even as null.
         */
        fun setBrochureIdAndPage(id: Long, page: Int = 1, source: String? = null, campaignId: String?, referrer: String, title: String?, imageUrl: String?, publisherName: String?)

        fun saveOfferToShoppingList(clippingId: String, page: Int)

        fun onOfferSavedToShoppingList(saveOfferId: String, page: Int)

        fun onOfferRemovedFromShoppingList(offerId: String, page: Int)

        fun onOfferClicked(offerViewModel: OverlayOfferViewModel)

        fun removeClippingCircleFromShoppingList(shoppingListItemId: String)

        fun onTapVideo(videoModel: VideoViewModel)

        fun onOverflowMenuClicked()

        /**
         * Defaults to false when the caller does not say whether a view was added.
         */
        fun displayOverflowIfNeeded(isViewAdded: Boolean = false)

        fun overflowToolTipDisplayed()

        fun onBrochureZoomed(magnification: Float)

        fun offersViewed(offerIds: List<String>)

        fun configStarIcon(@DrawableRes regular: Int, @DrawableRes bordered: Int, zenvaVoModel: ZenvaVoModel)

        /**
         * xRatio and yRatio give the press position relative to the page, not in pixels.
         */
        fun onLongBrochureClick(page: Int, xRatio: Float, yRatio: Float)

        fun onLinkoutClicked(linkout: LinkoutViewModel)

        fun saveClippingOffer(offer: OverlayOfferViewModel, source: String?)

        fun onOfferDeeplinked(offerId: String, brochureId: String, campaignId: String, source: String, referrer: String, animate: Boolean)
    }

    interface Interactor {

        /**
         * Each emitted String identifies a favorite change; subscribers should expect repeated
         * emissions.
         */
        val favoritesObservable: Observable<String>

        fun loadPersonalisedOffers(brochureId: Long): Single<List<Offer>>

        fun isFavorited(favorable: Favorable): Single<Boolean>

        /**
         * All filters are nullable, so a next brochure can be asked for without a publisher, date
         * or distance.
         */
        fun getNextBrochure(publisherId: Long?, date: Double?, distance: Double?): Flowable<SimilarBrochuresViewModel>

        fun addBrochureClipping(overlayOfferViewModel: OverlayOfferViewModel): Flowable<ShoppingListItemDatabaseModel>

        /**
         * Needs a non-null campaignId, while clipOffer accepts null.
         */
        fun getClippingsFor(brochureId: Long, campaignId: String): Single<MutableList<OverlayOfferViewModel>>

        fun clipOffer(offerId: Long, brochurePage: Int, campaignId: String?)

        fun unclipOffer(campaignId: String, offerId: Long)

        /**
         * Emits once, with the brochure and its overlay offers together, so both come from the
         * same load.
         */
        fun loadBrochureAndOffers(id: Long): Single<Pair<ZenvaVoModel, List<OverlayOfferViewModel>>>

        fun toggleFavorite(favorable: Favorable, fragmentActivity: FragmentActivity)

        fun getClippingsForBrochure(brochureId: Long): Single<MutableList<ShoppingListItemDatabaseModel>>

        /**
         * page is a Long here, though pages are Ints elsewhere in this contract.
         */
        fun markBrochureAsRead(brochureId: Long, page: Long, source: String?)

        fun loadPublisherInfo(publisherId: Long): Flowable<PublisherApiResponse>

    }
}
