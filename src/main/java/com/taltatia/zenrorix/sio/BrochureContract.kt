/*
 * Declares the three roles of a brochure screen as nested interfaces. View renders the brochure
 * and navigates. Presenter receives user and lifecycle events. Interactor supplies data as RxJava
 * Single, Flowable and Observable streams. View is typed on Presenter through BaseView, and
 * Presenter on View through BasePresenter, so the two generic parameters tie each half to this
 * contract. Only signatures are declared, so call order and threading are left to the implementing
 * classes.
 */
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
import com.taltatia.zenrorix.sio.model.BrochureViewModel
import com.taltatia.zenrorix.sio.model.LinkoutViewModel
import com.taltatia.zenrorix.sio.model.OverlayOfferViewModel
import com.taltatia.zenrorix.sio.model.Quality
import com.taltatia.zenrorix.sio.model.VideoViewModel
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Serves only as a namespace and has no members of its own besides the three nested interfaces.
 */
interface BrochureContract {

    interface View : BaseView<Presenter> {

        fun showPremiumView(publisherId: Long, publisherLogo: String, title: String, isAlreadyViewed: Boolean)

        fun showShoppingList()

        fun openBrochurePagesOverview(brochureId: Long, page: Int, publisherId: Long)

        fun showBrochureTitle(brochureTitle: String, brochureValidity: String)

        fun revealBrochure()

        fun enableBrochurePageScrolling(enabled: Boolean)

        fun showBrochure(brochure: BrochureViewModel, page: Int, offerClippings: List<OverlayOfferViewModel>, animated: Boolean)

        fun setMenuItemsVisibility(visible: Boolean)

        fun openOffer(offerId: String, brochureId: Long, pageNumber: Int, publisherName: String?)

        fun addBrochureClippingCircle(clipping: OverlayOfferViewModel)

        /**
         * Takes the same source fields and ad format as Presenter.brochureSelected, in the same
         * order, so they can be passed straight through.
         */
        fun openBrochure(id: Long, pageCount: Int, dynamic: Boolean, sourceType: String, sourceElement: String, sourceFeature: String, sourcePlacement: String, sourceAdFormat: String)

        /**
         * Takes only sourceType, ad format and placement, and the last two come in the opposite
         * order from openBrochure, so arguments cannot be forwarded by position.
         */
        fun openBrochureWithoutAnimation(id: Long, pageCount: Int, dynamic: Boolean, sourceType: String, sourceAdFormat: String, sourcePlacement: String)

        fun refreshLastPage()

        fun showSimilarBrochures()

        fun showSimilarOffersTitle()

        fun hideNextButton()

        fun refreshClippings(clippings: List<OverlayOfferViewModel>)

        fun loadPublisherImage(url: String)

        fun setOfferUnClipped(clippedOffer: OverlayOfferViewModel)

        fun setOfferClipped(clippedOffer: OverlayOfferViewModel, animate: Boolean)

        fun showVideo(video: VideoViewModel)

        fun displayOverflowMenuToolTip()

        fun setLoading(show: Boolean)

        fun openLinkout(url: String)

        fun showNextButton()

        fun showPage(page : Int, forced : Boolean)

        /**
         * Bordered and filled are the only two star states the View exposes; configStarIcon in
         * Presenter receives the counts that go with them.
         */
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

        var brochureSource: String

        fun brochureSelected(id: Long, totalPages: Int, isDynamic: Boolean, sourceType: String, sourceElement: String, sourceFeature: String, sourcePlacement: String, sourceAdFormat: String)

        /**
         * campaignId and referrer are nullable and can be set from outside, while
         * onBrochureInitialized also takes its own referrer argument.
         */
        var campaignId: String?

        var referrer: String?

        /**
         * onBrochureTrackingIdLoaded receives the id the brochure's tracking runs under.
         */
        fun onBrochureInitialized(latitude: Double, longitude: Double, source: String, pageType: String, campaignChannel: String?, referrer: String?, viewMode: String, onBrochureTrackingIdLoaded: (String) -> Unit)

        fun onBrochureEntryPageInitialized()

        /**
         * Reports the visible range as a first and a last page, so one scroll event can cover
         * several pages.
         */
        fun onBrochureScrolled(firstVisiblePage: Int, lastVisiblePage: Int)

        fun onBrochurePageLoaded(page: Int, quality: Quality)

        fun onBrochureExit()

        fun onShoppingListButtonClicked()

        /**
         * Unlike brochureSelected, offerId and the ad and source fields are nullable here, so a
         * caller without that context can still set the brochure and entry page.
         */
        fun setBrochureIdAndPage(brochureId: Long, entryPageNumber: Int, offerId: String?, pageType: String, sourceAdFormat: String?, sourcePlacement: String?, sourceFeature: String?, sourceElement: String?)

        /**
         * This and the two following methods each identify the offer by a String id together with
         * its page number.
         */
        fun saveOfferToShoppingList(clippingId: String, page: Int)

        fun onOfferSavedToShoppingList(saveOfferId: String, page: Int)

        fun onOfferRemovedFromShoppingList(offerId: String, page: Int)

        fun onOfferClicked(offerViewModel: OverlayOfferViewModel)

        fun removeClippingCircleFromShoppingList(shoppingListItemId: String)

        fun onTapVideo(videoModel: VideoViewModel)

        fun onOverflowMenuClicked()

        /**
         * Defaults to false when the caller does not say whether the brochure has offers.
         */
        fun displayOverflowIfNeeded(hasOffers: Boolean = false)

        fun overflowToolTipDisplayed()

        fun onBrochureZoomed(magnification: Float)

        fun offersViewed(offerIds: List<String>)

        /**
         * Receives the clipped count, the total count and the brochure.
         */
        fun configStarIcon(clippedCount: Int, totalCount: Int, brochureViewModel: BrochureViewModel)

        fun onLongBrochureClick(page: Int, xRatio: Float, yRatio: Float)

        fun onLinkoutClicked(linkout: LinkoutViewModel)

        fun saveClippingOffer(overlayOfferViewModel: OverlayOfferViewModel, viewMode: String)

        /**
         * Only offerId and isOpenedFromSearch are non-null, so any of the other tracking fields
         * may be absent.
         */
        fun onOfferDeeplinked(offerId: String, mediaSourceId: String?, campaignId: String?, sourceElement: String?, sourceFeature: String?, isOpenedFromSearch: Boolean)
    }

    /**
     * clipOffer, unclipOffer, toggleFavorite and markBrochureAsRead return Unit, so the caller
     * gets no completion or error signal from them. The other methods return streams: a Single
     * yields one value or an error.
     */
    interface Interactor {

        /**
         * Emits String values over time rather than one result, and as an Observable it has no
         * backpressure.
         */
        val favoritesObservable: Observable<String>

        fun loadPersonalisedOffers(brochureId: Long): Single<List<Offer>>

        fun isFavorited(favorable: Favorable): Single<Boolean>

        /**
         * All three filters are nullable, so a caller can leave out any of them.
         */
        fun getNextBrochure(publisherId: Long?, date: Double?, distance: Double?): Flowable<SimilarBrochuresViewModel>

        /**
         * Returns a Flowable of the stored shopping-list row rather than Unit, so the caller
         * receives the saved item.
         */
        fun addBrochureClipping(overlayOfferViewModel: OverlayOfferViewModel): Flowable<ShoppingListItemDatabaseModel>

        /**
         * The brochure's stored clippings, as overlay offers under the given publisher name.
         */
        fun getClippingsFor(brochureId: Long, publisherName: String): Single<List<OverlayOfferViewModel>>

        /**
         * clipOffer is keyed by brochure, page and offer, whereas unclipOffer takes the offer and
         * publisher ids, so undoing a clip needs a publisher id that clipping did not.
         */
        fun clipOffer(brochureId: Long, page: Int, offerId: String)

        fun unclipOffer(offerId: String, publisherId: Long)

        /**
         * Delivers the brochure and its overlay offers together as a Pair in one Single, so both
         * arrive or fail together.
         */
        fun loadBrochureAndOffers(id: Long): Single<Pair<BrochureViewModel, List<OverlayOfferViewModel>>>

        fun toggleFavorite(favorable: Favorable, fragmentActivity: FragmentActivity)

        /**
         * Unlike getClippingsFor, this returns raw database rows and needs no publisher name.
         */
        fun getClippingsForBrochure(brochureId: Long): Single<List<ShoppingListItemDatabaseModel>>

        fun markBrochureAsRead(brochureId: Long, publisherId: Long, pageType: String)

        fun loadPublisherInfo(publisherId: Long): Flowable<PublisherApiResponse>

    }
}
