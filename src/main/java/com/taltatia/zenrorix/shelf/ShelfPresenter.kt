/*
 * Presents the regular or the seasonal shelf through the interactor and the view. init subscribes
 * once to location changes, home-section visits, sorting extras and bottom-section visits; each of
 * these can end in reload(). reload() runs one load at a time, disposing the previous one.
 * Impression tracking relies on three flags: resumed, shelfTabVisible and forceImpressionTracking.
 * destroy() disposes everything, and a later init starts again from scratch.
 */
package com.taltatia.zenrorix.shelf

import com.taltatia.common.installation.in_app_message.InAppMessagesManager
import com.taltatia.common.installation.session.AppStartSessionManager
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.LocationNotSetException
import com.taltatia.common.log.Hipster
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.appnexus.Appnexus
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus
import com.taltatia.zenrorix.navigation.home.BottomNavigationSection
import com.taltatia.zenrorix.navigation.home.HomeSection
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferEngagementUseCase
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferImpressionUseCase
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.settings.FilterAndSortingSettings
import com.taltatia.zenrorix.shelf.events.SeasonalShelfImpression
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase
import com.taltatia.zenrorix.tracking.events.FavoriteOptIn
import com.taltatia.zenrorix.tracking.events.InternalTrackingOptIn
import com.taltatia.zenrorix.tracking.events.ShelfLoadedFromApi
import com.taltatia.zenrorix.tracking.events.ShelfLoadedFromCache
import com.taltatia.zenrorix.tracking.events.ShelfViewLoadEndedWithError
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Drives the shelf: loads the cached shelf first and then the fresh one, reloads on location and
 * sorting changes, switches to the seasonal shelf while its bottom section is open and tracks
 * brochure impressions while the shelf tab is the visible, resumed one.
 */
@Suppress("UNUSED_PARAMETER")
class ShelfPresenter(
    private val gridColumnsCount: Int,
    defaultSorting: Int,
    private val interactor: ShelfContract.Interactor,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val settingsStorage: SettingsStorage,
    private val locationHelper: LocationHelper,
    private val homeSectionEventBus: HomeSectionEventBus,
    private val bottomNavigationEventBus: BottomNavigationEventBus,
    private val schedulersProvider: SchedulersProvider,
    inAppMessagesManager: InAppMessagesManager,
    zenrorixApptimizeProvider: ZenrorixApptimizeProvider,
    apptimizeWrapper: ApptimizeWrapper,
    appnexus: Appnexus,
    private val trackBrochureImpressionUseCase: TrackBrochureImpressionUseCase,
    trackOfferImpressionUseCase: TrackOfferImpressionUseCase,
    trackOfferEngagementUseCase: TrackOfferEngagementUseCase,
    appStartSessionManager: AppStartSessionManager
) : ShelfContract.Presenter {

    companion object {
        /**
         * Public key under which the home extras carry a Sorting as a Serializable; it is read in
         * init().
         */
        const val EXTRA_REQUESTED_SORTING = "extraRequestedSorting"
        /**
         * The flag is read with the default false, so a missing value counts as opted in.
         */
        private const val KEY_OPTED_OUT = "isOptedOut"
        /**
         * The source name handed to impression tracking depends on seasonalMode at the time of
         * tracking.
         */
        private const val IMPRESSION_SOURCE_SHELF = "shelf"
        private const val IMPRESSION_SOURCE_SEASONAL_SHELF = "shelf_seasonal"
    }

    /**
     * Every view call uses ?., so results that arrive before setView or after destroy are dropped.
     */
    private var view: ShelfContract.View? = null
    /**
     * This is null before init and after destroy; a non-null value marks the presenter as
     * initialized.
     */
    private var subscriptions: CompositeDisposable? = null
    /**
     * Holds the single running load, so a newer load can cancel an older one.
     */
    private var loadDisposable: Disposable? = null

    /** An unknown default sorting id falls back to nearby. */
    private var sorting: FilterAndSortingSettings.Sorting =
        FilterAndSortingSettings.Sorting.fromId(defaultSorting) ?: FilterAndSortingSettings.Sorting.NEARBY

    /**
     * Holds the list last shown. It decides whether reload shows the spinner, and it supplies
     * positions for impression tracking. An error empties it.
     */
    private var shownBrochures: List<ShelfBrochureViewModel> = emptyList()
    /**
     * Chooses between loadShelf and loadSeasonalShelf in reload.
     */
    private var seasonalMode = false
    /**
     * Starts as true, so impressions are tracked before any home-section event arrives.
     */
    private var shelfTabVisible = true
    /**
     * Impressions are tracked only between onResume and onPause.
     */
    private var resumed = false
    /**
     * A one-shot flag. It is set by visits, reload clicks and sorting changes, and it is cleared
     * after the next tracked batch.
     */
    private var forceImpressionTracking = false

    override fun setView(view: ShelfContract.View) {
        this.view = view
    }

    override fun init() {
        // A second init neither reloads nor subscribes again.
        if (subscriptions != null) {
            return
        }
        val disposables = CompositeDisposable()
        subscriptions = disposables

        // Only onNext items trigger a reload; any other item on this stream is filtered out.
        disposables.add(locationHelper.userLocationChangeObservable
            .filter { it.isOnNext }
            .observeOn(schedulersProvider.ui())
            .subscribe({ reload() }, { Hipster.e(it) }))

        // For the shelf section, every event type except LEAVE marks the tab visible, and only
        // VISIT forces tracking. A VISIT to any other section hides the shelf, while other event
        // types from other sections change nothing.
        disposables.add(homeSectionEventBus.homeSectionNavigationObservable
            .observeOn(schedulersProvider.ui())
            .subscribe({ event ->
                if (event.section == HomeSection.SHELF) {
                    shelfTabVisible = event.type != HomeSectionEventBus.Type.LEAVE
                    if (event.type == HomeSectionEventBus.Type.VISIT) {
                        forceImpressionTracking = true
                    }
                } else if (event.type == HomeSectionEventBus.Type.VISIT) {
                    shelfTabVisible = false
                }
            }, { Hipster.e(it) }))

        disposables.add(homeSectionEventBus.homeExtrasUpdatedObservable
            .observeOn(schedulersProvider.ui())
            .subscribe({ extras ->
                val requested = extras.getSerializable(EXTRA_REQUESTED_SORTING)
                if (requested is FilterAndSortingSettings.Sorting) {
                    onSortingSelected(requested)
                }
            }, { Hipster.e(it) }))

        disposables.add(bottomNavigationEventBus.bottomSectionNavigationObservable
            .observeOn(schedulersProvider.ui())
            .subscribe({ event ->
                if (event.type != BottomNavigationEventBus.Type.VISIT) {
                    return@subscribe
                }
                // seasonal is true only for the seasonal section while the flag is on. A visit to
                // that section with the flag off therefore switches back to the regular shelf.
                val seasonal = event.section == BottomNavigationSection.SEASONAL_SHELF &&
                        interactor.isSeasonalShelfEnabled()
                // Only the shelf sections switch the content; others leave it as it is.
                if (event.section == BottomNavigationSection.SHELF ||
                    event.section == BottomNavigationSection.SEASONAL_SHELF) {
                    // Visiting the section that is already shown keeps the content and the scroll
                    // position as they are.
                    if (seasonal != seasonalMode) {
                        seasonalMode = seasonal
                        view?.scrollToTop()
                        reload()
                    }
                }
            }, { Hipster.e(it) }))

        // Runs the first load once all subscriptions are in place.
        reload()
    }

    override fun onResume() {
        resumed = true
    }

    override fun onPause() {
        resumed = false
    }

    override fun onSwipeToRefresh() {
        // A swipe reloads without forcing impression tracking, unlike a click on reload.
        reload()
    }

    override fun onReloadClicked() {
        forceImpressionTracking = true
        reload()
    }

    override fun onSortingSelected(sorting: FilterAndSortingSettings.Sorting) {
        // Selecting the sorting already in use changes nothing and does not force tracking.
        if (sorting == this.sorting) {
            return
        }
        this.sorting = sorting
        forceImpressionTracking = true
        // In seasonal mode the new sorting is only stored; loadShelf picks it up when the regular
        // shelf loads again.
        if (!seasonalMode) {
            view?.scrollToTop()
            reload()
        }
    }

    override fun getSorting(): FilterAndSortingSettings.Sorting = sorting

    override fun getGridColumnsCount(): Int = gridColumnsCount

    override fun onFavoriteButtonClicked(favorable: Favorable) {
        // An opted-out user changes no favourite; the view offers the opt-in instead.
        if (settingsStorage.readBooleanValue(KEY_OPTED_OUT, false)) {
            view?.showOptedOutMessage(favorable)
        } else {
            // Without an attached activity the click does nothing.
            view?.activity?.let { interactor.toggleFavorite(favorable, it) }
        }
    }

    override fun onOptInClicked(favorable: Favorable) {
        // Opt in first, so that the favourite toggle runs with tracking enabled.
        settingsStorage.saveBooleanValue(KEY_OPTED_OUT, false)
        trackingEventNotifier.notifyEvent(InternalTrackingOptIn("internal_tracking"))
        trackingEventNotifier.notifyEvent(FavoriteOptIn(true))
        onFavoriteButtonClicked(favorable)
    }

    override fun onCardLocationClicked(brochure: ShelfBrochureViewModel) {
        // Malls have their own place; any other publisher shows the stores carrying the brochure.
        if (brochure.getPublisherType() == "MALL") {
            view?.showMallLocation(brochure.getPublisherId())
        } else {
            view?.showStoresWithBrochure(brochure.getId(), brochure.getPublisherName())
        }
    }

    override fun onBrochuresVisible(visibleBrochures: List<ShelfBrochureViewModel>) {
        // Impressions count only while the fragment is resumed and the shelf tab is visible; an
        // empty batch is ignored.
        if (visibleBrochures.isEmpty() || !resumed || !shelfTabVisible) {
            return
        }
        // A brochure's position is its index in the shown list. indexOf gives -1 for a brochure
        // that is not in that list.
        val brochures = shownBrochures
        trackBrochureImpressionUseCase.run(
            visibleBrochures,
            { brochure -> brochures.indexOf(brochure) },
            if (seasonalMode) IMPRESSION_SOURCE_SEASONAL_SHELF else IMPRESSION_SOURCE_SHELF,
            forceImpressionTracking
        )
        // The bypass of the impression filter holds for one tracked batch.
        forceImpressionTracking = false
    }

    override fun destroy() {
        // Both fields are cleared, so init() after destroy() subscribes and loads again.
        loadDisposable?.dispose()
        loadDisposable = null
        subscriptions?.dispose()
        subscriptions = null
        view = null
    }

    private fun reload() {
        // The previous load is disposed first, so a slower, older response cannot replace the
        // newer content.
        loadDisposable?.dispose()
        // The spinner appears only when nothing is shown, so a refresh keeps the current list
        // visible.
        if (shownBrochures.isEmpty()) {
            view?.showLoading()
        }
        loadDisposable = if (seasonalMode) loadSeasonalShelf() else loadShelf()
    }

    /**
     * The cached shelf shows first when there is one; a failing cache is skipped, so the
     * network request decides whether an error shows.
     */
    private fun loadShelf(): Disposable {
        // onErrorComplete turns a failed cache read into an empty Maybe, so only the network
        // request can reach the error handler.
        val cached = interactor.getShelfBrochures(sorting, true)
            .doOnSuccess { trackingEventNotifier.notifyEvent(ShelfLoadedFromCache(it.size)) }
            .toMaybe()
            .onErrorComplete()
        val fresh = interactor.getShelfBrochures(sorting, false)
            .doOnSuccess { trackingEventNotifier.notifyEvent(ShelfLoadedFromApi(it.size)) }
            .toMaybe()
        // concat subscribes to the network request only after the cache read has finished.
        // Example: the cache gives 12 brochures, which are shown and tracked as
        // ShelfLoadedFromCache(12); then the network fails, and showError replaces those 12 with
        // the error view. Without a location, the cache step completes empty and the network step
        // leads to showLocationMissing.
        return Maybe.concat(cached, fresh)
            .subscribe({ brochures ->
                shownBrochures = brochures
                view?.showBrochures(brochures)
            }, { error ->
                trackingEventNotifier.notifyEvent(ShelfViewLoadEndedWithError())
                showError(error)
            })
    }

    private fun loadSeasonalShelf(): Disposable {
        // Unlike loadShelf, a failure here sends no ShelfViewLoadEndedWithError, and every
        // successful load sends SeasonalShelfImpression.
        return interactor.getSeasonalShelf()
            .subscribe({ seasonalShelf ->
                shownBrochures = seasonalShelf.brochures
                trackingEventNotifier.notifyEvent(SeasonalShelfImpression())
                view?.showSeasonalShelf(seasonalShelf)
            }, { error -> showError(error) })
    }

    private fun showError(error: Throwable) {
        // Clearing the list makes the next reload show the spinner again.
        shownBrochures = emptyList()
        when (error) {
            is LocationNotSetException -> view?.showLocationMissing()
            is NoBrochuresFoundException -> view?.showEmptyView()
            else -> {
                Hipster.e(error)
                view?.showErrorView()
            }
        }
    }
}
