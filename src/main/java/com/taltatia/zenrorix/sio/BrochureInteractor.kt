/*
 * Builds the brochure viewer's data and carries out its user actions as RxJava streams. It loads a
 * brochure with its pages, offers and saved clippings into view models, marks brochures as read,
 * clips and unclips offers, toggles favorites and fetches the next brochure. Repository calls are
 * subscribed on the io scheduler, and most results are observed on the ui scheduler, so callers
 * receive them on the main thread. Several methods subscribe internally as fire-and-forget and
 * only log failures, while the others return streams that do nothing until the caller subscribes.
 * Private extension functions at the end turn network, database and preview models into view
 * models for these paths.
 */
package com.taltatia.zenrorix.sio

import android.annotation.SuppressLint

import androidx.fragment.app.FragmentActivity

import com.taltatia.api.content.model.PublisherNetworkModel
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.common.utils.BrochureViewEntry
import com.taltatia.common.utils.BrochureViewStatsSettings
import com.taltatia.common.utils.DateHelper
import com.taltatia.common.utils.ValidityFormatter
import com.taltatia.zenrorix.api.destinations.model.BrochureDetail
import com.taltatia.zenrorix.api.images.ImagePolicyGroup
import com.taltatia.zenrorix.api.images.ImageUrlMapper
import com.taltatia.zenrorix.api.publisher.response.PublisherApiResponse
import com.taltatia.zenrorix.api.v2.model.BaseBrochurePage
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresViewModel
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.favorites.data.SimpleFavorable
import com.taltatia.zenrorix.repository.brochures.BrochurePreview
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.repository.brochures.PublisherIdToPublisherLogoUrlMapper
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shelf.BrochureViewerNextBrochureManager
import com.taltatia.zenrorix.shoppinglist.database.model.Clipping
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListItemDeletedFromOfferEvent
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventScreenName
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventSource
import com.taltatia.zenrorix.sio.domain.exception.BrochureExpiredException
import com.taltatia.zenrorix.sio.model.BrochurePageViewModel
import com.taltatia.zenrorix.sio.model.BrochureViewModel
import com.taltatia.zenrorix.sio.model.LinkoutViewModel
import com.taltatia.zenrorix.sio.model.OverlayOfferViewModel
import com.taltatia.zenrorix.sio.model.VideoViewModel
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

import java.text.ParseException
import java.util.Calendar
import java.util.UUID

/**
 * Holds no mutable state of its own. Every call is answered through the injected repositories,
 * settings, mappers and the feature flag wrapper.
 */
class BrochureInteractor(
    private val brochuresRepository: BrochuresRepository,
    private val offersRepository: OffersRepository,
    private val schedulersProvider: SchedulersProvider,
    private val brochureViewStatsSettings: BrochureViewStatsSettings,
    private val favoriteRepository: FavoriteRepository,
    private val shoppingListRepository: ShoppingListRepository,
    private val validityFormatter: ValidityFormatter,
    private val publisherIdToPublisherLogoUrlMapper: PublisherIdToPublisherLogoUrlMapper,
    private val imageUrlMapper: ImageUrlMapper,
    private val nextBrochureManager: BrochureViewerNextBrochureManager,
    private val toggleAddItemToShoppingListUseCase: ToggleAddItemToShoppingListUseCase,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val apptimizeWrapper: ApptimizeWrapper
) : BrochureContract.Interactor {

    /**
     * Each read of this property builds a new chain on the repository's favorite change stream.
     * Subscription happens on io and items are delivered on ui.
     */
    override val favoritesObservable: Observable<String>
        get() = favoriteRepository.favoriteChangeObservable
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())

    /**
     * Returns the brochure view model, whose pages carry offers, link-outs and videos, paired with
     * overlay view models built from clippings already saved for the brochure. The Single fails if
     * any of the four loads fails, since zip and zipWith pass on the first error. It also fails
     * with BrochureExpiredException once publishedUntil has passed.
     */
    override fun loadBrochureAndOffers(brochureId: Long): Single<Pair<BrochureViewModel, List<OverlayOfferViewModel>>> {

        // With the metadata flag on, the V2 endpoint supplies showPremiumPanel as is. Otherwise
        // the value is derived locally from the older response.
        val brochureObserver: Single<BrochureDetail> =
            if (apptimizeWrapper.isFeatureFlagOn("android_feature_brochure_metadata_enabled")) {
                brochuresRepository.getBrochureV2(brochureId)
            } else {
                // Elvis binds tighter than &&, so this reads hasOffers == true && (premiumRetailer
                // ?: false). For example, hasOffers=true with premiumRetailer=null gives false,
                // and hasOffers=null gives false whatever premiumRetailer is.
                brochuresRepository.getBrochure(brochureId).map { brochureResponse ->
                    brochureResponse.copy(
                        showPremiumPanel = brochureResponse.hasOffers == true && brochureResponse.premiumRetailer ?: false
                    )
                }
            }

        // The brochure, page and offer loads run in parallel on io. The combiner maps each page,
        // in response order, to a page view model using fixed image positions: index 3, index 7
        // and the last image. A page with fewer than eight images throws inside the combiner and
        // fails the whole Single.
        return Single.zip(
            brochureObserver.subscribeOn(schedulersProvider.io()),
            brochuresRepository.loadBrochurePages(brochureId).subscribeOn(schedulersProvider.io()),
            offersRepository.loadBrochureOffers(brochureId).subscribeOn(schedulersProvider.io()),
            Function3<
                BrochureDetail,
                List<BaseBrochurePage>,
                List<Offer>,
                Pair<BrochureDetail, MutableList<BrochurePageViewModel>>
                > { brochureResponse, brochurePagesResponse, offers ->
                Pair(brochureResponse, brochurePagesResponse.mapTo(mutableListOf(),
                    { page ->
                        BrochurePageViewModel(
                            brochureId = brochureId,
                            pageNumber = page.page,
                            normalImageUrl = page.pageImages[3].url,
                            zoomImageUrl = page.pageImages[7].url,
                            previewImageUrl = page.pageImages.last().url,
                            linkouts = mapLinkouts(page, brochureId),
                            offers = mapOffers(offers, page),
                            videos = mapVideoList(page)
                        )
                    }))
            }
        ).subscribeOn(schedulersProvider.io())
            .zipWith(
                shoppingListRepository.getClippingsForBrochure(brochureId).subscribeOn(schedulersProvider.io()),
                BiFunction<
                    Pair<BrochureDetail, List<BrochurePageViewModel>>,
                    List<ShoppingListItemDatabaseModel>,
                    Pair<BrochureViewModel, List<OverlayOfferViewModel>>
                    > { brochurePagesPair, shoppingListItems ->
                    val brochureResponse = brochurePagesPair.first
                    // A brochure without a publisher throws NullPointerException here, which
                    // surfaces as the Single's error.
                    val publisher = brochureResponse.publisher!!
                    val favorable = publisher.asFavorable()
                    // Blocks inside the combiner until the favorite lookup finishes. The combiner
                    // runs on the thread that completed the zip, which is an io thread, not ui.
                    val isFavorited = favoriteRepository.isFavorited(favorable).blockingGet()
                    // Reads the local read flag, which markBrochureAsRead writes to the same
                    // settings.
                    val isReadBrochure = brochureViewStatsSettings.isReadBrochure(brochureId)
                    // The logo URL comes from the publisher id alone and is then passed through
                    // the image mapper with the sheet logo policy.
                    val logoUrl = publisherIdToPublisherLogoUrlMapper.map(publisher.id)
                    val brochureViewModel =
                        BrochureViewModel(
                            brochureId,
                            brochureResponse.title,
                            validityFormatter.format(brochureResponse.validFrom.time, brochureResponse.validUntil.time),
                            isFavorited,
                            publisher.publisherType.asFavoriteType().name,
                            publisher.favoriteValue,
                            publisher.id,
                            publisher.displayName,
                            imageUrlMapper.map(logoUrl, ImagePolicyGroup.PE_SHEET_PUBLISHER_LOGO),
                            isReadBrochure,
                            brochureResponse.type.name,
                            brochureResponse.showPremiumPanel ?: false,
                            brochurePagesPair.second,
                            brochureResponse.publishedUntil
                        )
                    // The overlay list is built from saved shopping list clippings, not from the
                    // brochure's offers. Every item is labelled with this brochure's id and the
                    // publisher's display name.
                    val overlayOfferViewModels = shoppingListItems.mapTo(mutableListOf()) {
                        it.mapTo(brochureId, publisher.displayName)
                    }
                    Pair(brochureViewModel, overlayOfferViewModels)
                }
            ).flatMap { pagesClippingsPair ->
                val publishedUntilDate = pagesClippingsPair.first.publishedUntil
                // The expiry check runs after all data has loaded, so an expired brochure still
                // costs the full set of requests.
                val now = Calendar.getInstance()
                // Date.after is strict, so a publishedUntil equal to the current instant still
                // counts as valid.
                if (now.time.after(publishedUntilDate))
                    Single.error(BrochureExpiredException(brochureId))
                else
                    Single.just(pagesClippingsPair)
            }.observeOn(schedulersProvider.ui())
    }

    /**
     * Uses the same mapping as the overlay list in loadBrochureAndOffers, but the caller supplies
     * the publisher name. Missing offer ids become "-1" and missing geometry becomes 0.
     */
    override fun getClippingsFor(brochureId: Long, publisherName: String): Single<List<OverlayOfferViewModel>> {
        return shoppingListRepository.getClippingsForBrochure(brochureId)
            .flatMapObservable { Observable.fromIterable(it) }
            .map { it.mapTo(brochureId, publisherName) }
            .toList()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
    }

    /**
     * Errors from either endpoint are logged and replaced by an empty list, so callers never see a
     * failure from this load. No schedulers are applied here, so the chain runs wherever the
     * repository's Single runs.
     */
    override fun loadPersonalisedOffers(brochureId: Long): Single<List<Offer>> {
        return if (apptimizeWrapper.isFeatureFlagOn("android_feature_brochure_viewer_premium_panel_offers_placements_enabled")) {
            offersRepository.loadBrochurePersonalisedOffersV2(brochureId)
                .onErrorReturn { throwable ->
                    Hipster.e("Error loading PersonalisedOffersV2", throwable).send()
                    return@onErrorReturn listOf()
                }
        } else {
            offersRepository.loadBrochurePersonalisedOffers(brochureId)
                .onErrorReturn { throwable ->
                    Hipster.e("Error loading PersonalisedOffers", throwable).send()
                    return@onErrorReturn listOf()
                }
        }
    }

    /**
     * Returns the raw database models without mapping and without any subscribeOn or observeOn,
     * unlike getClippingsFor.
     */
    override fun getClippingsForBrochure(brochureId: Long): Single<List<ShoppingListItemDatabaseModel>> {
        return shoppingListRepository.getClippingsForBrochure(brochureId)
    }

    // Ticker and notification pages count as an explicit read; any other page only marks favorited brochures
    @SuppressLint("CheckResult")
    override fun markBrochureAsRead(brochureId: Long, publisherId: Long, pageType: String) {
        // Brochures already recorded as read in the settings skip both the repository write and
        // the settings update.
        if (brochureViewStatsSettings.isReadBrochure(brochureId)) {
            return
        }
        val mechanizm = when (pageType) {
            "Ticker",
            "MultiNotification",
            "SingleNotification" -> "EXPLICIT"
            else -> "IMPLICIT"
        }
        // EXPLICIT marks the brochure unconditionally. IMPLICIT first asks whether the brochure is
        // favorited and completes without marking when it is not.
        val save = if (mechanizm == "EXPLICIT") {
            favoriteRepository.markBrochureAsRead(brochureId, mechanizm)
        } else {
            favoriteRepository.isBrochureFavorited(brochureId)
                .flatMapCompletable { isFavorite ->
                    if (isFavorite) {
                        favoriteRepository.markBrochureAsRead(brochureId, mechanizm)
                    } else {
                        Completable.complete()
                    }
                }
        }
        // The success callback also runs when the IMPLICIT path completed without marking. A
        // non-favorited brochure is then still recorded locally as read, so later calls for it
        // return early at the top. Failures are only logged.
        save.subscribeOn(schedulersProvider.io())
            .subscribe(
                {
                    // The publisher is stored before the read entry, and both writes go to the
                    // same settings object that isReadBrochure checks.
                    brochureViewStatsSettings.insertPublisher(publisherId)
                    brochureViewStatsSettings.insertReadBrochure(BrochureViewEntry(brochureId, publisherId))
                }, { error -> Hipster.e(error, "Could not mark brochure ($brochureId,$publisherId) as read ") }
            )
    }

    /**
     * Plain delegation with no schedulers applied.
     */
    override fun isFavorited(favorable: Favorable): Single<Boolean> =
        favoriteRepository.isFavorited(favorable)

    /**
     * The source label is fixed to "BrochureViewer", and the activity is passed through to the
     * repository unchanged.
     */
    override fun toggleFavorite(favorable: Favorable, optedOutDialogContainer: FragmentActivity) {
        favoriteRepository.privacyAwareToggleFavorite("BrochureViewer", favorable, optedOutDialogContainer)
    }

    /**
     * Subscribes immediately with no scheduler set here. Success is ignored and failures are
     * logged. The page and brochure id go to the use case together with fixed source and screen
     * names for tracking.
     */
    @SuppressLint("CheckResult")
    override fun clipOffer(brochureId: Long, page: Int, offerId: String) {
        toggleAddItemToShoppingListUseCase.run(
            offerId = offerId,
            brochureId = brochureId,
            page = page,
            source = ShoppingListOfferEventSource.OFFER_ON_BROCHURE_PAGE,
            screenName = ShoppingListOfferEventScreenName.OFFER_ON_BROCHURE_PAGE
        ).subscribe({ }, { error -> Hipster.e(error, "Could not save offer") })
    }

    /**
     * Saves a drawn clipping region as a new shopping list item whose image is the page's image.
     * When the brochure has exactly one preview image per page, those URLs are used and no page
     * request is made. The overlay's page is used directly as an index into the URL list, so an
     * out-of-range page fails the stream with IndexOutOfBoundsException.
     */
    override fun addBrochureClipping(overlayOfferViewModel: OverlayOfferViewModel): Flowable<ShoppingListItemDatabaseModel> =
        brochuresRepository.loadBrochure(overlayOfferViewModel.brochureId)
            .flatMap { brochure ->
                if (brochure.pageCount == brochure.previewImages.size) {
                    Single.just(Pair(brochure, brochure.previewImages.map { it.url }))
                } else {
                    brochuresRepository.loadBrochurePages(brochure.id)
                        .map { pages ->
                            val pageUrls = pages.map {
                                // The 320x480 image is preferred, and the page's first image is
                                // the fallback. A page with no images makes first() throw
                                // NoSuchElementException, which fails the stream.
                                val url = it.pageImages.firstOrNull { pageImage ->
                                    pageImage.size == BROCHURE_PAGE_IMAGE_SIZE_FOR_SHOPPING_LIST
                                }?.url
                                    ?: it.pageImages.first().url
                                url
                            }
                            Pair(brochure, pageUrls)
                        }
                }
            }
            .flatMap { brochureAndPages ->
                val brochure = brochureAndPages.first
                val pages = brochureAndPages.second

                // A fresh random UUID is made on each call, so clipping the same region twice
                // stores two items. The Clipping arguments are positional and must follow its
                // constructor order, with the nulls and falses filling fields that have no value
                // here.
                shoppingListRepository.addShoppingListItem(
                    ShoppingListItemDatabaseModel(
                        title = overlayOfferViewModel.name,
                        imageUrl = pages[overlayOfferViewModel.page],
                        uuid = UUID.randomUUID().toString(),
                        clipping =
                        Clipping(
                            brochure.publisher?.id,
                            brochure.publisher?.displayName,
                            overlayOfferViewModel.brochureId,
                            overlayOfferViewModel.page,
                            overlayOfferViewModel.y,
                            overlayOfferViewModel.x,
                            overlayOfferViewModel.width,
                            overlayOfferViewModel.height,
                            null,
                            brochure.validUntil,
                            null,
                            null,
                            null,
                            false,
                            false
                        )
                    )
                )
            }
            .subscribeOn(schedulersProvider.io())
            .toFlowable()

    /**
     * The tracking event is sent only after the delete succeeds and uses the deleted item's stored
     * page, prices and uuid.
     */
    @SuppressLint("CheckResult")
    override fun unclipOffer(offerId: String, publisherId: Long) {
        // A deleted clipping without a brochureId makes the !! throw inside doOnSuccess. That
        // error reaches the error handler, so it is logged and no event is sent.
        shoppingListRepository.deleteOfferItem(offerId).doOnSuccess { clipping ->
            trackingEventNotifier.notifyEvent(
                ShoppingListItemDeletedFromOfferEvent(
                    brochureId = clipping.clipping.brochureId!!,
                    itemId = clipping.id,
                    name = clipping.title,
                    offerId = offerId,
                    source = ShoppingListOfferEventSource.OFFER_ON_BROCHURE_PAGE,
                    screenName = ShoppingListOfferEventScreenName.OFFER_ON_BROCHURE_PAGE,
                    publisherId = publisherId,
                    pageNumber = clipping.clipping.pageNumber,
                    regularPrice = clipping.clipping.originalPrice,
                    reducedPrice = clipping.clipping.reducedPrice,
                    uuid = clipping.uuid
                )
            )
        }
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                { },
                { error ->
                    Hipster.e(error, "Could not unclip offer $offerId").send()
                }
            )
    }

    /**
     * All three arguments must be non-null. Otherwise the stream errors at once with a bare
     * Throwable and the manager is never called.
     */
    override fun getNextBrochure(brochureId: Long?, width: Double?, height: Double?): Flowable<SimilarBrochuresViewModel> {
        return if (brochureId != null && width != null && height != null) {
            nextBrochureManager.loadNextBrochure(brochureId, width, height)
                .map { it.mapToSimilarBrochureViewModel() }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
        } else {
            Flowable.error(Throwable())
        }
    }

    /**
     * Passed through unchanged, with no schedulers applied here.
     */
    override fun loadPublisherInfo(brochureId: Long): Flowable<PublisherApiResponse> =
        brochuresRepository.loadPublisherInfo(brochureId)

    /**
     * Builds the favorable from the same type and value that BrochureViewModel receives, so the
     * favorite lookup and the view model agree.
     */
    private fun PublisherNetworkModel.asFavorable(): Favorable = SimpleFavorable(
        publisherType.asFavoriteType(),
        favoriteValue
    )

    /**
     * Any type other than MALL or RETAILER, including "MANUFACTURER", maps to SEARCH. This pairs
     * with favoriteValue, which returns the display name for manufacturers.
     */
    private fun String.asFavoriteType() = when (this) {
        "MALL" -> FavoriteType.MALL
        "RETAILER" -> FavoriteType.RETAILER
        else -> FavoriteType.SEARCH
    }

    /**
     * Other publishers use the decimal id string, for example id 42 gives "42".
     */
    private val PublisherNetworkModel.favoriteValue
        get(): String = when (publisherType) {
            // manufacturers are saved as 'SEARCH' favorites by their name
            "MANUFACTURER" -> displayName
            else -> id.toString()
        }

    /**
     * Follows the favorite rules of favoriteValue: a manufacturer becomes a SEARCH favorite keyed
     * by name. Any other type is passed as its raw string, without asFavoriteType, keyed by the
     * publisher id string.
     */
    private fun BrochurePreview.mapToSimilarBrochureViewModel(): SimilarBrochuresViewModel {
        val isDynamicBrochure = type == BrochurePreview.Type.DYNAMIC
        val (brandOrPublisherType, brandOrPublisherName) = when (publisherType) {
            "MANUFACTURER" -> Pair(FavoriteType.SEARCH.name, publisherName)
            else -> Pair(publisherType, publisherId.toString())
        }

        // Both dates default to 0 so that a parse failure still yields a model. If validFrom
        // parses but validUntil does not, validFrom keeps its parsed value and validUntil stays 0.
        var validFrom = 0L
        var validUntil = 0L

        // Each call gets its formatter from DateHelper, and only ParseException is caught. Any
        // other failure propagates into the next-brochure stream.
        try {
            validFrom = DateHelper.dateInFormat().parse(this.validFrom).time
            validUntil = DateHelper.dateInFormat().parse(this.validUntil).time
        } catch (exception: ParseException) {
            Hipster.e(exception, "Failed parsing validity dates")
        }

        // The arguments are positional and must match the SimilarBrochuresViewModel constructor
        // order.
        return SimilarBrochuresViewModel(
            brandOrPublisherType,
            brandOrPublisherName,
            brochureId,
            pageCount,
            brochurePreviewUrl,
            publisherName,
            validityFormatter.format(validFrom, validUntil),
            false,
            isDynamicBrochure,
            publisherId
        )
    }

    /**
     * The brochure id and publisher name come from the caller, not from the stored clipping, and
     * publisherId is taken as stored. A null page maps to 0 and null geometry maps to 0f.
     */
    private fun ShoppingListItemDatabaseModel.mapTo(brochureId: Long, publisherName: String): OverlayOfferViewModel =
        OverlayOfferViewModel(
            id = clipping.offerId ?: "-1",
            brochureId = brochureId,
            page = clipping.pageNumber ?: 0,
            name = title,
            y = clipping.top ?: 0f,
            x = clipping.left ?: 0f,
            width = clipping.width ?: 0f,
            height = clipping.height ?: 0f,
            publisher = publisherName,
            publisherId = clipping.publisherId
        )

    /**
     * Keeps only offers whose page equals this page's number, so each page scan covers the full
     * offer list.
     */
    private fun mapOffers(offers: List<Offer>, page: BaseBrochurePage) =
        offers.filter { it.page == page.page }
            .map {
                // The arguments are positional and follow the OverlayOfferViewModel constructor
                // order, with publisherId the only named one.
                OverlayOfferViewModel(
                    it.id,
                    it.brochureId,
                    it.page,
                    it.title,
                    it.coordinatesTopLeftX.toFloat(),
                    it.coordinatesTopLeftY.toFloat(),
                    it.coordinatesWidth.toFloat(),
                    it.coordinatesHeight.toFloat(),
                    it.brandName,
                    publisherId = it.publisherId
                )
            }

    /**
     * Link-outs without a position are dropped first, so the 0.5f fallbacks apply only when a
     * coordinate inside a present position is null.
     */
    private fun mapLinkouts(page: BaseBrochurePage, brochureId: Long): List<LinkoutViewModel> {
        return page.linkOuts
            .filter { it.position != null }
            .map { link ->
                val id = link.id
                val pageNum = page.page
                val x = link.position?.x ?: 0.5f
                val y = link.position?.y ?: 0.5f
                // The mobile href is preferred over the web one. A link-out with neither is mapped
                // to null and removed by filterNotNull.
                val url = link.links["mobile"]?.href ?: link.links["web"]?.href

                if (url != null) {
                    LinkoutViewModel(id, brochureId, pageNum, x, y, url)
                } else {
                    null
                }
            }.filterNotNull()
    }

    /**
     * Every product on the page becomes a video marker.
     */
    private fun mapVideoList(page: BaseBrochurePage): List<VideoViewModel> {
        return page.products.map { product ->
            val rectangle = product.image?.rectangle ?: product.text.rectangle
            val bottomRight = rectangle.bottomRight
            val topLeft = rectangle.topLeft
            // The marker sits at the rectangle's center. For example, topLeft (0.2, 0.4) and
            // bottomRight (0.6, 0.8) give x 0.4 and y 0.6.
            VideoViewModel(
                id = product.id,
                title = product.text.value,
                page = page.page,
                x = (bottomRight.x + topLeft.x) / 2,
                y = (bottomRight.y + topLeft.y) / 2,
                url = product.video.links
            )
        }
    }

    companion object {
        /**
         * Compared against each page image's size label when addBrochureClipping picks a page
         * image.
         */
        const val BROCHURE_PAGE_IMAGE_SIZE_FOR_SHOPPING_LIST = "320x480"
    }
}
