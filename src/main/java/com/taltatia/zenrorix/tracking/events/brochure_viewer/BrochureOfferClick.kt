/*
 * Records a click on an offer inside a brochure as a BrochureTrackingEvent of type
 * BROCHURE_OFFER_CLICK, carrying the page, the offer's identity, the click location and optional
 * placement details. The companion holds string constants meant for the source and screenName
 * fields.
 */
package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

data class BrochureOfferClick(
    override val brochureId: Long,
    val page: Int,
    val offerId: String,
    val offerName: String,

    val source: String,
    val referrer: String? = null,
    val lat: Double,
    val lng: Double,
    val screenName: String? = null,

    val contentOrigin: String? = null,
    val index: String? = null,
    val advertiserId: String? = null,
    val format: String? = null,
    val placement: String? = null,
) : BrochureTrackingEvent(
    type = TrackingEventType.BROCHURE_OFFER_CLICK,
    brochureId = brochureId,
) {
    companion object {
        const val SOURCE_BROCHURE_VIEWER = "brochure_viewer"
        /**
         * Holds the same value as the brochure viewer source, so an offer campaign click cannot be
         * told apart from a brochure viewer click by its source field.
         */
        const val SOURCE_OFFER_CAMPAIGN = SOURCE_BROCHURE_VIEWER
        const val SOURCE_BROCHURE_VIEWER_PREMIUM_PANEL = "brochure_viewer_premium_panel"
        const val SOURCE_SCREEN_NAME = "shelf"
        const val SHOPPING_LIST_SCREEN_NAME = "shopping_planner"
        const val SOURCE_SHOPPING_LIST = "shopping_list"
        const val SOURCE_SHOPPING_LIST_SEARCH = "shopping_list_search"
        const val SOURCE_OFFER_SEARCH = "search_results"
    }
}
