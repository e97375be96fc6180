/*
 * Builds search result streams for a search screen, merges them with the user's favorites, and
 * turns taps into navigation events and tracking calls. getSearchResults first checks an LRU cache
 * of result streams keyed by query, category and filter. On a miss it may save the query to
 * history, records the source, and builds a MediatorLiveData through getSearchResultsLiveData.
 * That mediator passes non-loaded results through unchanged. Once results load, it also observes
 * favorites and recomputes favorite flags through mergeSources. The source recorded by the latest
 * uncached fetch later picks impression sources and fallback placements.
 */
package com.taltatia.zenrorix.searchv2

import android.app.Activity
import android.util.LruCache
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.favorites.domain.usecase.GetFavoritesUseCase
import com.taltatia.zenrorix.mvvm.Resource
import com.taltatia.zenrorix.mvvm.SingleLiveEvent
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferClickUseCase
import com.taltatia.zenrorix.repository.favorites.FavoriteModel
import com.taltatia.zenrorix.search.SearchIdManager
import com.taltatia.zenrorix.searchv2.domain.model.NavigationEvent
import com.taltatia.zenrorix.searchv2.domain.model.NavigationEvent.OpenBrochureEvent
import com.taltatia.zenrorix.searchv2.domain.model.NavigationEvent.OpenMallDetailsEvent
import com.taltatia.zenrorix.searchv2.domain.model.NavigationEvent.OpenOfferEvent
import com.taltatia.zenrorix.searchv2.domain.model.NavigationEvent.OpenStoreDetailsEvent
import com.taltatia.zenrorix.searchv2.domain.model.OfferSearchResultModel
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel.BrochureSearchResultModel
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel.HeaderModel
import com.taltatia.zenrorix.searchv2.domain.usecase.GetSearchResultsUseCase
import com.taltatia.zenrorix.searchv2.domain.usecase.SaveSearchToHistoryUseCase
import com.taltatia.zenrorix.searchv2.domain.usecase.ToggleFavoriteUseCase
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase
import com.taltatia.zenrorix.tracking.events.FavoriteActivated
import com.taltatia.zenrorix.tracking.events.SearchTriggerType
import com.taltatia.zenrorix.tracking.events.SearchType
import com.taltatia.zenrorix.tracking.events.SearchViewerCreated
import com.taltatia.zenrorix.tracking.events.Searched
import com.taltatia.zenrorix.tracking.toOfferCardAdFormat

class SearchViewModel(
    private val getSearchResultsUseCase: GetSearchResultsUseCase,
    private val getFavoritesUseCase: GetFavoritesUseCase,
    private val saveSearchToHistoryUseCase: SaveSearchToHistoryUseCase,
    private val toggleFavoriteUseCase: ToggleFavoriteUseCase,
    private val trackOfferClickUseCase: TrackOfferClickUseCase,
    private val trackBrochureImpressionUseCase: TrackBrochureImpressionUseCase,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val searchIdManager: SearchIdManager,
    private val apptimizeProvider: ZenrorixApptimizeProvider,
) : ViewModel() {

    /**
     * Click handlers post navigation requests here for the view to observe.
     */
    val navigationEvents = SingleLiveEvent<NavigationEvent>()
    /**
     * Starts as "search_results" and is only changed by an uncached getSearchResults call. Only
     * the shopping planner value changes the impression source and the fallback placement.
     */
    private var source = "search_results"
    /**
     * Holds at most CACHE_SIZE streams and evicts the least recently used one. Keys join query,
     * category and filter with colons, so a null part appears as the text "null".
     */
    private val searchResultsCache = LruCache<String, LiveData<Resource<List<SearchResultModel>>>>(CACHE_SIZE)

    fun init() {
        trackingEventNotifier.notifyEvent(SearchViewerCreated())
    }

    /**
     * A null query gets a fresh, already loaded empty list and never touches the cache, history or
     * source. Example: "milk" with null category and filter gives the key "milk:null:null". A
     * second identical call returns the same LiveData, so history is not saved again and source is
     * not updated.
     */
    fun getSearchResults(query: String?, category: String?, filter: String?, saveToHistory: Boolean, source: String, bypassCache: Boolean = false): LiveData<Resource<List<SearchResultModel>>> {
        val cacheKey = "$query:$category:${filter}"
        if (query == null) {
            return MutableLiveData<Resource<List<SearchResultModel>>>().apply { value = Resource.LoadedResource(emptyList()) }
        }
        // bypassCache only skips the lookup; the new stream still replaces the cached entry below.
        if (!bypassCache) {
            searchResultsCache[cacheKey]?.let { return it }
        }

        if (saveToHistory) {
            saveSearchToHistoryUseCase.run(query)
        }

        // This must be set before the stream is built, because getSearchResultsLiveData passes
        // source to the use case.
        this.source = source

        // A null category is sent as an empty string, while the cache key keeps "null".
        val resultsLiveData = getSearchResultsLiveData(query, category.orEmpty(), filter)
        searchResultsCache.put(cacheKey, resultsLiveData)
        return resultsLiveData
    }

    fun onFavoriteClick(query: String, activity: Activity) {
        toggleFavoriteUseCase.run(type = "SEARCH", value = query, source = "Search", activity = activity)

        // The flag is the inverse of the "no results, other brochures disabled" setting. The
        // current search id is reused rather than regenerated.
        trackingEventNotifier.notifyEvent(FavoriteActivated(!apptimizeProvider.isSearchNoResultsOtherBrochuresDisabled(), searchIdManager.searchId))
    }

    fun onHeaderClick(headerModel: HeaderModel, activity: Activity) {
        val favoriteType = headerModel.favoriteType
        val favoriteId = headerModel.favoriteId
        // Headers with a favorite id toggle by that id; all others toggle by their text.
        val value = if (favoriteId == null) headerModel.text else favoriteId.toString()

        toggleFavoriteUseCase.run(type = favoriteType, value = value, source = "Search", activity = activity)
    }

    fun onBrochureClick(model: BrochureSearchResultModel) {
        navigationEvents.postValue(OpenBrochureEvent(
            brochureId = model.brochureId,
            page = model.page,
            previewImageUrl = model.previewImageUrl,
            source = "Search",
            placement = model.placement,
            adFormat = model.format,
        ))
    }

    fun onLocationClick(model: BrochureSearchResultModel) {
        // Mall publishers open mall details by publisher id. Every other publisher type opens
        // store details using the brochure id and publisher name.
        if (model.publisherType == "MALL") {
            navigationEvents.postValue(OpenMallDetailsEvent(model.publisherId))
        } else {
            navigationEvents.postValue(OpenStoreDetailsEvent(model.brochureId, model.publisherName))
        }
    }

    fun onOfferClick(model: OfferSearchResultModel) {
        // The click is tracked before navigation, always with the fixed "search_results" source,
        // whatever the current source.
        trackOfferClickUseCase.run(model.id, model.brochureId, model.publisherId, "search_results", "offer_results")

        // A missing placement falls back to one chosen by the current source.
        val placement = model.placement ?: getPlacemenIfNull()
        val format = model.format.toOfferCardAdFormat()
        navigationEvents.postValue(OpenOfferEvent(
            brochureId = model.brochureId,
            page = model.page,
            offerId = model.id,
            source = "Search",
            placement = placement,
            adFormat = format,
            dynamicBrochure = model.dynamicBrochure,
        ))
    }

    fun onBrochuresVisible(models: List<BrochureSearchResultModel>) {
        // Reported positions are 1-based, so listPosition 0 is sent as 1.
        trackBrochureImpressionUseCase.run(models, { it.listPosition + 1 }, getImpressionSource(), false)
    }

    fun onBrochureFavoriteClick(model: BrochureSearchResultModel, activity: Activity) {
        toggleFavoriteUseCase.run(model.favoriteType, model.favoriteValue, getImpressionSource(), activity)
    }

    fun trackManualSearch(query: String) {
        // Each tracked search generates a new search id, which later favorite events read back
        // through searchId.
        trackingEventNotifier.notifyEvent(Searched(query, searchIdManager.generateAndGetSearchId(), SearchType.MANUAL, SearchTriggerType.MANUAL))
    }

    fun trackSuggestedSearch(query: String, isHistory: Boolean) {
        val searchType = if (isHistory) SearchType.HISTORY else SearchType.SUGGESTED
        val searched = Searched(query, searchIdManager.generateAndGetSearchId(), searchType, SearchTriggerType.MANUAL)
        trackingEventNotifier.notifyEvent(searched)
    }

    /**
     * Results and favorites are combined per stream. Loaded results reach observers only through
     * mergeSources, so nothing loaded is emitted until favorites have a non-null value.
     */
    private fun getSearchResultsLiveData(query: String, category: String, filter: String?): LiveData<Resource<List<SearchResultModel>>> {
        val dataWithFavoritesLiveData = MediatorLiveData<Resource<List<SearchResultModel>>>()

        val resultsLiveData = getSearchResultsUseCase.run(query, category, source, filter)
        val favoritesLiveData = getFavoritesUseCase.run()

        // Local to this stream, so each stream adds its favorites source exactly once.
        // MediatorLiveData rejects re-adding the same source with a different observer, and a new
        // observer object is created on every load.
        var isFavoritesAdded = false
        dataWithFavoritesLiveData.addSource(resultsLiveData, object : Observer<Resource<List<SearchResultModel>>> {
            override fun onChanged(result: Resource<List<SearchResultModel>>) {
                if (result is Resource.LoadedResource) {
                    if (!isFavoritesAdded) {
                        isFavoritesAdded = true
                        dataWithFavoritesLiveData.addSource(favoritesLiveData, object : Observer<List<FavoriteModel>?> {
                            override fun onChanged(favorites: List<FavoriteModel>?) {
                                // This reads the latest results rather than a captured value, so
                                // later favorite changes apply to the newest loaded list. A
                                // non-loaded current value skips the merge.
                                val data = (resultsLiveData.value as? Resource.LoadedResource<List<SearchResultModel>>)
                                    ?.data
                                if (favorites != null && data != null) {
                                    mergeSources(data, favorites, dataWithFavoritesLiveData)
                                }
                            }
                        })
                    }

                    // This covers reloads after the favorites observer is already attached, when
                    // favorites may not change again.
                    favoritesLiveData.value?.let { favorites ->
                        mergeSources(result.data, favorites, dataWithFavoritesLiveData)
                    }
                } else {
                    // Loading and error resources pass straight through without favorite flags.
                    dataWithFavoritesLiveData.postValue(result)
                }
            }
        })

        return dataWithFavoritesLiveData
    }

    private fun getImpressionSource(): String {
        return if (source == "shopping_planner_search_results") {
            "shopping_planner_search_results"
        } else {
            "search_results"
        }
    }

    private fun getPlacemenIfNull(): String {
        return if (source == "shopping_planner_search_results") {
            "ad_placement__shopping_planner_search_results_brochure"
        } else {
            "ad_placement__search_results_product"
        }
    }

    /**
     * Sets isFavorite on header and brochure models, copying only those whose flag changes, then
     * posts the whole list as loaded. Example: a brochure with isFavorite false whose publisherId
     * matches a favorite is copied with true; all other models keep their instance.
     */
    @VisibleForTesting
    fun mergeSources(data: List<SearchResultModel>, favorites: List<FavoriteModel>, dataWithFavoritesLiveData: MediatorLiveData<Resource<List<SearchResultModel>>>) {
        val updatedData =
            data.map { model ->
                val updatedModel =
                    when (model) {
                        is HeaderModel -> {
                            // Mall, retailer and sector headers must carry a non-null favoriteId,
                            // because it is unwrapped with !! below.
                            val favoriteType = model.favoriteType
                            // Mall, retailer and sector headers match by id; all others match a saved search text
                            val condition = if (listOf(FavoriteType.MALL.name, FavoriteType.RETAILER.name, FavoriteType.SECTOR.name).contains(favoriteType)) ({ favorite: FavoriteModel -> favorite.type.name == model.favoriteType && favorite.value == model.favoriteId!!.toString() })
                            else ({ favorite: FavoriteModel -> favorite.type == FavoriteType.SEARCH && favorite.value == model.text })
                            val isFavorite = favorites.any(condition)
                            if (model.isFavorite != isFavorite) model.copy(isFavorite = isFavorite) else model
                        }

                        is BrochureSearchResultModel -> {
                            val isFavorite = favorites.any {
                                // A brochure matches when the type names are equal and either its
                                // value or its publisher id matches. Because of this, one favorite
                                // publisher marks all of that publisher's brochures.
                                it.type.name == model.favoriteType && (it.value == model.favoriteValue || it.publisherId == model.publisherId)
                            }
                            if (model.isFavorite != isFavorite) model.copy(isFavorite = isFavorite) else model
                        }

                        else -> {
                            model
                        }
                    }
                updatedModel
            }
        dataWithFavoritesLiveData.postValue(Resource.LoadedResource(updatedData))
    }

    internal companion object {
        /**
         * LruCache counts entries here, so at most five query/category/filter combinations are
         * kept.
         */
        private const val CACHE_SIZE = 5
    }
}
