/*
 * Builds a paged, observable list of offer search results. The offers repository supplies a data
 * source factory, and each offer is given a fallback placement and a card ad format before it is
 * mapped to a result model. Each loaded page then gets its favorite flags and is reported as a
 * tracking event. Mapping and tracking run page by page as the paged list loads, not when run is
 * called.
 */
package com.taltatia.zenrorix.searchv2.domain.usecase

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.taltatia.common.location.UserLocation
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.search.SearchIdManager
import com.taltatia.zenrorix.searchv2.domain.mapper.OfferToSearchResultMapper
import com.taltatia.zenrorix.searchv2.domain.model.OfferSearchResultModel
import com.taltatia.zenrorix.tracking.toOfferCardAdFormat
import com.taltatia.zenrorix.tracking.events.SearchResults

/**
 * Returns offer search results wrapped in a PagedList for further implementation with pagination.
 */
class GetOfferSearchResultsUseCase(private val offersRepository: OffersRepository,
                                   private val offerToSearchResultMapper: OfferToSearchResultMapper,
                                   private val shoppingListRepository: ShoppingListRepository,
                                   private val schedulersProvider: SchedulersProvider,
                                   private val trackingEventNotifier: TrackingEventNotifier,
                                   private val searchIdManager: SearchIdManager) {

    /**
     * Page sizes for the paged list and the field name passed to the repository for sorting.
     */
    companion object {
        private const val DEFAULT_PAGE_SIZE = 10
        private const val INITIAL_PAGE_SIZE = 20
        private const val SORTING_FIELD = "name"
    }

    @SuppressLint("CheckResult")
    fun run(searchTerm: String,
            fieldQuery: String,
            userLocation: UserLocation,
            source: String): LiveData<PagedList<OfferSearchResultModel>> {
        // The first load hints 20 items and later loads ask for 10, so a search shows 20 results
        // first and then grows by 10 per load.
        val pagedListConfig: PagedList.Config = PagedList.Config.Builder()
                .setPageSize(DEFAULT_PAGE_SIZE)
                .setInitialLoadSizeHint(INITIAL_PAGE_SIZE)
                .build()
        val offersDataSourceFactory = offersRepository.getOfferSearchResultsDataSourceFactory(searchTerm, fieldQuery, userLocation.latitude, userLocation.longitude, SORTING_FIELD, schedulersProvider, source = source)
        // Item mapping runs before mapByPage, so mapFavoriteStatus receives finished result models
        // rather than raw offers.
        val mappedDataSourceFactory = offersDataSourceFactory.map { offer ->
            // Offers without a placement get a default one depending on where the search was started
            val placement: String? = if (offer.placement.isNullOrEmpty()) when (source) {
                "shopping_planner_search_results" -> "ad_placement__shopping_planner_search_results_offer"
                else -> "ad_placement__search_results_offer"
            } else offer.placement

            val offerCardFormat = offer.adFormat.toOfferCardAdFormat()
            offerToSearchResultMapper.map(offer.copy(placement = placement, adFormat = offerCardFormat))
        }
                .mapByPage { mapFavoriteStatus(it) }

        // The LiveData emits a new PagedList each time the data source is invalidated.
        return LivePagedListBuilder(mappedDataSourceFactory, pagedListConfig).build()
    }

    /**
     * Blocks the calling thread while it reads the shopping list, then marks favorites for one
     * page. Any exception, whether from the shopping list or from tracking, is logged and the page
     * is returned unchanged.
     */
    private fun mapFavoriteStatus(list: List<OfferSearchResultModel>): List<OfferSearchResultModel> {
        return try {
            val convertedClip = shoppingListRepository.shoppingListItems
                    .blockingGet()
                    .filter { clipItem -> clipItem.clipping.offerId != null }
            // Both counts are the page size, so a page of 10 offers reports 10 results and 10
            // offers.
            val offersCount = list.size
            val resultsCount = list.size
            val offerIds = list.map { it.id }
            val uniqueSearchId = searchIdManager.getSearchId()
            val event = SearchResults(resultsCount, "search_results", null, offerIds, offersCount, null, null, null, null, null, uniqueSearchId)
            trackingEventNotifier.notifyEvent(event)
            // An offer becomes a favorite when any shopping list clipping has the same offer id.
            // Duplicate clippings still mark it only once, and unmatched offers pass through as
            // they are.
            return list.map { offer ->
                convertedClip.firstOrNull { clip -> clip.clipping.offerId == offer.id }
                        ?.let { offer.copy(isFavorite = true) }
                        ?: offer
            }
        } catch (exception: Throwable) {
            Hipster.e(exception, "Could not get shopping list items")
            list
        }
    }
}
