/*
 * Backs the shopping list screen. It turns the stored list into the displayed rows, reacts to
 * taps, checks, adds, deletes and searches by calling use cases, and reports tracking events. Rows
 * reach the view through two chained MediatorLiveData sources fed by getShoppingListUseCase, and
 * finalizeItems runs the raw list through filtering, grouping, counting, position and suggestion
 * steps, then remembers the result. The add and notification flows share pending-scroll state
 * (shouldScrollToOfferId, shouldScrollToOtherCategory), which checkIfShouldScroll consumes against
 * the latest finalized list, widening selectedRetailerFilter when the target is hidden. One-shot
 * outcomes go out through SingleLiveEvent fields, and impression tracking skips ids that were
 * visible in the previous call.
 */
package com.taltatia.zenrorix.shoppinglist

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.mvvm.NotificationEvent
import com.taltatia.zenrorix.mvvm.SingleLiveEvent
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferClickUseCase
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferEngagementUseCase
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferImpressionUseCase
import com.taltatia.zenrorix.repository.shoppinglist.OfferSearchSuggestion
import com.taltatia.zenrorix.search.SearchIdManager
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel
import com.taltatia.zenrorix.shoppinglist.domain.mapper.FilteringItemsMapper
import com.taltatia.zenrorix.shoppinglist.domain.mapper.GroupItemsCountMapper
import com.taltatia.zenrorix.shoppinglist.domain.mapper.PositionMapper
import com.taltatia.zenrorix.shoppinglist.domain.mapper.RevealCheckedItemsMapper
import com.taltatia.zenrorix.shoppinglist.domain.mapper.StoreNavigationInjectorMapper
import com.taltatia.zenrorix.shoppinglist.domain.mapper.TotalCountMapper
import com.taltatia.zenrorix.shoppinglist.domain.model.Checkable
import com.taltatia.zenrorix.shoppinglist.domain.model.NavigationEvent
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel.BookmarkItemModel
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel.OfferItemModel
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel.OfferSuggestionsItemModel
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel.TemporaryOfferItemModel
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel.TextItemModel
import com.taltatia.zenrorix.shoppinglist.domain.model.SuggestedOfferModel
import com.taltatia.zenrorix.shoppinglist.domain.usecase.AddShoppingListItemUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.CheckItemUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.DeleteAllItemsUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.DeleteCheckedItemsUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.DeleteExpiredItemsUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.DeleteShoppingListItemUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.GetOfferSuggestionUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.GetOffersAvailabilityUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.GetShoppingListSearchSuggestionsUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.GetShoppingListUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackDeleteCancelButtonPressUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackDeleteMenuButtonPressUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackOfferLikedUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackOfferUnlikedUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackRetailerFilterUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackStoreFinderUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.UpdateShoppingListNotificationUseCase
import com.taltatia.zenrorix.shoppinglist.exceptions.ExistingShoppingListItemException
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListCollapseItemClick
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventScreenName
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventSource
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListScreenEnter
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListScreenExit
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListTapOnSearch
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase
import com.taltatia.zenrorix.tracking.events.BrochureImpression
import com.taltatia.zenrorix.tracking.events.OfferImpression
import com.taltatia.zenrorix.tracking.events.SearchRefererType
import com.taltatia.zenrorix.tracking.events.SearchTriggerType
import com.taltatia.zenrorix.tracking.events.SearchType
import com.taltatia.zenrorix.tracking.events.Searched
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferClick
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferLikeSource
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import com.taltatia.zenrorix.util.Mapper

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

/**
 * The constructor receives every use case and helper this class calls. context is a plain
 * parameter used only to resolve the message strings below, so it is not kept as a field.
 */
@ApplicationScope
class ShoppingListViewModel(
        context: Context,
        private val getShoppingListUseCase: GetShoppingListUseCase,
        private val checkItemUseCase: CheckItemUseCase,
        private val getShoppingListSearchSuggestionsUseCase: GetShoppingListSearchSuggestionsUseCase,
        private val deleteShoppingListItemUseCase: DeleteShoppingListItemUseCase,
        private val addShoppingListItemUseCase: AddShoppingListItemUseCase,
        private val deleteExpiredItemsUseCase: DeleteExpiredItemsUseCase,
        internal val getOffersAvailabilityUseCase: GetOffersAvailabilityUseCase,
        private val updateShoppingListNotificationUseCase: UpdateShoppingListNotificationUseCase,
        private val toggleAddItemToShoppingListUseCase: ToggleAddItemToShoppingListUseCase,
        private val totalCountMapper: TotalCountMapper,
        internal val offerSuggestionUseCase: GetOfferSuggestionUseCase,
        private val trackingEventNotifier: TrackingEventNotifier,
        private val trackStoreFinderUseCase: TrackStoreFinderUseCase,
        private val trackRetailerFilterUseCase: TrackRetailerFilterUseCase,
        private val deleteCheckedItemsUseCase: DeleteCheckedItemsUseCase,
        private val deleteAllItemsUseCase: DeleteAllItemsUseCase,
        private val trackDeleteMenuButtonPressUseCase: TrackDeleteMenuButtonPressUseCase,
        private val trackDeleteCancelButtonPressUseCase: TrackDeleteCancelButtonPressUseCase,
        private val trackOfferClickUseCase: TrackOfferClickUseCase,
        internal val apptimizeWrapper: ApptimizeWrapper,
        private val trackOfferImpressionUseCase: TrackOfferImpressionUseCase,
        private val trackOfferLikedUseCase: TrackOfferLikedUseCase,
        private val trackOfferUnlikedUseCase: TrackOfferUnlikedUseCase,
        private var locationHelper: LocationHelper,
        private val trackOfferEngagementUseCase: TrackOfferEngagementUseCase,
        private val trackBrochureImpressionUseCase: TrackBrochureImpressionUseCase,
        private val searchIdManager: SearchIdManager
) : ViewModel() {

    companion object {
        /**
         * Filter value meaning no retailer restriction. finalizeItems appends offer suggestions
         * only while this is selected, and checkIfShouldScroll falls back to it when a scroll
         * target is not in the list.
         */
        const val FILTER_ALL_RETAILERS = -1
        /**
         * The filterCategory of rows without a retailer. After a text item is added,
         * checkIfShouldScroll looks for the first row with this category.
         */
        const val FILTER_NO_RETAILER = 0
    }

    // When set to true, the next onBrochureImpression or onSearchSuggestionsOfferImpression call
    // empties its remembered ids before filtering and clears the flag, so every item in that batch
    // is reported again. Both methods share this flag, so only the first of them to run after it
    // is set gets the reset.
    var ignoreImpressionTrackingFilter = false

    private var ignoreOffersImpressionTrackingFilter = false

    // The message strings are read once here, while context is available, and reused later for
    // toasts and snackbars.
    private val itemNotificationEnabledString = context.getString(R.string.shopping_list_item_notification_enabled_message)
    internal val itemWasDeletedStringTemplate = context.getString(R.string.shopping_list_item_deleted)
    internal val undoString = context.getString(R.string.undo)
    internal val addSearchSuggestion = context.getString(R.string.shopping_list_add_custom_item_text)
    private val offerExpiresSoonString = context.getString(R.string.shopping_list_offer_should_expire_soon_toast)
    private val duplicatedOfferString = context.getString(R.string.shopping_list_item_already_added)
    private val archivedDuplicatedOfferString = context.getString(R.string.shopping_list_item_already_added_and_archived)

    private val groupItemsCountMapper = GroupItemsCountMapper()
    // The mapper gets a callback that puts the filter back to FILTER_ALL_RETAILERS; when it fires
    // is decided inside FilteringItemsMapper.
    private val filteringItemMapper = FilteringItemsMapper { selectedRetailerFilter.value = FILTER_ALL_RETAILERS }
    // The callback writes the current time, so listRefresher receives a new value on each call,
    // and then tracks the collapse click.
    private val revealCheckedItemsMapper = RevealCheckedItemsMapper {
        listRefresher.value = System.currentTimeMillis()
        trackingEventNotifier.notifyEvent(ShoppingListCollapseItemClick())
    }
    // The callback tracks store finder use for the row's brochure and posts navigation to the
    // store finder with that brochure id and title.
    private val storeNavigationInjectorMapper = StoreNavigationInjectorMapper {
        trackStoreFinderUseCase.run(it.brochureId)
        navigationEvents.postValue(NavigationEvent.OpenStoreFinderEvent(it.brochureId, it.title))
    }

    // Starts at FILTER_ALL_RETAILERS. finalizeItems reads it, while onFilterClick and
    // checkIfShouldScroll write it.
    internal val selectedRetailerFilter = MutableLiveData<Int>().apply { value = FILTER_ALL_RETAILERS }
    internal val listRefresher = SingleLiveEvent<Long?>()

    // Starts empty, so finalizeItems appends no suggestion row until this list holds offers.
    // getSuggestedOffersWithFavoriteStatus reads it on every pass.
    internal var suggestedOffersCache = OfferSuggestionsItemModel(mutableListOf())

    // Created on first access by SearchSuggestionsFactory. searchItem writes an empty list here
    // for short queries.
    val searchSuggestions: MutableLiveData<List<OfferSearchSuggestion>> by lazy { SearchSuggestionsFactory() }
    val navigationEvents = SingleLiveEvent<NavigationEvent>()
    val notificationEvents = SingleLiveEvent<NotificationEvent>()
    val scrollPosition = SingleLiveEvent<Int>()
    // These three lists hold the ids reported by the previous call of each impression method. Each
    // call skips these ids, then replaces the list contents with the ids of its whole batch.
    private val previousVisibleBrochureIds = mutableListOf<String>()
    private val previousVisibleOfferIds = mutableListOf<String>()
    private val previousVisibleSearchSuggestionOfferIds = mutableListOf<String>()
    private val positionMapper = PositionMapper()

    // Each call builds a new MediatorLiveData whose only source is the LiveData returned by
    // getShoppingListUseCase.run(). The observer receives this view model, the mediator and two
    // fresh Ref holders for state it keeps between emissions.
    private fun getAllShoppingListItems(): LiveData<List<ShoppingListItemModel>> {
        val result = MediatorLiveData<List<ShoppingListItemModel>>()
        var previousShoppingList: List<ShoppingListItemModel>? = null
        var suggestedOffers: List<ShoppingListItemModel>? = null

        result.addSource(getShoppingListUseCase.run(), AllShoppingListItemsObserver(this, result, Ref.ObjectRef(), Ref.ObjectRef()))
        return result
    }

    // Public entry point for the screen. It wraps getAllShoppingListItems in a second mediator,
    // whose observer gets this view model, a fresh object holder, the mediator and a fresh boolean
    // holder. Each call builds a separate chain and calls getShoppingListUseCase.run() again.
    fun getShoppingListItems(): LiveData<List<ShoppingListItemModel>> {
        val result = MediatorLiveData<List<ShoppingListItemModel>>()
        var shouldScrollToOfferId: String? = null

        result.addSource(getAllShoppingListItems(), ShoppingListItemsObserver(this, Ref.ObjectRef(), result, Ref.BooleanRef()))
        return result
    }

    // Reports entering the screen; onScreenExit sends the matching exit event.
    fun init() {
        trackingEventNotifier.notifyEvent(ShoppingListScreenEnter())
    }

    fun onScreenExit() {
        trackingEventNotifier.notifyEvent(ShoppingListScreenExit())
    }

    // Text rows open an offer search for their title and record a predefined search. Bookmark rows
    // open the brochure page. Offer rows record the click first, sending -1 when publisherId is
    // null, then open the offer. Other row types do nothing.
    fun onItemClick(model: ShoppingListItemModel) {
        when (model) {
            is ShoppingListItemModel.TextItemModel -> {
                navigationEvents.value = NavigationEvent.SearchOffersEvent(model.title, model.id, model.uuid)
                trackSearch(model.title)
            }
            is ShoppingListItemModel.BookmarkItemModel -> {
                navigationEvents.value =
                        NavigationEvent.OpenBrochureEvent(
                                model.brochureId,
                                model.page,
                                model.imageUrl,
                                "shopping_planner",
                                "ad_format__brochure_card_page",
                                "ad_placement__shopping_planner"
                        )
            }
            is ShoppingListItemModel.OfferItemModel ->  {
                trackOfferClickUseCase.run(
                        model.offerId,
                        model.brochureId,
                        model.publisherId ?: -1,
                        "shopping_planner",
                        "shopping_list"
                )

                navigationEvents.value =
                        NavigationEvent.OpenOfferEvent(
                                model.brochureId,
                                model.page,
                                model.offerId,
                                "shopping_planner",
                                "ad_format__offer_card",
                                "ad_placement__shopping_planner"
                        )
            }
            else -> {}
        }
    }

    // Engagement is tracked only when a user location is available. The offer click is tracked and
    // navigation is posted either way. Navigation takes the brochure and page from the clipping,
    // not from the tracked ids.
    fun onSuggestedOfferClick(model: SuggestedOfferModel) {
        locationHelper.getUserLocation()?.let {
            trackOfferEngagementUseCase.run(
                    BrochureOfferClick(
                            model.trackedBrochureId,
                            0,
                            model.id,
                            model.name,
                            "brochure_viewer",
                            "brochure_viewer",
                            it.latitude,
                            it.longitude,
                            advertiserId = model.trackedPublisherId.toString(),
                            format = model.format,
                            placement = model.placement
                    ),
                    true
            )
        }

        trackOfferClickUseCase.run(
                model.id,
                model.trackedBrochureId,
                model.trackedPublisherId,
                "shopping_planner",
                "shopping_list"
        )

        navigationEvents.value =
                NavigationEvent.OpenOfferEvent(
                        model.clipping.brochureId!!,
                        model.clipping.pageNumber!!,
                        model.id,
                        "shopping_planner",
                        "ad_format__offer_card",
                        "ad_placement__shopping_planner_offer_carousel"
                )
    }

    // Reports each brochure whose id was not in the previous batch, then on completion replaces
    // the remembered ids with the whole batch. Example: batches [A,B], [B,C], [A] report A and B,
    // then C, then A again, because A was missing from the batch before. An empty batch reports
    // nothing and empties the remembered ids.
    @SuppressLint("CheckResult")
    fun onBrochureImpression(brochuresImpression: List<BookmarkItemModel>) {
        if (ignoreImpressionTrackingFilter) {
            previousVisibleBrochureIds.clear()
            ignoreImpressionTrackingFilter = false
        }

        // A copy is taken before streaming, so the filter is not affected when the completion
        // action rewrites previousVisibleBrochureIds.
        val list = previousVisibleBrochureIds.toList()
        Observable.fromIterable(brochuresImpression)
                .filter { brochureModel -> !list.contains(brochureModel.id) }
                .subscribe(
                        { brochure ->
                            trackBrochureImpressionUseCase.notifyEvent(
                                    BrochureImpression(
                                            brochure.brochureId,
                                            brochure.position,
                                            brochure.publisherId ?: 0,
                                            false,
                                            "shopping_planner",
                                            "ad_format__brochure_card_page",
                                            "ad_placement__shopping_planner"
                                    )
                            )
                            Hipster.d("Brochure %s is visible", brochure.publisherName)
                        },
                        BrochureImpressionErrorConsumer,
                        io.reactivex.functions.Action {
                            previousVisibleBrochureIds.clear()
                            brochuresImpression.forEach {
                                previousVisibleBrochureIds.add(it.id)
                            }
                        }
                )
    }

    // Uses the same skip-and-replace logic as onBrochureImpression, with its own id list. Unlike
    // that method, an empty batch returns early and keeps the remembered ids. The position sent is
    // one-based: a row at position 0 is reported as 1.
    @SuppressLint("CheckResult")
    fun onOfferImpression(offerImpressions: List<OfferItemModel>) {
        if (offerImpressions.isEmpty()) return

        if (ignoreOffersImpressionTrackingFilter) {
            previousVisibleOfferIds.clear()
            ignoreOffersImpressionTrackingFilter = false
        }

        val list = previousVisibleOfferIds.toList()
        Observable.fromIterable(offerImpressions)
                .filter { offerModel -> !list.contains(offerModel.id) }
                .subscribe(
                        { offer ->
                            trackOfferImpressionUseCase.run(
                                    OfferImpression(
                                            offer.offerId,
                                            offer.brochureId,
                                            offer.publisherId ?: 0,
                                            "shopping_planner",
                                            offer.position + 1,
                                            false,
                                            "ad_format__offer_card",
                                            "ad_placement__shopping_planner"
                                    )
                            )
                            Hipster.d("Offer %s is visible", offer.publisherName)
                        },
                        OfferImpressionErrorConsumer,
                        io.reactivex.functions.Action {
                            previousVisibleOfferIds.clear()
                            offerImpressions.forEach {
                                previousVisibleOfferIds.add(it.id)
                            }
                        }

                )
    }

    // Skips suggestion offers already seen, using previousVisibleSearchSuggestionOfferIds. Entries
    // with a null offerId are filtered out, entries with an empty one are skipped when reporting,
    // and the Int of each pair is sent unchanged as the position. An empty batch returns early.
    @SuppressLint("CheckResult")
    fun onSearchSuggestionsOfferImpression(offersImpression: List<Pair<OfferSearchSuggestion, Int>>) {
        if (offersImpression.isEmpty()) return

        if (ignoreImpressionTrackingFilter) {
            previousVisibleSearchSuggestionOfferIds.clear()
            ignoreImpressionTrackingFilter = false
        }

        val list = previousVisibleSearchSuggestionOfferIds.toList()
        Observable.fromIterable(offersImpression)
                .filter { suggestion -> suggestion.first.offerId != null && !list.contains(suggestion.first.offerId!!) }
                .subscribe(
                        { pair ->
                            pair.first.takeIf { !it.offerId.isNullOrEmpty() }?.let { suggestion ->
                                trackOfferImpressionUseCase.run(
                                        OfferImpression(
                                                suggestion.offerId!!,
                                                suggestion.brochureId,
                                                suggestion.publisherId,
                                                "shopping_planner_search_suggestions",
                                                pair.second,
                                                false,
                                                suggestion.format,
                                                suggestion.placement
                                        )
                                )

                                Hipster.d("Offer %s is visible", suggestion.offerName)
                            }
                        },
                        SearchSuggestionOfferImpressionErrorConsumer,
                        io.reactivex.functions.Action {
                            previousVisibleSearchSuggestionOfferIds.clear()
                            offersImpression.forEach {
                                // Null ids are left out of the remembered list, matching the
                                // filter that drops them.
                                it.first.offerId?.let { id -> previousVisibleSearchSuggestionOfferIds.add(id) }
                            }
                        }
                )
    }


    // Does nothing for rows that are not Checkable or are already in the requested state. Before
    // the check it sets itemsVisible on the reveal mapper. A true result from the use case posts
    // the archived snackbar.
    @SuppressLint("CheckResult")
    fun onItemChecked(model: ShoppingListItemModel, isChecked: Boolean) {
        if (model !is Checkable || model.isChecked == isChecked) return
        revealCheckedItemsMapper.itemsVisible = true
        checkItemUseCase.run(model.id.toLong(), isChecked)
                .subscribe({
                    if (it) {
                        notificationEvents.postValue(
                                NotificationEvent.SnackbarResourceEvent(R.string.shopping_list_offer_archived_toast)
                        )
                    }
                }, ItemCheckedErrorConsumer(model, isChecked))
    }

    @SuppressLint("CheckResult")
    fun onTextItemAdd(title: String) {
        // Set before the add so the next processed list scrolls to rows without a retailer. Both
        // duplicate branches clear it and scroll to the title instead.
        shouldScrollToOtherCategory = true
        addShoppingListItemUseCase.run(
                title,
                ShoppingListOfferEventSource.OFFER_ON_SHOPPING_PLANNER,
                ShoppingListOfferEventScreenName.OFFER_ON_SHOPPING_PLANNER
        ).subscribe(
                {
                    // A true result is handled as the archived-duplicate case: the archived
                    // message is shown and the title becomes the pending scroll target. Because no
                    // id is passed to displayNotificationAndScroll, the target is checked against
                    // the next processed list rather than right away.
                    if (it == true) {
                        shouldScrollToOtherCategory = false
                        displayNotificationAndScroll(archivedDuplicatedOfferString)
                        shouldScrollToOfferId = title
                    }
                },
                { throwable ->
                    if (throwable is ExistingShoppingListItemException) {
                        // An existing item shows the duplicate message and scrolls to the title at
                        // once, using the last finalized list.
                        shouldScrollToOtherCategory = false
                        displayNotificationAndScroll(duplicatedOfferString, title)
                    } else {
                        Hipster.e(throwable, "Could not add to shopping list").send()
                    }
                }
        )

        // Recorded as a manual search with a new search id, whatever the outcome of the add.
        trackingEventNotifier.notifyEvent(
                Searched(
                        title,
                        searchIdManager.generateAndGetSearchId(),
                        SearchType.MANUAL,
                        SearchTriggerType.MANUAL,
                        SearchRefererType.SHOPPING_PLANNER.entryString
                )
        )
    }

    // Adds an offer by brochure, page and id. With shouldScroll, the offer id becomes the pending
    // scroll target before the add starts. A true result shows the archived message; a duplicate
    // shows the duplicate message and rechecks the scroll; other errors are logged and sent. A
    // Searched event of type SUGGESTED is sent only when searchQuery is given.
    @SuppressLint("CheckResult")
    fun onOfferItemAdd(
            brochureId: Long,
            page: Int,
            offerId: String,
            shouldScroll: Boolean = true,
            screenName: ShoppingListOfferEventScreenName = ShoppingListOfferEventScreenName.OFFER_ON_SHOPPING_PLANNER,
            searchQuery: String? = null
    ) {
        if (shouldScroll) {
            shouldScrollToOfferId = offerId
        }

        addShoppingListItemUseCase.run(
                brochureId,
                page,
                offerId,
                ShoppingListOfferEventSource.OFFER_ON_SHOPPING_PLANNER,
                screenName
        ).subscribe(
                {
                    if (it == true) {
                        displayNotificationAndScroll(archivedDuplicatedOfferString)
                    }
                },
                { throwable ->
                    if (throwable is ExistingShoppingListItemException) {
                        displayNotificationAndScroll(duplicatedOfferString, offerId)
                    } else {
                        Hipster.e(throwable, "Could not add to shopping list").send()
                    }
                }
        )

        if (searchQuery != null) {
            trackingEventNotifier.notifyEvent(
                    Searched(
                        searchQuery,
                        searchIdManager.generateAndGetSearchId(),
                        SearchType.SUGGESTED,
                        SearchTriggerType.MANUAL,
                        SearchRefererType.SHOPPING_PLANNER.entryString
                    )
            )
        }
    }

    // A true result from the toggle is tracked as a like and anything else as an unlike. Both use
    // the suggestions source and the clipping's brochure, offer and publisher ids.
    @SuppressLint("CheckResult")
    fun toggleItemAddedToShoppingList(model: SuggestedOfferModel) {
        toggleAddItemToShoppingListUseCase.run(
                model.name,
                model.imageUrl,
                model.clipping,
                ShoppingListOfferEventSource.OFFER_ON_SHOPPING_PLANNER,
                ShoppingListOfferEventScreenName.OFFER_ON_SHOPPING_PLANNER
        ).subscribe(
                {
                    if (it == true) {
                        trackOfferLikedUseCase.run(
                                model.clipping.brochureId!!,
                                model.clipping.offerId!!,
                                BrochureOfferLikeSource.SHOPPING_LIST_SUGGESTIONS,
                                null,
                                null,
                                false,
                                model.clipping.publisherId
                        )
                    } else {
                        trackOfferUnlikedUseCase.run(
                                model.clipping.brochureId!!,
                                model.clipping.offerId!!,
                                BrochureOfferLikeSource.SHOPPING_LIST_SUGGESTIONS,
                                null,
                                null,
                                false,
                                model.clipping.publisherId
                        )
                    }
                },
                ToggleItemAddedErrorConsumer
        )
    }

    // Disposes the previous request first, so results for an older query are not delivered after a
    // newer one is typed.
    fun searchItem(query: String) {
        searchSuggestionsDisposable?.dispose()

        // Suggestions are only requested for queries of at least three characters.
        val query = if (query.length >= 3) query else null

        // Example: typing "mil" requests suggestions; deleting back to "mi" cancels that request
        // and sets an empty list.
        if (query != null) {
            // The consumer gets the query and this view model. The Disposable is kept so the next
            // call can cancel it.
            searchSuggestionsDisposable = getShoppingListSearchSuggestionsUseCase.run(query).subscribe(
                    SearchItemSuggestionsConsumer(query, this),
                    SearchSuggestionsErrorConsumer
            )
        } else {
            searchSuggestions.value = listOf()
        }
    }

    // Deletes by the row id converted to Long. The success consumer receives this view model and
    // the error consumer receives the deleted row.
    @SuppressLint("CheckResult")
    fun onItemDelete(model: ShoppingListItemModel) {
        deleteShoppingListItemUseCase.run(
                model.id.toLong(),
                ShoppingListOfferEventSource.OFFER_ON_SHOPPING_PLANNER,
                ShoppingListOfferEventScreenName.OFFER_ON_SHOPPING_PLANNER
        ).subscribe(ItemDeleteSuccessConsumer(this), ItemDeleteErrorConsumer(model))
    }

    fun onSearchHasFocus() {
        trackingEventNotifier.notifyEvent(ShoppingListTapOnSearch())
    }

    // On success this may show the one-time help toast. On failure, an expiring-soon error also
    // shows a snackbar, and every error, including that one, is logged and sent.
    @SuppressLint("CheckResult")
    fun onNotificationClick(model: ShoppingListItemModel) {
        updateShoppingListNotificationUseCase
                .run(model.id.toLong())
                .subscribe(
                        {
                            displayNotificationHelpToast(model)
                        },
                        { throwable ->
                            if (throwable is UpdateShoppingListNotificationUseCase.ItemExpiringSoonException) {
                                notificationEvents.postValue(NotificationEvent.SnackbarEvent(offerExpiresSoonString))
                            }

                            Hipster.e(throwable, "Could not update the notification shopping list item: $model").send()
                        }
                )
    }

    // Selecting tracks the filter value from before the change, then selects retailerId.
    // Deselecting returns to FILTER_ALL_RETAILERS without tracking. Example: with all retailers
    // shown, selecting retailer 5 tracks -1 and then sets 5.
    fun onFilterClick(retailerId: Int, isSelected: Boolean, brochureId: Long?, position: Int) {
        selectedRetailerFilter.value =
                if (isSelected) {
                    trackRetailerFilterUseCase.run(brochureId, position, selectedRetailerFilter.value!!)
                    retailerId
                } else FILTER_ALL_RETAILERS
    }

    fun onDeleteMenuButtonPress() {
        trackDeleteMenuButtonPressUseCase.run()
    }

    fun onDeleteCancelButtonPress() {
        trackDeleteCancelButtonPressUseCase.run()
    }

    // The three confirmation handlers call their use case directly and handle no result here.
    fun onDeleteExpiredItemsConfirmation() {
        deleteExpiredItemsUseCase.run()
    }

    fun onDeleteCheckedItemsConfirmation() {
        deleteCheckedItemsUseCase.run()
    }

    fun onDeleteAllItemsConfirmation() {
        deleteAllItemsUseCase.run()
    }

    // Passes the visible offers, and a function built from the offer-to-position map, to the
    // impression use case under the suggestions screen name.
    fun onSuggestionOffersVisible(visibleOffers: Map<SuggestedOfferModel, Int>) {
        trackOfferImpressionUseCase.run(
                visibleOffers.keys,
                SuggestionOffersVisibleFunction(visibleOffers),
                true,
                "shopping_planner_suggestions"
        )
    }

    // Marks a suggestion as favorite when the given list holds a TemporaryOfferItemModel with the
    // same offerId. Example: suggestions [s1, s2] plus a temporary offer with offerId s2 give [s1,
    // copy of s2 with isFavorite true]. The cache list itself is left as it was.
    private fun getSuggestedOffersWithFavoriteStatus(list: List<ShoppingListItemModel>): OfferSuggestionsItemModel {
        val suggestedOffersWithFavoriteStatus = suggestedOffersCache.list.map {
            if (list.any { shoppingListItem ->
                        shoppingListItem is TemporaryOfferItemModel && shoppingListItem.offerId == it.id
                    }
            ) {
                it.copy(isFavorite = true)
            } else {
                it
            }
        }

        return OfferSuggestionsItemModel(suggestedOffersWithFavoriteStatus)
    }

    // Used for text-row clicks: records a predefined search triggered by the feature, with a fresh
    // search id.
    private fun trackSearch(searchQuery: String) {
        trackingEventNotifier.notifyEvent(
                Searched(
                        searchQuery,
                        searchIdManager.generateAndGetSearchId(),
                        SearchType.PREDEFINED,
                        SearchTriggerType.FEATURE,
                        SearchRefererType.SHOPPING_PLANNER.entryString
                )
        )
    }

    // The last result of finalizeItems, possibly null. displayNotificationAndScroll rechecks
    // scrolling against it.
    private var previousAllItems: List<ShoppingListItemModel>? = null
    // Kept so searchItem can cancel the previous suggestions request.
    private var searchSuggestionsDisposable: Disposable? = null

    // Id or title of the item to scroll to once the list has been processed
    private var shouldScrollToOfferId: String? = null
    // Whether to scroll to the items without a retailer once the list has been processed
    private var shouldScrollToOtherCategory: Boolean = false

    // Stores the final displayed list, so displayNotificationAndScroll can rerun
    // checkIfShouldScroll against it. The filter runs first and the counting, grouping and
    // position mappers run after it, so they only see the visible retailer's items. A null input
    // yields an empty list.
    internal fun finalizeItems(allItems: List<ShoppingListItemModel>?): List<ShoppingListItemModel> {

        // A missing value counts as all retailers. The mapper receives the value before any
        // mapping runs.
        val selectedRetailerFilterValue = selectedRetailerFilter.value ?: -1
        filteringItemMapper.selectedRetailerFilter = selectedRetailerFilterValue

        val result = allItems
                ?.let(filteringItemMapper::map)
                ?.let(groupItemsCountMapper::map)
                ?.let(storeNavigationInjectorMapper::map)
                ?.let(revealCheckedItemsMapper::map)
                ?.let(totalCountMapper::map)
                ?.let(positionMapper::map)
                ?.let((object : Mapper<List<ShoppingListItemModel>, List<ShoppingListItemModel>> {
                    // The last step appends the suggestions row only when the list is not empty,
                    // the cache has offers and all retailers are shown. Favorites are computed
                    // from the unfiltered allItems. Example: with retailer 3 selected, nothing is
                    // appended.
                    override fun map(from: List<ShoppingListItemModel>): List<ShoppingListItemModel> =
                            if (!from.isNullOrEmpty()
                                    && !suggestedOffersCache.list.isNullOrEmpty()
                                    && selectedRetailerFilterValue == FILTER_ALL_RETAILERS) {
                                from + getSuggestedOffersWithFavoriteStatus(allItems)
                            } else from
                })::map)

        // Stored even when null, in which case a later scroll check finds no target and falls back
        // to widening the filter.
        previousAllItems = result
        return result ?: listOf()
    }

    // Consumes the pending scroll state, and an other-category request takes precedence over an
    // offer id. For that request, a specific retailer filter is first reset to all; otherwise the
    // first row with filterCategory 0 is posted and the flag is cleared. If no such row exists,
    // the request stays pending. Example: with filter 7 set, the first call only resets the filter
    // to -1.
    internal fun checkIfShouldScroll(result: List<ShoppingListItemModel?>?) {
        val shouldScrollTo = shouldScrollToOfferId
        if (shouldScrollToOtherCategory) {
            val selectedRetailerFilterValue = selectedRetailerFilter.value
            if (selectedRetailerFilterValue !in listOf(FILTER_ALL_RETAILERS, FILTER_NO_RETAILER)) {
                selectedRetailerFilter.value = FILTER_ALL_RETAILERS
            } else {
                val index = result?.indexOfFirst {
                    it?.filterCategory == FILTER_NO_RETAILER
                } ?: -1
                if (index != -1) {
                    scrollPosition.postValue(index)
                    shouldScrollToOtherCategory = false
                }
            }
        } else if (shouldScrollTo != null) {
            // find the offer or text item matching the id to scroll to
            val index = result?.indexOfFirst {
                (it is OfferItemModel && it.offerId == shouldScrollTo) ||
                        (it is TemporaryOfferItemModel && it.offerId == shouldScrollTo) ||
                        (it is TextItemModel && it.title == shouldScrollTo)
            }
            when {
                // The target is not in the list: the filter returns to all retailers if it is not
                // already there, and the id stays pending for a later list.
                index == null || index < 0 -> {
                    val selectedRetailerFilterValue = selectedRetailerFilter.value

                    if (selectedRetailerFilterValue != FILTER_ALL_RETAILERS) {
                        selectedRetailerFilter.value = FILTER_ALL_RETAILERS
                    }
                }
                else -> {
                    scrollPosition.postValue(index)
                    // clear offer id if offers list contains offer and can be scrolled
                    shouldScrollToOfferId = null
                }
            }
        }
    }

    // Re-adds the deleted row's database model. Success needs no action; failures go to the error
    // consumer holding that model.
    @SuppressLint("CheckResult")
    internal fun onUndoClick(itemToBeAdded: ShoppingListItemDatabaseModel) {
        addShoppingListItemUseCase.run(
                itemToBeAdded,
                ShoppingListOfferEventSource.OFFER_ON_SHOPPING_PLANNER,
                ShoppingListOfferEventScreenName.OFFER_ON_SHOPPING_PLANNER
        ).subscribe({}, UndoErrorConsumer(itemToBeAdded))
    }

    // Always shows the toast. Only when an id is given does it set the pending target and check it
    // at once against previousAllItems.
    private fun displayNotificationAndScroll(message: String, scrollToOfferId: String? = null) {
        notificationEvents.postValue(NotificationEvent.ToastEvent(message))
        scrollToOfferId?.let {
            shouldScrollToOfferId = it
            checkIfShouldScroll(previousAllItems)
        }
    }

    // Set after the first help toast, so later notification clicks on this view model show none.
    private var userHasSeenNotification = false

    // Shown only for offer rows whose notificationEnabled is false, judged from the row as it was
    // passed in, before the update.
    private fun displayNotificationHelpToast(data: ShoppingListItemModel) {
        if (!userHasSeenNotification && data is OfferItemModel && !data.notificationEnabled) {
            notificationEvents.postValue(NotificationEvent.StyledToastEvent(itemNotificationEnabledString))
            userHasSeenNotification = true
        }
    }
}
