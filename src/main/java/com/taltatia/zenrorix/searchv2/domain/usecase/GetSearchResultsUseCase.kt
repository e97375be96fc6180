/*
 * Runs a search term through the brochure and offer repositories and returns the combined results
 * as LiveData holding a Resource. run picks the endpoints by source string and feature flags, then
 * fetches brochure groups on the io scheduler. It filters the groups by type and maps them to
 * SearchResultModel on the computation scheduler. It then puts an offer-count entry in front when
 * the count is nonzero. Tracking events fire when the search starts, on success and on error. The
 * source field is overwritten by every non-empty run, but the chain itself reads only the
 * parameter.
 */
package com.taltatia.zenrorix.searchv2.domain.usecase

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.UserLocation
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsEvent
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.mvvm.Resource
import com.taltatia.zenrorix.mvvm.toLiveDataResource
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepository
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.search.BrochureGroupVM
import com.taltatia.zenrorix.search.SearchIdManager
import com.taltatia.zenrorix.search.SearchResultToBrochureGroupShoppingPlannerVmMapperV2
import com.taltatia.zenrorix.search.SearchResultToBrochureGroupVmMapper
import com.taltatia.zenrorix.searchv2.domain.mapper.BrochureGroupVMToSearchResultMapper
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel
import com.taltatia.zenrorix.tracking.events.SearchResults
import com.taltatia.zenrorix.tracking.events.SearchViewerPerformSearch
import com.taltatia.zenrorix.tracking.events.SearchViewerViewError
import com.taltatia.zenrorix.tracking.events.SearchViewerViewResults
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager
import io.reactivex.Single

class GetSearchResultsUseCase(context: Context,
                              private val locationHelper: LocationHelper,
                              private val offersRepository: OffersRepository,
                              private val brochureSearchRepository: BrochureSearchRepository,
                              private val searchResultToBrochureGroupVmMapper: SearchResultToBrochureGroupVmMapper,
                              private val brochureGroupVMToSearchResultMapper: BrochureGroupVMToSearchResultMapper,
                              private val searchResultToBrochureGroupShoppingPlannerVmMapperV2: SearchResultToBrochureGroupShoppingPlannerVmMapperV2,
                              private val trackingEventNotifier: TrackingEventNotifier,
                              private val googleAnalyticsManager: GoogleAnalyticsManager,
                              private val schedulersProvider: SchedulersProvider,
                              private val apptimizeWrapper: ApptimizeWrapper,
                              private val searchIdManager: SearchIdManager) {

    /**
     * Read once at construction and later filled by String.format with the offer count, so the
     * format must accept one integer argument.
     */
    private val offerCountTemplate = context.getString(R.string.offer_count)
    /**
     * Assigned only by run after the empty-term check, so reading it before the first non-empty
     * search throws UninitializedPropertyAccessException.
     */
    lateinit var source: String

    @SuppressLint("CheckResult")
    fun run(searchTerm: String, fieldQuery: String, source: String, filterGroup: String?): LiveData<Resource<List<SearchResultModel>>> {

        // An empty term skips tracking, location and every network call and resolves straight to a
        // loaded empty list; postValue delivers it on the main thread later, not synchronously.
        if (searchTerm.isEmpty()) {
            val result = MutableLiveData<Resource<List<SearchResultModel>>>()
            result.postValue(Resource.LoadedResource(emptyList()))
            return result
        }

        // getSearchByQuerySingle and checkForOfferSearchResults take this run's source as a
        // parameter, so a later run setting the field cannot change this chain's endpoints.
        this.source = source

        trackingEventNotifier.notifyEvent(SearchViewerPerformSearch(searchTerm))
        trackSearchEvent(searchTerm)

        // The location is read once, before the chain is subscribed, and the same object is later
        // passed to the offer queries and stored in the offers entry.
        val userLocation = locationHelper.getUserLocation()

        // If the location is null, the callable throws, so the Single fails and ends in the error
        // path: SearchViewerViewError and then the error mapper below.
        val searchResults = Single.fromCallable {
            Pair(userLocation!!.latitude, userLocation.longitude)
        }.flatMap {
            // The source parameter picks the brochure endpoint; the same string is tested again in
            // checkForOfferSearchResults, so both lookups use the same family.
            getSearchByQuerySingle(searchTerm, source)
        }.observeOn(schedulersProvider.computation())
            .map { brochureGroupVmList ->
                filterGroup?.let { filterGroup ->
                    return@map brochureGroupVmList.filter { it.type == filterGroup }
                } ?: brochureGroupVmList
            }
            .map {
                // A non-null filterGroup has already kept only groups whose type equals it
                // exactly, so an unmatched filter reaches here as an empty list; a null
                // filterGroup passes every group through.
                brochureGroupVMToSearchResultMapper.map(it)
            }
            .flatMap { brochuresSearchResults ->
                checkForOfferSearchResults(searchTerm, fieldQuery, userLocation!!, brochuresSearchResults, source)
            }
            .doOnSuccess { list ->
                val brochures = list.filterIsInstance(SearchResultModel.BrochureSearchResultModel::class.java)
                // Only brochure entries are counted, so an offers entry at the head of the list is
                // left out of every figure.
                val brochureIds = brochures.map { brochure -> brochure.brochureId.toString() }
                // Publisher types other than the three strings below count only toward the total;
                // for example RETAILER, RETAILER, MALL gives total 3, retailer 2, sector 0, mall
                // 1.
                val totalBrochures = brochures.count()
                val retailerBrochures = brochures.filter { it.publisherType == "RETAILER" }.count()
                val sectorBrochures = brochures.filter { it.publisherType == "SECTOR" }.count()
                val mallBrochures = brochures.filter { it.publisherType == "MALL" }.count()
                // The search id is read when results arrive, not when the search starts.
                val searchId = searchIdManager.getSearchId()
                trackingEventNotifier.notifyEvent(SearchResults(brochureIds.size, "search_results",brochureIds, null, null, totalBrochures, retailerBrochures, sectorBrochures, mallBrochures,null,searchId))
                trackingEventNotifier.notifyEvent(SearchViewerViewResults(brochures.size))
            }
            .doOnError {
                // Offer-count failures are turned into 0 further down, so this fires only for
                // failures in location, brochure search or mapping.
                trackingEventNotifier.notifyEvent(SearchViewerViewError())
            }
            .subscribeOn(schedulersProvider.io())

        // Errors are logged through Hipster and mapped to a fixed message paired with the
        // throwable's message, which may be null.
        return searchResults.toLiveDataResource(errorMapper = { throwable ->
            Hipster.e(throwable, "Could not get search results").send()
            return@toLiveDataResource Pair("Could not load search results", throwable.message)
        })

    }

    @SuppressLint("CheckResult")
    private fun checkForOfferSearchResults(searchTerm: String, fieldQuery: String, location: UserLocation, brochuresData: List<SearchResultModel>, source: String): Single<List<SearchResultModel>> =
        when {
            // Exact string comparison: any other source, including unknown values, takes the
            // general offer-count path.
            source == "shopping_planner_search_results" -> getOfferCountForShoppingPlanner(searchTerm, fieldQuery, location, brochuresData)
            else -> getOfferCountForSearch(searchTerm, fieldQuery, location, brochuresData)
        }

    /**
     * Tracks a search event. With Google Analytics platform.
     * @param searchTerm a search term.
     */
    private fun trackSearchEvent(searchTerm: String) {
        // The category is fixed and the action carries the raw search term, one event per
        // non-empty search.
        val event = GoogleAnalyticsEvent().apply {
            category = "Search"
            action = searchTerm
        }
        googleAnalyticsManager.trackEvent(event)
    }

    private fun getSearchByQuerySingle(searchTerm: String, source: String): Single<List<BrochureGroupVM>> =
        when {
            // Uses the same source literal as checkForOfferSearchResults, and the two must match
            // for brochures and offers to come from the same planner or general family.
            source == "shopping_planner_search_results" -> getSearchByQueryForShoppingList(searchTerm)
            else -> getSearchByQuery(searchTerm)
        }

    private fun getSearchByQuery(searchTerm: String): Single<List<BrochureGroupVM>> {
        // Both the V2 and the older query feed the same mapper, so the flag changes only the
        // endpoint.
        val searchByQuery = if (apptimizeWrapper.isFeatureFlagOn("android_feature_brochure_search_query_placements_enabled")) {
            brochureSearchRepository.searchByQueryV2(searchTerm)
        } else {
            brochureSearchRepository.searchByQuery(searchTerm)
        }
        return searchResultToBrochureGroupVmMapper.map(searchByQuery)
    }

    private fun getSearchByQueryForShoppingList(searchTerm: String): Single<List<BrochureGroupVM>> {
        // Both branches go through the shopping planner mapper, even when falling back to the
        // general searchByQuery endpoint.
        return if (apptimizeWrapper.isFeatureFlagOn("android_feature_shopping_planner_brochure_search_placements_enabled")) {
            val shoppingPlannerSearchByQuery = brochureSearchRepository.shoppingPlannerSearch(searchTerm)
            searchResultToBrochureGroupShoppingPlannerVmMapperV2.map(shoppingPlannerSearchByQuery)
        } else {
            val searchByQuery = brochureSearchRepository.searchByQuery(searchTerm)
            searchResultToBrochureGroupShoppingPlannerVmMapperV2.map(searchByQuery)
        }
    }

    private fun getOfferCountForShoppingPlanner(searchTerm: String, fieldQuery: String, location: UserLocation, brochuresData: List<SearchResultModel>): Single<List<SearchResultModel>> {
        // The V2 planner count takes no fieldQuery; the fallback uses the general count query,
        // which does take it.
        val offerCountForShoppingList = if (apptimizeWrapper.isFeatureFlagOn("android_feature_shopping_planner_offer_search_placements_enabled")) {
            offersRepository.getShoppingPlannerOfferSearchCountV2(searchTerm, location.latitude, location.longitude)
        } else {
            offersRepository.getOfferCountForSearch(searchTerm, location.latitude, location.longitude, fieldQuery)
        }
        return getOfferCountFromSingle(searchTerm, fieldQuery, location, offerCountForShoppingList, brochuresData)
    }

    private fun getOfferCountForSearch(searchTerm: String, fieldQuery: String, location: UserLocation, brochuresData: List<SearchResultModel>): Single<List<SearchResultModel>> {
        // The flag chooses the shelf-search count over the plain search count; both get the same
        // arguments.
        val offerCountForSearch = if (apptimizeWrapper.isFeatureFlagOn("android_feature_offer_search_placements_enabled")) {
            offersRepository.getOfferCountForShelfSearch(searchTerm, location.latitude, location.longitude, fieldQuery)
        } else {
            offersRepository.getOfferCountForSearch(searchTerm, location.latitude, location.longitude, fieldQuery)
        }
        return getOfferCountFromSingle(searchTerm, fieldQuery, location, offerCountForSearch, brochuresData)
    }

    private fun getOfferCountFromSingle(searchTerm: String, fieldQuery: String, userLocation: UserLocation, single: Single<Int>, brochureSearchResults: List<SearchResultModel>): Single<List<SearchResultModel>> {
        // A failed count becomes 0, so an offers outage shows the brochures alone instead of
        // failing the whole search.
        return single.onErrorReturn { error ->
            Hipster.e(error, "Could not get offer count")
            0
        }.map { offerCount ->
            if (offerCount == 0) {
                // A zero count, whether real or caused by an error, leaves the brochure list
                // unchanged with no offers entry.
                brochureSearchResults
            } else {
                val offerCountString = String.format(offerCountTemplate, offerCount)
                // A nonzero count puts one offers entry at the head; for example a count of 5 with
                // brochures b1 and b2 gives offers entry, b1, b2, where the entry holds the
                // template formatted with 5.
                listOf<SearchResultModel>(SearchResultModel.OffersSearchResultsModel(searchTerm, fieldQuery, userLocation, offerCountString)) + brochureSearchResults
            }
        }
    }
}
