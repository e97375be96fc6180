/*
 * Backs the paged offer search screen. It hands out LiveData of paged search results, caching the
 * last few per query and field query. It keeps favorite markers current by invalidating the paged
 * data whenever the shopping list changes after the first load. Favorite toggling, impression
 * tracking and scroll tracking go to use cases. source must be assigned before the first results
 * request, because building new results reads it.
 */
package com.taltatia.zenrorix.searchv2

import android.annotation.SuppressLint
import android.util.LruCache

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.taltatia.common.location.UserLocation
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferImpressionUseCase
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.searchv2.domain.model.OfferSearchResultModel
import com.taltatia.zenrorix.searchv2.domain.usecase.GetOfferSearchResultsUseCase
import com.taltatia.zenrorix.searchv2.domain.usecase.TrackSearchOffersScrollUseCase
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel
import com.taltatia.zenrorix.shoppinglist.domain.usecase.GetShoppingListItemsUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventScreenName
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventSource

class OfferSearchViewModel(
    private val getOfferSearchResultsUseCase: GetOfferSearchResultsUseCase,
    private val toggleAddItemToShoppingListUseCase: ToggleAddItemToShoppingListUseCase,
    private val getShoppingListItemsUseCase: GetShoppingListItemsUseCase,
    private val trackSearchOffersScrollUseCase: TrackSearchOffersScrollUseCase,
    private val trackOfferImpressionUseCase: TrackOfferImpressionUseCase,
    private val schedulersProvider: SchedulersProvider,
) : ViewModel() {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException. It is passed on
     * only when a new cache entry is built, so changing it later leaves cached queries as they
     * were.
     */
    lateinit var source: String

    /**
     * Holds up to CACHE_SIZE LiveData instances; a sixth distinct key evicts the least recently
     * used one. A cache hit returns the same LiveData, so its paging state is reused.
     */
    private val searchResultsCache =
        LruCache<String, LiveData<PagedList<OfferSearchResultModel>>>(CACHE_SIZE)

    fun getOfferSearchResults(
        query: String,
        fieldQuery: String?,
        userLocation: UserLocation
    ): LiveData<PagedList<OfferSearchResultModel>> {
        // For query "milk", a null fieldQuery gives the key "milk:null" and an empty one gives
        // "milk:". These are cached separately even though both load with an empty field query.
        val hash = "$query:$fieldQuery"
        val cached = searchResultsCache[hash]
        return if (cached != null) {
            cached
        } else {
            getSearchResultsLiveData(query, fieldQuery.orEmpty(), userLocation, source).also { newLiveData ->
                searchResultsCache.put(hash, newLiveData)
            }
        }
    }

    /**
     * The returned stream is subscribed but not kept, hence the suppressed lint check; success
     * needs no action, and failures are only logged.
     */
    @SuppressLint("CheckResult")
    fun onFavoriteClick(model: OfferSearchResultModel) {
        toggleAddItemToShoppingListUseCase.run(
            model.id,
            model.brochureId,
            model.page,
            ShoppingListOfferEventSource.SEARCH_RESULTS,
            ShoppingListOfferEventScreenName.SEARCH_RESULTS,
        )
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                { },
                { Hipster.e(it, "Could not save offer to the shopping list").send() }
            )
    }

    private fun getSearchResultsLiveData(
        query: String,
        fieldQuery: String?,
        location: UserLocation,
        source: String,
    ): LiveData<PagedList<OfferSearchResultModel>> {
        val liveData = MediatorLiveData<PagedList<OfferSearchResultModel>>()
        val sourceLiveData = getOfferSearchResultsUseCase.run(query, fieldQuery.orEmpty(), location, source)
        val shoppingListItemsLiveData: LiveData<List<ShoppingListItemDatabaseModel>> =
            getShoppingListItemsUseCase.run()

        // observing shoppingListItemsLiveData is only required for triggering
        // invalidate of the PagedList
        var observingShoppingListItemsForTheFirstTime = true
        // The first shopping-list emission is skipped because the PagedList just built already
        // reflects the current list. Each later emission invalidates the current data source, if
        // there is one.
        val invalidateOnShoppingListChange = Observer<List<ShoppingListItemDatabaseModel>> {
            if (observingShoppingListItemsForTheFirstTime) {
                observingShoppingListItemsForTheFirstTime = false
                return@Observer
            }
            // invalidate causes rebuilding PagedList with a new favorite attribute value
            sourceLiveData.value?.dataSource?.invalidate()
        }
        liveData.addSource(sourceLiveData) {
            liveData.postValue(it)
            // The shopping-list source is attached after the first non-null PagedList arrives;
            // a PagedList that comes before the list's first emission adds the same observer
            // again, which MediatorLiveData ignores (another observer would throw).
            if (observingShoppingListItemsForTheFirstTime && it != null) {
                liveData.addSource(shoppingListItemsLiveData, invalidateOnShoppingListChange)
            }
        }
        return liveData
    }

    /**
     * Positions in the map are zero-based and tracking gets them one-based, so an offer at index 0
     * is reported as 1. An empty map skips the call, and earlier impressions are kept.
     */
    fun onOffersVisible(visibleOffers: Map<OfferSearchResultModel, Int>) {
        if (visibleOffers.isNotEmpty()) {
            trackOfferImpressionUseCase.run(
                list = visibleOffers.keys,
                positionFinder = { offer -> visibleOffers[offer]!! + 1 },
                clearPrevious = false,
                screenName = "search_results",
            )
        }
    }

    fun onOffersScroll(searchTerm: String) {
        trackSearchOffersScrollUseCase.run(searchTerm)
    }

    companion object {
        private const val CACHE_SIZE = 5 //storing up to 5 last search results
    }
}
