/*
 * Holds the shelf screen's state: a MediatorLiveData of shelf tiles fed by one replaceable source
 * from the content use case, a SingleLiveEvent stream of navigation events, and the current
 * sorting. Clicks on brochures, offers, ads and tiles become calls to tracking use cases and
 * navigation events. The init block subscribes to the bottom-navigation and home-section buses,
 * which post a shelf-visit event, and to extras updates, which can change the sort and reload.
 * shelfContent emits nothing until loadShelfContent has been called. All subscriptions go into
 * disposables, which onCleared releases.
 */
package com.taltatia.zenrorix.shelfv2

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.taltatia.common.location.UserLocation
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.impression.scheduled.android_specific.FavoriteOriginType
import com.taltatia.common.tracking.impression.scheduled.android_specific.FeatureName
import com.taltatia.common.tracking.impression.scheduled.android_specific.getKrakenString
import com.taltatia.zenrorix.app_rating.domain.usecase.RateUsInteractionUseCase
import com.taltatia.zenrorix.brochures.domain.model.BrochureListModel
import com.taltatia.zenrorix.mvvm.BaseViewModel
import com.taltatia.zenrorix.mvvm.Resource
import com.taltatia.zenrorix.mvvm.SingleLiveEvent
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus
import com.taltatia.zenrorix.navigation.home.BottomNavigationSection
import com.taltatia.zenrorix.navigation.home.HomeSection
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus
import com.taltatia.zenrorix.offers.domain.model.OfferListModel
import com.taltatia.zenrorix.searchv2.domain.usecase.ToggleFavoriteUseCase
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfNavigationEvent
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfSorting
import com.taltatia.zenrorix.shelfv2.domain.usecase.ChangeShelfSortingUseCase
import com.taltatia.zenrorix.shelfv2.domain.usecase.GetPreferredSortingUseCase
import com.taltatia.zenrorix.shelfv2.domain.usecase.GetPremiumExperienceItemsUseCase
import com.taltatia.zenrorix.shelfv2.domain.usecase.GetShelfContentWithFavoritesUseCase
import com.taltatia.zenrorix.shelfv2.domain.usecase.GetUserLocationChangeUseCase
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackOfferFavoriteClickUseCase
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackOnBannerClickedUseCase
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackOnBannerLoadedUseCase
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackPremiumBrochureClickUseCase
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackPremiumPanelScrollUseCase
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackShelfOfferClickUseCase
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackTopicShelfBrochureClickUseCase
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackTopicShelfOfferClickUseCase
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventSource
import com.taltatia.zenrorix.topicshelf.domain.model.FullCoverBrochure
import com.taltatia.zenrorix.topicshelf.domain.model.Offer
import com.taltatia.zenrorix.tracking.toOfferCardAdFormat
import com.taltatia.zenrorix.util.plusAssign

class ShelfViewModel(
        private val trackOnBannerClickedUseCase: TrackOnBannerClickedUseCase,
        private val trackOnBannerLoadedUseCase: TrackOnBannerLoadedUseCase,
        private val toggleFavoriteUseCase: ToggleFavoriteUseCase,
        private val changeShelfSortingUseCase: ChangeShelfSortingUseCase,
        private val getPremiumExperienceItemsUseCase: GetPremiumExperienceItemsUseCase,
        private val bottomNavigationEventBus: BottomNavigationEventBus,
        private val homeSectionEventBus: HomeSectionEventBus,
        private val trackPremiumBrochureClickUseCase: TrackPremiumBrochureClickUseCase,
        private val trackShelfOfferClickUseCase: TrackShelfOfferClickUseCase,
        private val trackPremiumPanelScrollUseCase: TrackPremiumPanelScrollUseCase,
        private val trackOfferFavoriteClickUseCase: TrackOfferFavoriteClickUseCase,
        private val getShelfContentWithFavoritesUseCase: GetShelfContentWithFavoritesUseCase,
        private val getUserLocationChangeUseCase: GetUserLocationChangeUseCase,
        private val rateUsInteractionUseCase: RateUsInteractionUseCase,
        private val trackTopicShelfBrochureClickUseCase: TrackTopicShelfBrochureClickUseCase,
        private val trackTopicShelfOfferClickUseCase: TrackTopicShelfOfferClickUseCase,
        getPreferredSortingUseCase: GetPreferredSortingUseCase
) : BaseViewModel(), LifecycleObserver {

    private var rotating = false

    /**
     * The LiveData currently wired into shelfContent, or null before the first load. It is kept so
     * that it can be removed before a replacement is added, and so that hideRateUsTile can write a
     * filtered list back into it.
     */
    private var sourceShelfContent: MutableLiveData<Resource<List<ShelfListItemModel>>>? = null
    /**
     * Stays true until a SHELF LEAVE event arrives on the bottom-navigation bus. Until then, every
     * SHELF VISIT from that bus is ignored for tracking.
     */
    private var isInitialSetup = true
    /**
     * Written with setValue on the click paths, but with postValue in onOfferClick and
     * trackShelfVisit.
     */
    val navigationEvent = SingleLiveEvent<ShelfNavigationEvent>()
    /**
     * Read from the preferred sorting once, at construction. changeSort overwrites it, and
     * getShelfContent reads it at the next load.
     */
    var shelfSorting: ShelfSorting = getPreferredSortingUseCase.run()
    /**
     * Exposed as LiveData but built as a MediatorLiveData, so the cast in loadShelfContent holds.
     */
    val shelfContent: LiveData<Resource<List<ShelfListItemModel>>> = MediatorLiveData()

    init {
        setupNavigationObservable()
        setupShelfExtrasUpdatedObservable()
    }

    /**
     * Stores the sort and forwards it to the use case with the refresh flag, but does not reload.
     * A caller that wants new tiles must also call loadShelfContent, as the extras handler does.
     */
    fun changeSort(shelfSortingType: ShelfSorting, refresh: Boolean) {
        shelfSorting = shelfSortingType
        changeShelfSortingUseCase.run(shelfSortingType, refresh)
    }

    /**
     * Only an exact "MALL" publisherType opens the store. Any other value opens the store finder
     * with brochures.
     */
    fun getBrochureLocation(model: ShelfListItemModel.ShelfBrochureItemModel) {
        when (model.publisherType) {
            "MALL" ->
                navigationEvent.value = ShelfNavigationEvent.OpenStoreEvent(model)
            else ->
                navigationEvent.value = ShelfNavigationEvent.OpenStoreFinderWithBrochuresEvent(model)
        }
    }

    fun getPremiumExperienceItems(brochure: ShelfListItemModel.ShelfBrochureItemModel): LiveData<List<ShelfListItemModel>> {
        return getPremiumExperienceItemsUseCase.run(brochure)
    }

    fun getUserLocationChange(): LiveData<UserLocation> {
        return getUserLocationChangeUseCase.run()
    }

    /**
     * Acts only when the source holds a LoadedResource with non-null data; before the first load,
     * or while loading or failed, it does nothing. Writing the source re-runs the mediator
     * observer, so empty tiles are filtered again.
     */
    fun hideRateUsTile() {
        (sourceShelfContent?.value as? Resource.LoadedResource)?.data
                ?.let {
                    sourceShelfContent?.value = Resource.LoadedResource(it.filterNot { tile -> tile is ShelfListItemModel.ShelfRateUsItemModel })
                }
    }

    fun loadShelfContent(isRefreshing: Boolean = false) {

        val mediator = shelfContent as MediatorLiveData<Resource<List<ShelfListItemModel>>>

        // Detaching the old source means only the newest request feeds the mediator, so a slower
        // earlier request cannot overwrite newer tiles.
        sourceShelfContent?.let { mediator.removeSource(it) }

        // The use case's result must be a MutableLiveData, or this cast throws ClassCastException.
        // It must be mutable because hideRateUsTile writes into it.
        sourceShelfContent = getShelfContent(isRefreshing) as MutableLiveData<Resource<List<ShelfListItemModel>>>

        // Loaded lists drop every tile whose isEmpty() is true, so Loaded [A, empty B, C] becomes
        // Loaded [A, C]. Other states, and Loaded with null data, pass through unchanged because
        // tiles is then null.
        mediator.addSource(sourceShelfContent!!) { resource ->
            val tiles = (resource as? Resource.LoadedResource)
                    ?.data
                    ?.filterNot { it.isEmpty() }
                    ?.let { Resource.LoadedResource(it) }

            mediator.value = tiles ?: resource
        }
    }

    fun onAdClicked() {
        trackOnBannerClickedUseCase.run()
    }

    fun onAdLoaded(creativeId: String) {
        trackOnBannerLoadedUseCase.run(creativeId)
    }

    fun onAdRequestFailed(creativeId: String) {
        // A failed request reuses the loaded tracker, with adFailedRequest set.
        trackOnBannerLoadedUseCase.run(creativeId, adFailedRequest = true)
    }

    fun onBrochureClick(model: BrochureListModel, position: Int, featureName: FeatureName = FeatureName.BrochureShelf) {
        // Turns the 0-based adapter position into a 1-based one, and a null format into an empty
        // badge.
        onBrochureClick(model, position + 1, "Offers", featureName.getKrakenString(), model.format ?: "")
    }

    fun onBrochureFavoriteClick(model: ShelfListItemModel.ShelfBrochureItemModel, activity: Activity) {
        // The activity is only handed through to the use case, with the BrochureCard origin.
        toggleFavoriteUseCase.run(model.favoriteType, model.favoriteValue, FavoriteOriginType.BrochureCard.originString, activity)
    }

    override fun onCleared() {
        // Releases the bus and extras subscriptions from init and any pending favorite-tracking
        // work before the base cleanup.
        disposables.dispose()
        super.onCleared()
    }

    fun onOfferFavoriteClick(model: OfferListModel, source: ShoppingListOfferEventSource) {
        // The returned disposable is held until onCleared.
        disposables += trackOfferFavoriteClickUseCase.run(model, source)
    }

    fun onPremiumBrochureClick(model: ShelfListItemModel.ShelfBrochureItemModel, position: Int) {
        // The navigation event gets position + 1 while the premium tracker gets the raw position:
        // for position 2, the event carries 3 and the tracker 2.
        onBrochureClick(model, position + 1, "Shelf-PremiumCard", "shelf", model.format ?: "")
        trackPremiumBrochureClickUseCase.run(model.brochureId, position, model.publisherId)
    }

    fun onPremiumOfferClick(model: ShelfListItemModel.ShelfPremiumOfferItem, position: Int) {
        // The tracker gets a 1-based position and offerPosition, defaulting to 0. Navigation then
        // goes through onOfferClick, which posts.
        trackShelfOfferClickUseCase.run(offer = model, position = position + 1, offerPosition = model.offerPosition ?: 0)
        onOfferClick(model, "Shelf-PremiumCard-Offer", "shelf", model.format ?: "")
    }

    fun onPremiumPanelScroll(brochure: ShelfListItemModel.ShelfBrochureItemModel, position: Int) {
        trackPremiumPanelScrollUseCase.run(brochure.brochureId, position, brochure.publisherId)
    }

    fun onRateUsTileInteract(interacted: Boolean) {
        rateUsInteractionUseCase.run(interacted)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Tracks a visit on resume only when both buses last recorded SHELF, so resuming while
        // another section is shown tracks nothing.
        if (bottomNavigationEventBus.lastVisitedSection == BottomNavigationSection.SHELF &&
                homeSectionEventBus.lastSectionVisited == HomeSection.SHELF) {
            trackShelfVisit()
        }
    }

    fun onTopicBrochureClick(brochure: FullCoverBrochure, position: Int) {
        // Unlike the other click paths, the topic carousel passes position unchanged to both the
        // tracker and the navigation event.
        trackTopicShelfBrochureClickUseCase.run(
                brochure = brochure,
                featureName = FeatureName.TopicCarousel,
                position = position
        )
        onBrochureClick(
                model = brochure,
                position = position,
                name = "Offers",
                krakenString = FeatureName.TopicCarousel.getKrakenString(),
                format = brochure.format
        )
    }

    fun onTopicOfferClick(model: Offer, position: Int) {
        trackTopicShelfOfferClickUseCase.run(
                offer = model,
                featureName = FeatureName.TopicCarousel,
                position = position
        )
        // A null placement on the offer becomes an empty string inside onOfferClick.
        onOfferClick(
                model = model,
                name = "Offers",
                krakenString = FeatureName.TopicCarousel.getKrakenString(),
                format = model.format
        )
    }

    fun trackShelfIsVisible() {
        // Posts the visit event directly, skipping the bus checks that onResume and the
        // subscriptions apply.
        trackShelfVisit()
    }

    fun onAdPaused() {}

    /**
     * Uses shelfSorting as it is at call time. Passing viewModelScope ties the loading work to
     * this ViewModel's lifetime.
     */
    private fun getShelfContent(isRefreshing: Boolean = false) = getShelfContentWithFavoritesUseCase.run(viewModelScope, shelfSorting, isRefreshing)

    private fun onBrochureClick(
            model: BrochureListModel,
            position: Int,
            name: String,
            krakenString: String,
            format: String
    ) {
        // pageCount is known only for ShelfBrochureItemModel. Other BrochureListModel types, such
        // as FullCoverBrochure from the topic carousel, send 0.
        navigationEvent.value = ShelfNavigationEvent.OpenBrochureEvent(
                brochureId = model.brochureId,
                pageCount = (model as? ShelfListItemModel.ShelfBrochureItemModel)?.pageCount ?: 0,
                position = position,
                name = name,
                previewImageUrl = model.previewImageUrl,
                placement = model.placement,
                badge = format,
                featureName = krakenString
        )
    }

    private fun onOfferClick(
            model: OfferListModel,
            name: String,
            krakenString: String,
            format: String
    ) {
        // A null placement becomes "", and format is mapped by toOfferCardAdFormat before it goes
        // into the event.
        val event: ShelfNavigationEvent = ShelfNavigationEvent.OpenOfferEvent(model.brochureId, model.page, model.id, name, model.placement
                ?: "", toOfferCardAdFormat(format), krakenString)
        // postValue hands the value to the main thread later, so this path can be called from any
        // thread.
        navigationEvent.postValue(event)
    }

    private fun setupNavigationObservable() {
        // Only SHELF events from the bottom-navigation bus reach the handler. Errors are logged
        // through Hipster.e(...).send() and end that subscription.
        disposables += bottomNavigationEventBus.getBottomSectionNavigationObservable()
                .filter { it.section == BottomNavigationSection.SHELF }
                .subscribe(
                        {
                            when (it.type) {
                                BottomNavigationEventBus.Type.VISIT -> {
                                    // Visits are not tracked until the initial setup is over
                                    if (isInitialSetup) {
                                        // Returning from the lambda also skips the reset below, so
                                        // repeated visits during setup keep the flag true. Only a
                                        // LEAVE event clears it.
                                        return@subscribe
                                    }

                                    // A bottom-nav visit counts only when the home section bus
                                    // also last recorded SHELF.
                                    if (homeSectionEventBus.lastSectionVisited == HomeSection.SHELF) {
                                        trackShelfVisit()
                                    }
                                }
                                BottomNavigationEventBus.Type.LEAVE -> {}
                            }
                            isInitialSetup = false
                        },
                        { throwable -> Hipster.e(throwable).send() }
                )

        // Home-section SHELF visits are tracked at once, with no initial-setup gate.
        disposables += homeSectionEventBus.getHomeSectionNavigationObservable()
                .filter { it.section == HomeSection.SHELF }
                .subscribe(
                        {
                            if (it.type == HomeSectionEventBus.Type.VISIT) {
                                trackShelfVisit()
                            }
                        },
                        { throwable -> Hipster.e(throwable).send() }
                )
    }

    @SuppressLint("CheckResult")
    private fun setupShelfExtrasUpdatedObservable() {
        // A ShelfSorting stored under EXTRA_REQUESTED_SORTING switches the sort and reloads.
        // Separately, any non-empty extras bundle emits OnIntentExtrasChanges, whether or not it
        // held a sorting.
        disposables += homeSectionEventBus.getHomeExtrasUpdatedObservable()
                .subscribe(
                        { extras ->
                            (extras.getSerializable(EXTRA_REQUESTED_SORTING) as? ShelfSorting)?.let {
                                // The sort must be set before the reload, because getShelfContent
                                // reads shelfSorting. The refresh flag is false here because the
                                // reload right after requests the refresh itself.
                                changeSort(shelfSortingType = it, refresh = false)
                                loadShelfContent(isRefreshing = true)
                            }
                            if (!extras.isEmpty) navigationEvent.value = ShelfNavigationEvent.OnIntentExtrasChanges
                        },
                        { throwable -> Hipster.e(throwable).send() }
                )
    }

    /**
     * Posting lets the bus subscriptions call this from whatever thread they run on.
     */
    private fun trackShelfVisit() = navigationEvent.postValue(ShelfNavigationEvent.OnShelfVisit)

    companion object {
        // Bundle key read by the extras subscription, whose value must be a Serializable
        // ShelfSorting to take effect.
        const val EXTRA_REQUESTED_SORTING = "extraRequestedSorting"
    }
}
