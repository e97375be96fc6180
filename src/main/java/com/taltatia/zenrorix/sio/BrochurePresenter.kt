/*
 * Presenter for a brochure viewer. It loads a brochure with the user's saved offers, tracks which
 * pages are visible, clips and unclips offers, switches to the next brochure, and reports each
 * step as tracking events. It must be wired in a set order: setView first, because
 * setBrochureIdAndPage already calls the view; then setBrochureIdAndPage, which sets the brochure
 * id; then init, which loads the brochure. The loaded view model, the savedOffers map and the
 * visible page range are shared state that later calls read. Reveal, clipping and scroll handling
 * all depend on that state being in place.
 */
package com.taltatia.zenrorix.sio

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.log.Hipster
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.architecture.BasePresenter
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferEngagementUseCase
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferImpressionUseCase
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.tracking.events.OfferClicked
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListItemAdded
import com.taltatia.zenrorix.sio.model.BrochureViewModel
import com.taltatia.zenrorix.sio.model.LinkoutViewModel
import com.taltatia.zenrorix.sio.model.OverlayOfferViewModel
import com.taltatia.zenrorix.sio.model.Quality
import com.taltatia.zenrorix.sio.model.VideoViewModel
import com.taltatia.zenrorix.tracking.events.BrochureEngaged
import com.taltatia.zenrorix.tracking.events.BrochureExit
import com.taltatia.zenrorix.tracking.events.BrochureLoaded
import com.taltatia.zenrorix.tracking.events.BrochureLoadingError
import com.taltatia.zenrorix.tracking.events.BrochureViewed
import com.taltatia.zenrorix.tracking.events.BrochureViewerCreated
import com.taltatia.zenrorix.tracking.events.BrochureViewerInitEnd
import com.taltatia.zenrorix.tracking.events.BrochureViewerInitSource
import com.taltatia.zenrorix.tracking.events.BrochureViewerInitStart
import com.taltatia.zenrorix.tracking.events.BrochureViewerNextButtonClicked
import com.taltatia.zenrorix.tracking.events.BrochureViewerPageSelected
import com.taltatia.zenrorix.tracking.events.ClippingCreated
import com.taltatia.zenrorix.tracking.events.OfferImpression
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureLinkoutClick
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferClick
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferClipSource
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferClipped
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferUnclipped
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochurePageScrollDirection
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochurePagesEnter
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochurePagesExit
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochurePagesTurn
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureVideoClick
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewFinish
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewRotate
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewStart
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureZoom
import com.taltatia.zenrorix.tracking.events.brochure_viewer.TooltipBrochureImpression
import com.taltatia.zenrorix.tracking.events.ui_interaction.BrochureOverflowMenuClicked
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import io.reactivex.disposables.Disposable
import java.util.UUID
import kotlin.math.abs

class BrochurePresenter(
    private val interactor: BrochureContract.Interactor,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val googleAnalyticsManager: GoogleAnalyticsManager,
    private val settingsStorage: SettingsStorage,
    private val locationHelper: LocationHelper,
    private val schedulersProvider: SchedulersProvider,
    private val trackOfferImpressionUseCase: TrackOfferImpressionUseCase,
    private val trackOfferEngagementUseCase: TrackOfferEngagementUseCase,
    private val krakenV3Tracker: KrakenV3Tracker
) : BasePresenter.WithStartStop, BrochureContract.Presenter {

    /**
     * Coordinates stay 0.0 until onBrochureInitialized stores them; clip and offer-click events
     * sent before that carry zeros.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    override var initEventTracked = false

    /**
     * The custom setter fires BrochureViewerInitSource on every assignment. The "Offers" initial
     * value does not go through the setter, so it sends nothing.
     */
    override var brochureSource = "Offers"
        set(value) {
            field = value
            trackingEventNotifier.notifyEvent(BrochureViewerInitSource(value))
        }

    override var campaignId: String? = null
    override var referrer: String? = null

    /**
     * Set by setBrochureIdAndPage and used as the key for loading, for tracking ids and for every
     * event this presenter sends.
     */
    private var brochureId: Long = 0
    private var entryPageNumber: Int = 0
    /**
     * The two entry-page flags must both be true before revealBrochure shows the content; they can
     * arrive in either order. shownInitialReveal then stops later page loads from revealing again.
     */
    private var entryBrochurePageLoaded: Boolean = false
    private var entryBrochurePageScrolled: Boolean = false
    private var shownInitialReveal: Boolean = false

    /**
     * Range of visible page indices from the last scroll. -1 means nothing has been seen yet, and
     * onBrochureScrolled treats it that way when deciding exits and direction.
     */
    private var firstVisiblePage: Int = -1
    private var lastVisiblePage: Int = -1

    /**
     * Offer id to clipped state. It is seeded with true for each saved offer on load and flipped
     * by clip and unclip calls. An absent id counts as not clipped.
     */
    private var savedOffers = mutableMapOf<String, Boolean>()

    private lateinit var view: BrochureContract.View
    private var brochureViewModel: BrochureViewModel? = null
    lateinit var pageType: String
    private lateinit var sourcePlacement: String
    private lateinit var sourceAdFormat: String
    private lateinit var sourceFeature: String
    private lateinit var sourceElement: String
    private var disposable: Disposable? = null
    private var getNextBrochureDisposable: Disposable? = null
    private var getClippingsForDisposable: Disposable? = null
    private var isFavoritedDisposable: Disposable? = null
    private var favoritesDisposable: Disposable? = null

    var offerId: String? = null

    /**
     * Becomes true only if at least one page has a non-empty offer list. It switches long-press
     * clipping circles on or off and gates the clipping onboarding.
     */
    private var hasOffers = true

    /**
     * Counter for this opening, read as the stored value plus one when the presenter is built. It
     * is written back only after a successful load in init.
     */
    private var brochureViewsCount: Long = settingsStorage.readLongValue(BROCHURES_VIEW_COUNT) + 1

    /**
     * Wraps the counter before it can overflow. A stored value of Long.MAX_VALUE - 2 gives
     * Long.MAX_VALUE - 1 here, which is then reset to 0.
     */
    init {
        if (brochureViewsCount == Long.MAX_VALUE - 1) {
            brochureViewsCount = 0L
        }
    }

    override fun init() {
        trackingEventNotifier.notifyEvent(BrochureViewerInitStart("2.0"))

        // The interactor emits a pair of view model and saved offers, destructured here. Success
        // persists the view count, computes hasOffers, seeds savedOffers and renders the title and
        // pages. Failure stops the loading indicator and shows an error.
        disposable = interactor.loadBrochureAndOffers(brochureId).subscribe({ (brochureViewModel, savedOffers) ->

            this.brochureViewModel = brochureViewModel
            settingsStorage.saveLongValueAsync(BROCHURES_VIEW_COUNT, brochureViewsCount)
            hasOffers = brochureViewModel.pages?.firstOrNull { (it.offers?.isNotEmpty() ?: false) } != null
            this.savedOffers = savedOffers.map { it.id to true }.toMap().toMutableMap()
            view.showBrochureTitle(brochureViewModel.publisherName, brochureViewModel.validity)

            // Premium brochures get the premium view with the next button hidden; others only get
            // the next button.
            if (brochureViewModel.showPremium) {
                showPremiumExperience()
            } else {
                view.showNextButton()
            }

            view.showBrochure(brochureViewModel, entryPageNumber, savedOffers, hasOffers)
            displayOverflowIfNeeded()

        }, { throwable ->
            trackingEventNotifier.notifyEvent(BrochureLoadingError(brochureId))
            Hipster.e(throwable, "Could not load brochure").send()

            view.apply {
                setLoading(false)
                showErrorLoadingBrochure()
            }
        })

        // On each favorites change, the last page is rebuilt. If a brochure is already loaded, its
        // star icon is re-queried too.
        favoritesDisposable = interactor.favoritesObservable.subscribe({
            view.refreshLastPage()
            brochureViewModel?.let { refreshFavoriteIcon(it) }
        }, {
            Hipster.e(it)
        })
    }

    /**
     * Clippings are reloaded on every start, but only once a brochure has loaded. On the first
     * start before loading finishes this does nothing.
     */
    override fun start() {
        brochureViewModel?.let { reloadClippings(it.id, it.publisherName) }
    }

    /**
     * Releases every stored subscription. The saveClippingOffer subscription and the tracking-id
     * subscriptions are not stored, so they are not disposed here. stop is empty.
     */
    override fun destroy() {
        disposable?.dispose()
        favoritesDisposable?.dispose()
        getClippingsForDisposable?.dispose()
        isFavoritedDisposable?.dispose()
        getNextBrochureDisposable?.dispose()
    }

    override fun stop() {

    }

    /**
     * Stores the entry point before init and puts the view into its loading state. Missing source
     * strings become empty, so the lateinit fields are always set once this has run.
     */
    override fun setBrochureIdAndPage(brochureId: Long,
                                      entryPageNumber: Int,
                                      offerId: String?,
                                      pageType: String,
                                      sourceAdFormat: String?,
                                      sourcePlacement: String?,
                                      sourceFeature: String?,
                                      sourceElement: String?) {
        this.brochureId = brochureId
        this.offerId = offerId
        this.entryPageNumber = entryPageNumber
        view.setLoading(true)
        settingsStorage.saveLongValue("productOverlayAggregationLastOpenBrochureIdV2", -1)
        this.pageType = pageType
        this.sourceAdFormat = sourceAdFormat ?: ""
        this.sourcePlacement = sourcePlacement ?: ""
        this.sourceFeature = sourceFeature ?: ""
        this.sourceElement = sourceElement ?: ""
    }

    /**
     * Menu items are hidden only when every offer is clipped and at least one exists. With 3 of 3
     * clipped they are hidden; with 0 of 0 they stay visible.
     */
    override fun configStarIcon(clippedCount: Int, totalCount: Int, brochureViewModel: BrochureViewModel) {

        if (clippedCount == totalCount && totalCount != 0) {
            view.setMenuItemsVisibility(false)
        } else {
            view.setMenuItemsVisibility(true)
        }

        if (brochureViewModel.isFavorited) {
            view.setStarIconFilled()
        } else {
            view.setStarIconBordered()
        }
    }

    override fun setView(view: BrochureContract.View) {
        this.view = view

        trackingEventNotifier.notifyEvent(BrochureViewerCreated())
    }

    /**
     * Toggles an offer between clipped and unclipped based on savedOffers. The offer name for the
     * event is found by id across all pages, falling back to "Unknown". The view update, however,
     * looks the offer up on pageNumber.
     */
    override fun saveOfferToShoppingList(offerId: String, pageNumber: Int) {

        val page = brochureViewModel?.pages?.firstOrNull { it.offers?.firstOrNull { it.id == offerId } != null }

        val offer = page?.offers?.firstOrNull { it.id == offerId }

        if (savedOffers[offerId] == true) {
            showOfferUnClipped(offerId, pageNumber)
            // Unclipping needs the loaded brochure's publisher id. Without a loaded brochure this
            // throws, after the view update but before savedOffers changes.
            interactor.unclipOffer(offerId, brochureViewModel?.publisherId ?: throw NullPointerException())
            savedOffers[offerId] = false
            trackingEventNotifier.notifyEvent(BrochureOfferUnclipped(brochureId, pageNumber, offerId, offer?.name ?: "Unknown", referrer
                    ?: "", brochureSource, BrochureOfferClipSource.BROCHURE, latitude, longitude))

        } else {
            showOfferClipped(offerId, pageNumber, true)
            interactor.clipOffer(brochureId, pageNumber, offerId)
            savedOffers[offerId] = true
            trackingEventNotifier.notifyEvent(BrochureOfferClipped(brochureId, pageNumber, offerId, offer?.name ?: "Unknown", referrer
                    ?: "", brochureSource, BrochureOfferClipSource.BROCHURE, latitude, longitude))
        }
    }


    /**
     * Adds a free-form clipping. A shopping-list event is sent only when the interactor returns a
     * clipping, while ClippingCreated is always sent on success. The subscription is not kept.
     */
    @SuppressLint("CheckResult")
    override fun saveClippingOffer(overlayOfferViewModel: OverlayOfferViewModel, viewMode: String) {
        interactor.addBrochureClipping(overlayOfferViewModel).subscribe({
            it?.apply {
                trackingEventNotifier.notifyEvent(ShoppingListItemAdded.createFromNewClipping(it, null, viewMode))
            }
            trackingEventNotifier.notifyEvent(ClippingCreated(overlayOfferViewModel.brochureId))
        }, {
            Hipster.e(it)
        })
    }

    override fun removeClippingCircleFromShoppingList(offerId: String) {
        interactor.unclipOffer(offerId, brochureViewModel?.publisherId ?: throw NullPointerException())
    }

    /**
     * Called when the shopping list reports an added offer. The guard skips offers already marked
     * clipped, and the view is updated without animation because the user did not tap here.
     */
    override fun onOfferSavedToShoppingList(offerId: String, pageNumber: Int) {
        if (savedOffers[offerId] != true) {
            savedOffers[offerId] = true
            showOfferClipped(offerId, pageNumber, false)
        }
    }

    /**
     * Mirror of the add callback. It acts only when the offer is not already marked unclipped,
     * including ids never seen before.
     */
    override fun onOfferRemovedFromShoppingList(offerId: String, pageNumber: Int) {
        if (savedOffers[offerId] != false) {
            savedOffers[offerId] = false
            showOfferUnClipped(offerId, pageNumber)
        }
    }

    /**
     * One of the two reveal conditions: the pager has scrolled to the entry page.
     */
    override fun onBrochureEntryPageInitialized() {
        entryBrochurePageScrolled = true
        revealBrochure()
    }

    /**
     * The other reveal condition. Only a load of the entry page counts, and only before the first
     * reveal; loads of other pages are ignored.
     */
    override fun onBrochurePageLoaded(pageNumber: Int, quality: Quality) {
        if (!shownInitialReveal && pageNumber == entryPageNumber) {
            entryBrochurePageLoaded = true
            revealBrochure()
        }
    }

    /**
     * Reads the current favorite state and sets the icon to the opposite state before asking the
     * interactor to toggle. The icon therefore shows the expected result straight away. The dialog
     * container is passed on for the toggle.
     */
    override fun onFavoriteMenuItemClicked(optedOutDialogContainer: FragmentActivity) {
        brochureViewModel?.let { brochure ->
            interactor.isFavorited(brochure)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe({ isFavorite ->
                        if (isFavorite) {
                            view.setStarIconBordered()
                        } else {
                            view.setStarIconFilled()
                        }
                        interactor.toggleFavorite(brochure, optedOutDialogContainer)
                    }, {
                        Hipster.e(it)
                    })
        }
    }

    override fun onShoppingListButtonClicked() {
        view.showShoppingList()
    }

    /**
     * Runs when the viewer is set up. The first call sends view start and loaded events plus a
     * screen log. Later calls, such as after rotation, only send a rotate event. Every call sends
     * init end and an engagement event.
     */
    override fun onBrochureInitialized(latitude: Double,
                                       longitude: Double,
                                       source: String,
                                       pageType: String,
                                       campaignChannel: String?,
                                       referrer: String?,
                                       viewMode: String,
                                       onBrochureTrackingIdLoaded: (String) -> Unit) {

        this.latitude = latitude
        this.longitude = longitude

        if (!initEventTracked) {
            initEventTracked = true
            // The entry page is sent as entryPageNumber + 1, so entry page 0 is reported as 1. The
            // premium flag is sent as 1 or 0, and 0 when no brochure is loaded.
            trackingEventNotifier.notifyEvent(BrochureViewStart(
                    brochureId,
                    entryPageNumber + 1,
                    source,
                    pageType,
                    brochureViewModel?.publisherName ?: "",
                    brochureViewModel?.publisherId ?: -1,
                    latitude,
                    longitude,
                    campaignChannel,
                    referrer,
                    viewMode,
                    onBrochureTrackingIdLoaded,
                    brochureViewModel?.showPremium?.toInt() ?: 0))

            // Page count is -1 if the brochure has not loaded yet.
            trackingEventNotifier.notifyEvent(BrochureLoaded(brochureId,
                    intArrayOf(entryPageNumber + 1),
                    brochureViewModel?.isRead ?: false,
                    brochureSource,
                    brochureViewModel?.pages?.size ?: -1))

            googleAnalyticsManager.logScreenIfNecessary("BrochureViewerScreen", 10)
        } else {
            trackingEventNotifier.notifyEvent(BrochureViewRotate(brochureId, viewMode))
        }

        trackingEventNotifier.notifyEvent(BrochureViewerInitEnd())

        // BrochureEngaged waits for the brochure's tracking id. The failure branch sends the same
        // event with "unknown" as the id. The interaction is "swipe" for infinite-scrolling
        // entries and "click" otherwise.
        krakenV3Tracker.brochureViewerTracker.getTrackingIdForBrochureId(brochureId).subscribe({ brochureTrackingId ->
            trackingEventNotifier.notifyEvent(BrochureEngaged(
                    brochureId,
                    brochureViewModel?.title ?: "",
                    brochureViewModel?.pages?.size
                            ?: 0,
                    brochureViewModel?.publisherId?.toString()
                            ?: "",
                    brochureViewModel?.publisherName
                            ?: "",
                    (firstVisiblePage..lastVisiblePage).toList().toIntArray(),
                    brochureTrackingId,
                    this.campaignId,
                    latitude,
                    longitude,
                    viewMode,
                    sourceAdFormat,
                    sourcePlacement,
                    sourceFeature,
                    sourceElement,
                    source,
                    pageType,
                    campaignChannel,
                    if ("BV-InfiniteScrolling" == pageType) {
                        "swipe"
                    } else {
                        "click"
                    }))
        }, {
            trackingEventNotifier.notifyEvent(BrochureEngaged(
                    brochureId,
                    brochureViewModel?.title ?: "",
                    brochureViewModel?.pages?.size
                            ?: 0,
                    brochureViewModel?.publisherId?.toString()
                            ?: "",
                    brochureViewModel?.publisherName
                            ?: "",
                    (firstVisiblePage..lastVisiblePage).toList().toIntArray(),
                    "unknown",
                    this.campaignId,
                    latitude,
                    longitude,
                    viewMode,
                    sourceAdFormat,
                    sourcePlacement,
                    sourceFeature,
                    sourceElement,
                    source,
                    pageType,
                    campaignChannel,
                    if ("BV-InfiniteScrolling" == pageType) {
                        "swipe"
                    } else {
                        "click"
                    }))
            Hipster.e(it).send()
        })
    }

    /**
     * Page swiping is enabled only at exactly scale 1; any zoom in or out locks it.
     */
    override fun onBrochureZoomed(scaleFactor: Float) {
        view.enableBrochurePageScrolling(scaleFactor == 1f)
        trackingEventNotifier.notifyEvent(BrochureZoom(brochureId, scaleFactor, (firstVisiblePage..lastVisiblePage).toList().toIntArray()))
    }

    /**
     * Works out which pages entered and left view compared with the stored range, then sends
     * enter, exit, turn and selection events. At the end of the brochure it may also log a
     * last-page view or load the next brochure.
     */
    override fun onBrochureScrolled(firstVisiblePage: Int, lastVisiblePage: Int) {

        // Indices at or past the page count belong to the content after the brochure. There the
        // title switches to similar offers and the menu items are hidden.
        if (lastVisiblePage >= (brochureViewModel?.pages?.size ?: -1)) {
            view.setMenuItemsVisibility(false)
            view.showSimilarOffersTitle()

        } else {

            view.setMenuItemsVisibility(true)
            view.showBrochureTitle(brochureViewModel?.publisherName ?: "", brochureViewModel?.validity
                    ?: "")
        }

        val pagesEntered = mutableListOf<Int>()
        val pagesExited = mutableListOf<Int>()

        // When the old and new ranges overlap, only the edges differ. Example: old 2..3, new 3..4
        // falls into the RIGHT branch, with 4 entered and 2 exited. Old 3..4, new 2..3 is LEFT,
        // with 2 entered and 4 exited.
        val direction = if (this.lastVisiblePage >= firstVisiblePage && this.firstVisiblePage <= lastVisiblePage) {

            if (this.firstVisiblePage >= firstVisiblePage && this.lastVisiblePage >= lastVisiblePage) {

                pagesEntered.addAll(firstVisiblePage until this.firstVisiblePage)
                pagesExited.addAll(lastVisiblePage + 1..this.lastVisiblePage)

                BrochurePageScrollDirection.LEFT

            } else {

                pagesEntered.addAll(this.lastVisiblePage + 1..lastVisiblePage)
                pagesExited.addAll(this.firstVisiblePage until firstVisiblePage)

                BrochurePageScrollDirection.RIGHT
            }

        } else {
            // When there is no overlap, the whole new range enters and the whole old range exits.
            // On the first scroll the old range is -1..-1, so [-1] is recorded as exited. The
            // direction is LEFT because lastVisiblePage is -1.
            pagesEntered.addAll(firstVisiblePage..lastVisiblePage)
            pagesExited.addAll(this.firstVisiblePage..this.lastVisiblePage)

            if (this.lastVisiblePage < firstVisiblePage && this.lastVisiblePage != -1) {
                BrochurePageScrollDirection.RIGHT
            } else {
                BrochurePageScrollDirection.LEFT
            }
        }

        if (pagesEntered.size > 0) {
            trackingEventNotifier.notifyEvent(BrochurePagesEnter(brochureId,
                    pagesEntered.toIntArray(),
                    direction))
        }

        // Exit events are skipped while the old range is still the initial -1 state. This is what
        // suppresses the [-1] exit from the first scroll.
        if (this.firstVisiblePage != -1
                && this.lastVisiblePage != -1
                && pagesExited.size > 0) {
            krakenV3Tracker.brochureViewerTracker.getTrackingIdForBrochureId(brochureId).subscribe({ brochureTrackingId ->
                trackingEventNotifier.notifyEvent(BrochurePagesExit(brochureId,
                        pagesExited.toIntArray(),
                        brochureTrackingId))
            }, {
                Hipster.e(it).send()
            })
        }

        // The old range is kept so that a page-turn event is sent only when the visible range
        // actually changed. The selection event after it is sent on every call.
        val previousFirstVisiblePage = this.firstVisiblePage
        val previousLastVisiblePage = this.lastVisiblePage
        this.firstVisiblePage = firstVisiblePage
        this.lastVisiblePage = lastVisiblePage

        if (previousFirstVisiblePage != firstVisiblePage || previousLastVisiblePage != lastVisiblePage) {
            trackingEventNotifier.notifyEvent(BrochurePagesTurn(brochureId,
                    (this.firstVisiblePage..this.lastVisiblePage).toList().toIntArray(), direction, if (brochureViewModel?.showPremium == true && !offerId.isNullOrBlank())
                "Shelf-PremiumCard-Offer" else null))
        }

        trackingEventNotifier.notifyEvent(BrochureViewerPageSelected(brochureId, (this.firstVisiblePage..this.lastVisiblePage).toList().toIntArray()))

        // The view-count index equal to the page count is the page just after the brochure. With
        // 20 pages, a lone visible index 20 logs two LastPageView events.
        if (this.firstVisiblePage == this.lastVisiblePage && brochureViewModel != null
                && this.firstVisiblePage == brochureViewModel?.pages?.size) {
            googleAnalyticsManager.trackEvent("LastPageView", "SourcePublisherName", brochureViewModel?.publisherName, null)
            googleAnalyticsManager.trackEvent("LastPageView", "SourceBrochureID", "" + brochureId, null)
        }

        // Reaching index page count + 1, for example 21 for a 20-page brochure, fetches the next
        // brochure. It replaces any earlier request and opens the result without animation as
        // infinite scrolling.
        if (brochureViewModel?.let { this.lastVisiblePage == it.pages?.size?.inc() } == true && brochureViewModel != null) {
            getNextBrochureDisposable?.dispose()
            getNextBrochureDisposable = interactor.getNextBrochure(brochureViewModel?.id, locationHelper.getUserLocation()?.latitude, locationHelper.getUserLocation()?.longitude)
                    .subscribe({
                        view.openBrochureWithoutAnimation(it.brochureId, it.pageCount, it.dynamic, "BV-InfiniteScrolling", it.format
                                ?: "", it.placement
                                ?: "ad_placement__next_brochure_scroll")
                    }, {
                        view.showErrorLoadingBrochure()
                        Hipster.e(it, "Failed to load similar brochures.")
                    })
        }
    }

    /**
     * Stops the brochure load, then sends page exit and brochure exit events once the tracking id
     * arrives. BrochureViewFinish is sent right away, so it can be reported before those two.
     */
    @SuppressLint("CheckResult")
    override fun onBrochureExit() {

        disposable?.dispose()

        krakenV3Tracker.brochureViewerTracker.getTrackingIdForBrochureId(brochureId).subscribe({ brochureTrackingId ->

            trackingEventNotifier.notifyEvent(BrochurePagesExit(brochureId,
                    (firstVisiblePage..lastVisiblePage).toList().toIntArray(),
                    brochureTrackingId))

            trackingEventNotifier.notifyEvent(BrochureExit(brochureId,
                    brochureViewModel?.title ?: "Unknown",
                    brochureViewModel?.pages?.size ?: (lastVisiblePage + 1),
                    brochureViewModel?.publisherId ?: 0,
                    brochureViewModel?.publisherName ?: "Unknown",
                    (firstVisiblePage..lastVisiblePage).toList().toIntArray(),
                    brochureSource,
                    campaignId = campaignId,
                    engagementId = brochureTrackingId))
        }, {
            Hipster.e(it).send()
        })

        trackingEventNotifier.notifyEvent(BrochureViewFinish(brochureId, firstVisiblePage, lastVisiblePage))
    }

    /**
     * Opens the offer and reports the click both as an engagement and as OfferClicked. An empty
     * publisher name on the offer falls back to the brochure's publisher.
     */
    override fun onOfferClicked(overlayOfferViewModel: OverlayOfferViewModel) {

        view.openOffer(
                offerId = overlayOfferViewModel.id,
                brochureId = brochureId,
                pageNumber = overlayOfferViewModel.page,
                publisherName = if (overlayOfferViewModel.publisher.isEmpty()) {
                    brochureViewModel?.publisherName
                } else {
                    overlayOfferViewModel.publisher
                })

        trackOfferEngagementUseCase.run(
                BrochureOfferClick(brochureId,
                        overlayOfferViewModel.page,
                        overlayOfferViewModel.id,
                        overlayOfferViewModel.name,
                        "brochure_viewer",
                        "brochure_viewer",
                        latitude,
                        longitude,
                        advertiserId = overlayOfferViewModel.publisherId?.toString(), format = "", placement = "ad_placement__bv_brochure_page"))

        trackingEventNotifier.notifyEvent(OfferClicked("brochure_viewer",
                overlayOfferViewModel.id,
                brochureId,
                overlayOfferViewModel.publisherId,
                "brochure_viewer"))
    }

    /**
     * Deep-linked offers are searched only on the entry page. If the page or offer id is missing,
     * nothing is opened and nothing is tracked.
     */
    override fun onOfferDeeplinked(offerId: String, mediaSourceId: String?, campaignId: String?, sourceElement: String?, sourceFeature: String?, isOpenedFromSearch: Boolean) {

        val sourceType = if (brochureSource == "Search") "search_results" else "brochure_viewer"

        brochureViewModel?.pages?.filter { pageViewModel -> pageViewModel.pageNumber == entryPageNumber }?.firstOrNull()?.let {
            it.offers?.filter { overlayOfferViewModel -> overlayOfferViewModel.id == offerId }?.firstOrNull()?.let {

                view.openOffer(
                        offerId = it.id,
                        brochureId = brochureId,
                        pageNumber = it.page,
                        publisherName = if (it.publisher.isEmpty()) {
                            brochureViewModel?.publisherName
                        } else {
                            it.publisher
                        })

                // Offers opened from search skip the engagement event. When it is sent, the
                // caller's feature and element are passed as format and placement.
                if (!isOpenedFromSearch) {
                    trackOfferEngagementUseCase.run(
                            BrochureOfferClick(brochureId,
                                    it.page,
                                    it.id,
                                    it.name,
                                    sourceType,
                                    referrer,
                                    latitude,
                                    longitude,
                                    screenName = mediaSourceId,
                                    contentOrigin = campaignId,
                                    advertiserId = it.publisherId?.toString(), format = sourceFeature, placement = sourceElement))
                }
            }
        }
    }

    override fun onTapVideo(videoViewModel: VideoViewModel) {
        trackingEventNotifier.notifyEvent(BrochureVideoClick(brochureId,
                videoViewModel.page,
                videoViewModel.id))

        view.showVideo(videoViewModel)
    }


    override fun onLinkoutClicked(linkoutViewModel: LinkoutViewModel) {
        trackingEventNotifier.notifyEvent(BrochureLinkoutClick(brochureId,
                linkoutViewModel.page,
                linkoutViewModel.id))

        view.openLinkout(linkoutViewModel.url)
    }


    /**
     * Manual clipping is allowed only in brochures without offers. The circle is 0.3 wide and
     * high, with its origin moved back by 0.15, so it is centred on the pressed point. Its random
     * UUID serves as its id.
     */
    override fun onLongBrochureClick(pageNu: Int, xPosition: Float, yPosition: Float) {

        if (!hasOffers) {
            val model = OverlayOfferViewModel(id = UUID.randomUUID().toString(), brochureId = brochureId, page = pageNu, name = "", publisher = brochureViewModel?.publisherName
                    ?: "",
                    publisherId = brochureViewModel?.publisherId,
                    x = xPosition - 0.15f, y = yPosition - 0.15f, width = 0.3f, height = 0.3f)
            view.addBrochureClippingCircle(model)
        }

    }

    /**
     * Ignored until the brochure has loaded. Like the scroll-triggered path, it replaces any
     * pending next-brochure request, but it opens with animation and button-specific sources.
     */
    override fun onNextClicked() {
        brochureViewModel?.let { viewModel ->
            trackingEventNotifier.notifyEvent(BrochureViewerNextButtonClicked())

            getNextBrochureDisposable?.dispose()
            getNextBrochureDisposable = interactor.getNextBrochure(viewModel.id, locationHelper.getUserLocation()?.latitude, locationHelper.getUserLocation()?.longitude)
                    .subscribe({
                        view.openBrochure(it.brochureId,
                                it.pageCount,
                                it.dynamic,
                                "BrochureViewerNext",
                                "next_brochure_button",
                                "brochure_viewer",
                                it.placement ?: "ad_placement__next_brochure_button",
                                it.format ?: "")
                    }, {
                        view.showErrorLoadingBrochure()
                        Hipster.e(it, "Failed to load similar brochures for next brochure button.")
                    })
        }
    }

    override fun brochureSelected(id: Long,
                                  totalPages: Int,
                                  isDynamic: Boolean,
                                  sourceType: String,
                                  sourceElement: String,
                                  sourceFeature: String,
                                  sourcePlacement: String,
                                  sourceAdFormat: String) {
        view.openBrochure(id,
                totalPages,
                isDynamic,
                sourceType,
                sourceElement,
                sourceFeature,
                sourcePlacement,
                sourceAdFormat)
    }

    /**
     * One impression is sent per offer id. Nothing is sent for an empty list or before the
     * brochure loads; duplicate ids are each reported.
     */
    override fun offersViewed(offerIds: List<String>) {
        if (offerIds.isNotEmpty()) {
            val brochureViewModel = brochureViewModel

            if (brochureViewModel != null) {
                offerIds.forEach {
                    trackOfferImpressionUseCase.run(
                            OfferImpression(
                                    it,
                                    brochureViewModel.id,
                                    brochureViewModel.publisherId,
                                    "brochure_viewer",
                                    format = "",
                                    placement = "ad_placement__bv_brochure_page"))
                }
            }
        }
    }

    override fun onPagesOverviewClicked() {
        view.openBrochurePagesOverview(brochureId, firstVisiblePage, brochureViewModel?.publisherId
                ?: 0)
    }

    /**
     * The pager scrolls smoothly when the target is within 10 pages of the first visible one. From
     * page 3, position 12 (distance 9) is smooth, while 14 (distance 11) jumps.
     */
    override fun onPageSelectedFromOverview(position: Int) {
        val isPageNearby = abs(firstVisiblePage - position) <= MAX_PAGES_TO_SMOOTH_SCROLL
        view.showPage(position, isPageNearby)
    }

    override fun onOverflowMenuClicked() {
        trackingEventNotifier.notifyEvent(BrochureOverflowMenuClicked(brochureId,
                brochureViewModel?.publisherId ?: 0))
    }

    /**
     * The tooltip is considered when the argument is true, or when both it and the field are
     * false. Returning users see it when the counter is 0, others when it is 5, and only while the
     * stored flag still reads true.
     */
    override fun displayOverflowIfNeeded(hasOffers: Boolean) {
        if (hasOffers || hasOffers == this.hasOffers) {
            val isReturningUser = settingsStorage.readBooleanValue(IS_RETURNING_USER, true)
            val shouldShowOverflowTooltip = (isReturningUser && brochureViewsCount == 0L) ||
                    (!isReturningUser && brochureViewsCount == 5L)

            if (settingsStorage.readBooleanValue(HAS_SEEN_OVERFLOW_TOOL_TIP, true) && shouldShowOverflowTooltip) {
                view.displayOverflowMenuToolTip()
            }
        }
    }

    /**
     * Stores false so the tooltip check above stops showing it. A loaded brochure is required for
     * the publisher id, otherwise this throws.
     */
    override fun overflowToolTipDisplayed() {
        settingsStorage.saveBooleanValueAsync(HAS_SEEN_OVERFLOW_TOOL_TIP, false)
        val publisherId = brochureViewModel?.publisherId
                ?: throw NullPointerException()
        trackingEventNotifier.notifyEvent(TooltipBrochureImpression(brochureId,
                publisherId))
    }

    /**
     * Any earlier clipping request is dropped so that only the latest result refreshes the view.
     */
    private fun reloadClippings(brochureId: Long, publisherName: String?) {
        getClippingsForDisposable?.dispose()
        getClippingsForDisposable = interactor.getClippingsFor(brochureId, publisherName ?: "")
                .subscribe({
                    view.refreshClippings(it)
                }, {
                    Hipster.e(it)
                })
    }

    private fun showPremiumExperience() {
        brochureViewModel?.let {
            view.showPremiumView(it.publisherId, it.publisherName, it.publisherLogoUrl, hasOffers)
            view.hideNextButton()
        }
    }

    /**
     * Any earlier favorite query is disposed before a new one starts, so stale results cannot
     * overwrite the icon. The query runs on the io scheduler and updates the view on the ui
     * scheduler.
     */
    private fun refreshFavoriteIcon(brochureViewModel: BrochureViewModel) {
        isFavoritedDisposable?.dispose()
        isFavoritedDisposable = interactor.isFavorited(brochureViewModel)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({
                    if (it) {
                        view.setStarIconFilled()
                    } else {
                        view.setStarIconBordered()
                    }
                }, {
                    Hipster.e(it, "Could not load favorite value for ${brochureViewModel.id}").send()
                })
    }

    /**
     * The offer is looked up by page number and id, and the view is left unchanged if either is
     * missing. The clipping onboarding is shown once, stored as seen, and only for brochures with
     * offers.
     */
    private fun showOfferClipped(offerId: String, pageNumber: Int, shouldShowAnimation: Boolean) {
        val brochureViewModel = brochureViewModel
        if (brochureViewModel != null) {
            val pages = brochureViewModel.pages
            val page = pages?.firstOrNull { it.pageNumber == pageNumber }
            val overlayOffers = page?.offers
            val overlayOffer = overlayOffers?.firstOrNull { it.id == offerId }
            if (overlayOffer != null) {
                view.setOfferClipped(overlayOffer, shouldShowAnimation)
                if (hasOffers && !settingsStorage.readBooleanValue(HAS_SEEN_OFFER_CLIPPING_ONBOARDING, false)) {
                    view.showOnBoardingClippingOffer()
                    settingsStorage.saveBooleanValue(HAS_SEEN_OFFER_CLIPPING_ONBOARDING, true)
                }
            }
        }
    }

    private fun showOfferUnClipped(offerId: String, pageNumber: Int) {
        val brochureViewModel = brochureViewModel
        if (brochureViewModel != null) {
            val pages = brochureViewModel.pages
            val page = pages?.firstOrNull { it.pageNumber == pageNumber }
            val overlayOffers = page?.offers
            val overlayOffer = overlayOffers?.firstOrNull { it.id == offerId }
            if (overlayOffer != null) {
                view.setOfferUnClipped(overlayOffer)
            }
        }
    }

    /**
     * Acts only after both entry flags are set. It reveals the content, stops loading, marks the
     * brochure as read (publisher id -1 if it is not loaded) and sends BrochureViewed.
     */
    private fun revealBrochure() {
        if (entryBrochurePageLoaded && entryBrochurePageScrolled) {
            shownInitialReveal = true
            view.revealBrochure()
            view.setLoading(false)

            val publisherId = brochureViewModel?.publisherId ?: -1
            interactor.markBrochureAsRead(brochureId, publisherId, pageType)

            trackingEventNotifier.notifyEvent(BrochureViewed())
        }
    }

    /**
     * Maps true to 1 and false to 0 for the premium field of the view start event.
     */
    private fun Boolean.toInt() = if (!this) 0 else 1

    /**
     * Settings keys and the smooth-scroll distance. IS_RETURNING_USER is public, unlike the other
     * keys.
     */
    companion object {
        const val IS_RETURNING_USER = "is_returning_user"
        private const val BROCHURES_VIEW_COUNT = "brochures_views_count"
        private const val HAS_SEEN_OFFER_CLIPPING_ONBOARDING = "hasSeenOfferClippingOnBoarding"
        private const val HAS_SEEN_OVERFLOW_TOOL_TIP = "hasSeenOverflowTooltip"
        private const val MAX_PAGES_TO_SMOOTH_SCROLL = 10
    }
}
