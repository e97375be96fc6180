/*
 * Turns one search result group into brochure view models for the shopping planner, matching each
 * brochure result against brochures fetched from the REST API. Brochures with no fetched entry are
 * logged and skipped. Each matched brochure has its model adjusted by the inherited
 * fixBrochureRestResultImage and gets a default tracking placement when none is set. The inherited
 * createBrochureVM then builds a view model, which is appended to the caller's list.
 */
package com.taltatia.zenrorix.search

import com.taltatia.api.content.model.PublisherNetworkModel
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.api.restapi.RestApiManager
import com.taltatia.zenrorix.api.restapi.model.BrochureIdPagePairsRestNetworkModel
import com.taltatia.zenrorix.api.restapi.model.BrochureRestNetworkModel

@ApplicationScope
class SearchResultToBrochureGroupShoppingPlannerVmMapperV2(restApiManager: RestApiManager, locationHelper: LocationHelper) : SearchResultToBrochureGroupVmMapper(restApiManager, locationHelper) {

    /**
     * Appends to searchBrochureViewModelList in the order of brochureGroupSearchResult.brochures,
     * so output order follows input order and a skipped brochure leaves no entry.
     */
    override fun populateBrochureVMList(longBrochureRestNetworkModelMap: Map<Long, BrochureRestNetworkModel>,
                                        longPublisherRestNetworkModelMap: Map<Long, PublisherNetworkModel>,
                                        brochureIdPagePairsRestNetworkModels: List<BrochureIdPagePairsRestNetworkModel>,
                                        brochureGroupSearchResult: BrochureGroupSearchResult,
                                        searchBrochureViewModelList: MutableList<SearchBrochureViewModel>) {
        for (brochure in brochureGroupSearchResult.brochures) {
            val brochureId = brochure.brochureId
            if (longBrochureRestNetworkModelMap.containsKey(brochureId)) {
                // The !! cannot fail here because containsKey just passed and the map's values are
                // non-null.
                val brochureRestNetworkModel = fixBrochureRestResultImage(
                        longBrochureRestNetworkModelMap[brochureId]!!, brochure, brochureIdPagePairsRestNetworkModels)
                // Add tracking placement if it's missing
                var trackingPlacement = brochure.placement
                if (trackingPlacement == null) {
                    trackingPlacement = "ad_placement__shopping_planner_search_results_brochure"
                }
                // copy leaves the original result untouched; only the copy given to
                // createBrochureVM carries the filled-in placement.
                val copiedBrochureSearchResult = brochure.copy(placement = trackingPlacement)
                searchBrochureViewModelList.add(createBrochureVM(
                        longPublisherRestNetworkModelMap, brochureRestNetworkModel, brochureGroupSearchResult, copiedBrochureSearchResult))
            } else {
                Hipster.w("Brochure with id -> $brochureId couldn't be fetched from rest-api.")
            }
        }
    }
}
