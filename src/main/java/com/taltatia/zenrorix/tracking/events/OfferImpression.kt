/*
 * Describes one offer impression as a data class whose type, OFFER_IMPRESSION, is fixed in the
 * call to the TrackingEvent base. offerId, brochureId, publisherId and screenName must always be
 * given. If position and isDynamic are left out they default to -1 and false, but because both are
 * nullable a caller can still pass null explicitly. format and placement default to null.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The event for tracking the offer impressions.
 */
data class OfferImpression(val offerId: String,
                           val brochureId: Long,
                           val publisherId: Long,
                           val screenName: String,
                           val position: Int? = -1,
                           val isDynamic: Boolean? = false,
                           val format: String? = null,
                           val placement: String? = null) : TrackingEvent(TrackingEventType.OFFER_IMPRESSION) {

    /**
     * String constants naming the surfaces where an offer can appear. Because the companion is
     * named, they can be reached as OfferImpression.OFFER_SHELF_PREMIUM_CARD or through
     * FEATURE_NAMES.
     */
    companion object FEATURE_NAMES {
        const val OFFER_SHELF_PREMIUM_CARD = "shelf"
        const val OFFER_BROCHURE_PAGE_BROCHURE_VIEWER = "brochure_viewer"
        const val OFFER_PREMIUM_EXPERIENCE_PANEL_BROCHURE = "brochure_viewer_premium_panel"
        const val OFFER_SHOPPING_LIST_SEARCH_SUGGESTIONS = "shopping_planner_search_suggestions"
        const val OFFER_SHOPPING_LIST_SUGGESTIONS_CAROUSEL = "shopping_planner_suggestions"
        const val OFFER_SHOPPING_LIST_SEARCH_RESULTS = "shopping_planner_search_results"
        const val OFFER_SHOPPING_LIST = "shopping_planner"
        const val OFFER_SEARCH_RESULTS = "search_results"
        const val OFFER_DEEPLINKABLE_OFFER_SEARCH = "offer_landing_page"
    }
}
