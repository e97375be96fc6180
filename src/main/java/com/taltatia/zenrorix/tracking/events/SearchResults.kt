/*
 * Reports a finished search as a SEARCH_RESULTS event. Only totalCount and screen are required;
 * the id lists, the per-category counts and searchId default to null, so callers set only what
 * they know.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class SearchResults(val totalCount: Int,
                         val screen: String,
                         val brochureIdList: List<String>? = null,
                         val offerIdList: List<String>? = null,
                         val offerCount: Int? = null,
                         val brochureCount: Int? = null,
                         val retailerBrochureCount: Int? = null,
                         val sectorBrochureCount: Int? = null,
                         val mallBrochureCount: Int? = null,
                         val queryCount: Int? = null,
                         val searchId: String? = null) : TrackingEvent(TrackingEventType.SEARCH_RESULTS) {

    /**
     * Labels for screen. These strings are equal to OfferImpression's OFFER_SEARCH_RESULTS and
     * OFFER_SHOPPING_LIST_SEARCH_RESULTS, so editing one set alone would make the two events label
     * the same screen differently.
     */
    companion object {
        const val FEATURE_SEARCH_RESULTS = "search_results"
        const val FEATURE_SHOPPING_PLANNER_RESULTS = "shopping_planner_search_results"
    }
}
