/*
 * Counts, for each shopping list search term, the brochures and offers found for it, and publishes
 * the growing term-to-count map as LiveData. Each term is fanned out through flatMap into two
 * lookups, a brochure search and an offer count, whose results are zipped and written into one map
 * shared by all terms. Feature flags read from ApptimizeWrapper pick which repository endpoint
 * serves each lookup. The work is subscribed on the io scheduler and observed on the ui scheduler.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase

import androidx.lifecycle.LiveData
import com.taltatia.common.location.LocationHelper
import com.taltatia.zenrorix.mvvm.toLiveData
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepository
import com.taltatia.zenrorix.repository.brochure_search.model.SearchResult
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetOffersAvailabilityUseCase(
    private val offersRepository: OffersRepository,
    private val brochureSearchRepository: BrochureSearchRepository,
    private val locationHelper: LocationHelper,
    private val schedulersProvider: SchedulersProvider,
    private val apptimizeWrapper: ApptimizeWrapper
) {

    /**
     * @return Map of Entries for each item that was passed in with :
     * * SearchTerm - string of the search term
     * * Number of offers and brochures related to the search term.
     */
    fun run(searchTerms: List<String>): LiveData<Map<String, Int>> {
        // Shared accumulator: each zipped result writes its term here, so every later emission
        // also holds the terms that finished before it.
        val result = mutableMapOf<String, Int>()
        // flatMap does not wait for one term before starting the next, so terms enter the map in
        // the order their responses arrive, not in list order.
        val task = Flowable.fromIterable(searchTerms).flatMap { searchTerm ->
            Single.zip(
                getSearchByQuerySingle(searchTerm),
                Single.defer { getOfferSearchForShoppingListCount(searchTerm = searchTerm) }
                    .onErrorResumeNext(Single.just(0))
                    .onErrorReturn { 0 },
                BiFunction<SearchResult, Int, Map<String, Int>> { searchByQueryResult, offerSearchForShoppingListCount ->
                    var productCount = 0
                    // Brochures are summed across all groups; for example, groups of 2 and 3
                    // brochures plus 4 offers store 9 for the term.
                    searchByQueryResult.brochureGroups.forEach { brochureGroup ->
                        productCount += brochureGroup.brochures.size
                    }
                    result[searchTerm] = offerSearchForShoppingListCount + productCount
                    result
                }
            ).toFlowable()
        }.map {
            // A copy is emitted so the observer gets a snapshot rather than the map that later
            // terms keep changing.
            result.toMap()
        }.subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())

        return task.toLiveData()
    }

    private fun getSearchByQuerySingle(searchTerm: String): Single<SearchResult> {
        return if (apptimizeWrapper.isFeatureFlagOn("android_feature_shopping_planner_brochure_search_placements_enabled")) {
            brochureSearchRepository.shoppingPlannerSearch(searchTerm)
        } else {
            brochureSearchRepository.searchByQuery(searchTerm)
        }
    }

    private fun getOfferSearchForShoppingListCount(searchTerm: String): Single<Int> {
        return if (apptimizeWrapper.isFeatureFlagOn("android_feature_shopping_planner_offer_search_placements_enabled")) {
            offersRepository.getShoppingPlannerOfferSearchCountV2(
                query = searchTerm,
                latitude = this.locationHelper.getUserLocation()!!.latitude,
                longitude = this.locationHelper.getUserLocation()!!.longitude
            )
        } else {
            offersRepository.getOfferCountForSearch(
                query = searchTerm,
                latitude = this.locationHelper.getUserLocation()!!.latitude,
                longitude = this.locationHelper.getUserLocation()!!.longitude
            )
        }

    }


}
