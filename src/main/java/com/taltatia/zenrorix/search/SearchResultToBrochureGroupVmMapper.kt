/*
 * Turns one brochure search result into a list of brochure group view models by joining the search
 * groups with brochure details, publisher details and per-page preview images fetched from the
 * REST API. The incoming Single is cached, and four branches fan out from it: the groups
 * themselves, brochures keyed by id, publishers keyed by id, and brochure/page image pairs. zip
 * waits for all four, then each group's brochures are matched to their REST brochure, given the
 * images for the page the search hit, and wrapped with publisher info. Groups left with no matched
 * brochure are dropped.
 */
package com.taltatia.zenrorix.search

import com.taltatia.api.content.model.PublisherNetworkModel
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.api.restapi.RestApiManager
import com.taltatia.zenrorix.api.restapi.model.BrochureIdPagePairsRestNetworkModel
import com.taltatia.zenrorix.api.restapi.model.BrochureRestNetworkModel
import com.taltatia.zenrorix.repository.brochure_search.model.BrochureSearchResult
import com.taltatia.zenrorix.repository.brochure_search.model.SearchResult
import com.taltatia.zenrorix.util.Mapper
import io.reactivex.Single
import io.reactivex.functions.Function4

@ApplicationScope
open class SearchResultToBrochureGroupVmMapper(
        private val restApiManager: RestApiManager,
        private val locationHelper: LocationHelper) : Mapper<Single<SearchResult>, Single<List<BrochureGroupVM>>> {

    override fun map(from: Single<SearchResult>): Single<List<BrochureGroupVM>> {
        // Without cache every branch that zip subscribes to would resubscribe to the upstream
        // Single and repeat the search; cache runs it once and replays the result.
        val brochureSearchResultsCache = from.cache()

        val searchGroupsObservable = brochureSearchResultsCache
                .map { it.brochureGroups }

        val brochureIdPagePairsRestResultObservable = brochureSearchResultsCache
                .flatMap(this::getBrochureIdPagePairs)

        val restBrochuresIdsObservable = searchGroupsObservable
                .map(this::extractBrochureIds)

        val restBrochuresObservable = restBrochuresIdsObservable
                .flatMap(this::getBrochuresByIds)
                .map { it.associateBy(BrochureRestNetworkModel::id) }

        val restPublishersIdsObservable = searchGroupsObservable
                .map(this::extractPublisherIds)

        val restPublishersObservable = restPublishersIdsObservable
                .flatMap(this::getPublishersByIds)
                .map { it.associateBy(PublisherNetworkModel::id) }

        // zip emits only after all four Singles succeed, and an error in any of them becomes the
        // error of the returned Single.
        return Single.zip(searchGroupsObservable, restBrochuresObservable, restPublishersObservable,
                brochureIdPagePairsRestResultObservable, Function4<List<BrochureGroupSearchResult>, Map<Long, BrochureRestNetworkModel>, Map<Long, PublisherNetworkModel>,
                        List<BrochureIdPagePairsRestNetworkModel>, List<BrochureGroupVM>>
            { searchGroups, brochureMap, publisherMap, brochureIdPagePairs ->
                zipBrochureGroupVMs(searchGroups, brochureMap, publisherMap, brochureIdPagePairs)
            })

    }

    /**
     * Flattens the brochures of every group, in group order, into brochureId-to-page pairs and
     * asks for their preview images in a single request.
     */
    private fun getBrochureIdPagePairs(result: SearchResult) =
            result.brochureGroups
                    .flatMap { it.brochures }
                    .map { (brochureId, page) -> Pair(brochureId, page) }
                    .let { restApiManager.getBrochureIdPagePairs(it) }

    /**
     * Ids are gathered across all groups without deduplication, so a brochure listed in two groups
     * appears twice in the request.
     */
    private fun extractBrochureIds(brochureGroups: List<BrochureGroupSearchResult>): List<Long> {
        val brochureIds = mutableListOf<Long>()
        brochureGroups.forEach { brochureIds.addAll(it.brochures.map { it.brochureId }) }

        return brochureIds
    }

    /**
     * One publisher id is taken per brochure, so a publisher with three brochures is listed three
     * times.
     */
    private fun extractPublisherIds(brochureGroups: List<BrochureGroupSearchResult>): List<Long> {
        val publisherIds = mutableListOf<Long>()
        brochureGroups.forEach { publisherIds.addAll(it.brochures.map { it.publisherId }) }

        return publisherIds
    }

    /**
     * An empty id list resolves at once to an empty list instead of calling the API, so zip still
     * receives a value; every brochure then misses the map and is only logged.
     */
    private fun getBrochuresByIds(brochureIds: List<Long>): Single<List<BrochureRestNetworkModel>> {
        return if (brochureIds.isNotEmpty()) {
            restApiManager.getBrochuresById(brochureIds)
        } else {
            Single.just(emptyList())
        }
    }

    private fun getPublishersByIds(publisherIds: List<Long>): Single<List<PublisherNetworkModel>> {
        return if (publisherIds.isNotEmpty()) {
            restApiManager.getPublishersById(publisherIds)
        } else {
            Single.just(emptyList())
        }
    }

    private fun zipBrochureGroupVMs(brochureGroups: List<BrochureGroupSearchResult>,
                                    brochureMap: Map<Long, BrochureRestNetworkModel>,
                                    publisherMap: Map<Long, PublisherNetworkModel>,
                                    brochureIdPagePairs: List<BrochureIdPagePairsRestNetworkModel>
    ): List<BrochureGroupVM> {

        // Sized for the worst case, though groups that resolve to no brochures are skipped below.
        val brochureGroupVMList = ArrayList<BrochureGroupVM>(brochureGroups.size)

        for (brochureGroupSearchResult in brochureGroups) {
            val brochureVMList = ArrayList<SearchBrochureViewModel>(brochureGroupSearchResult.brochures.size)

            populateBrochureVMList(brochureMap, publisherMap, brochureIdPagePairs, brochureGroupSearchResult, brochureVMList)

            // For example, with three groups where every brochure of one is missing from
            // brochureMap, the result holds two view models.
            if (brochureVMList.isNotEmpty()) {
                brochureGroupVMList.add(BrochureGroupVM(brochureGroupSearchResult, brochureVMList))
            }
        }
        return brochureGroupVMList
    }

    /**
     * Appends to the caller's list, in the group's brochure order, a view model for each brochure
     * the REST call returned; it is open so subclasses can change how a group is filled.
     */
    open fun populateBrochureVMList(longBrochureRestNetworkModelMap: Map<Long, BrochureRestNetworkModel>,
                                    longPublisherRestNetworkModelMap: Map<Long, PublisherNetworkModel>,
                                    brochureIdPagePairsRestNetworkModels: List<BrochureIdPagePairsRestNetworkModel>,
                                    brochureGroupSearchResult: BrochureGroupSearchResult,
                                    searchBrochureViewModelList: MutableList<SearchBrochureViewModel>) {

        for (brochure in brochureGroupSearchResult.brochures) {
            // The containsKey check guarantees the lookup below finds a value for the non-null
            // assertion.
            if (longBrochureRestNetworkModelMap.containsKey(brochure.brochureId)) {
                val brochureRestNetworkAfterImageFix = fixBrochureRestResultImage(
                        longBrochureRestNetworkModelMap[brochure.brochureId]!!,
                        brochure,
                        brochureIdPagePairsRestNetworkModels
                )

                searchBrochureViewModelList.add(
                        createBrochureVM(
                                longPublisherRestNetworkModelMap,
                                brochureRestNetworkAfterImageFix,
                                brochureGroupSearchResult,
                                brochure
                        )
                )
            } else {
                Hipster.w("Brochure with id -> ${brochure.brochureId} couldn't be fetched from rest-api.")
            }
        }

    }

    /**
     * copy leaves the model in brochureMap untouched, so the same brochure hit on different pages
     * in two groups gets different images in each view model.
     */
    open fun fixBrochureRestResultImage(
            brochureRestNetworkModel: BrochureRestNetworkModel,
            brochure: BrochureSearchResult,
            brochureIdPagePairsRestNetworkModels: List<BrochureIdPagePairsRestNetworkModel>
    ): BrochureRestNetworkModel {

        return brochureRestNetworkModel.copy(
                rawBrochureImages = getCorrectBrochureRestResultImages(
                        brochure,
                        brochureIdPagePairsRestNetworkModels,
                        brochureRestNetworkModel
                )
        )

    }

    private fun getCorrectBrochureRestResultImages(brochure: BrochureSearchResult,
                                                   pairs: List<BrochureIdPagePairsRestNetworkModel>,
                                                   brochureRestNetworkModel: BrochureRestNetworkModel): List<Map<String, String?>> {

        // The return inside forEach leaves the whole function, so the first pair matching both id
        // and page wins; for brochure 42 hit on page 3, a pair for 42 on page 1 is skipped.
        pairs.forEach { fullBrochureRestResult ->
            if (brochure.page == fullBrochureRestResult.page
                    && brochure.brochureId == fullBrochureRestResult.brochureId) {

                return fullBrochureRestResult.rawPreviewImages
            }
        }

        // With no matching pair, the images already on the REST brochure are kept.
        Hipster.w("getCorrectBrochureRestResultImages() not found, revert to default images")
        return brochureRestNetworkModel.rawBrochureImages
    }

    open fun createBrochureVM(longPublisherRestNetworkModelMap: Map<Long, PublisherNetworkModel>,
                              brochureRestNetworkModel: BrochureRestNetworkModel,
                              brochureGroupSearchResult: BrochureGroupSearchResult,
                              brochure: BrochureSearchResult
    ): SearchBrochureViewModel {
        val viewModel = SearchBrochureViewModel(brochureGroupSearchResult, brochureRestNetworkModel, brochure, locationHelper)
        // publisherId is read from the freshly built view model, and a publisher missing from the
        // map is passed on as null.
        viewModel.addPublisherInfo(longPublisherRestNetworkModelMap[viewModel.publisherId])
        return viewModel
    }

}
