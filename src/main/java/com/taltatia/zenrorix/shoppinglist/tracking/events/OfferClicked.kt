/*
 * Tracking event of type OFFER_CLICKED that records the screen, content, brochure, optional
 * publisher and feature of a click. The companion holds string constants for the screenName and
 * featureName fields.
 */
package com.taltatia.zenrorix.shoppinglist.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class OfferClicked(
    val screenName: String,
    val contentId: String,
    val brochureId: Long,
    val publisherId: Long?,
    val featureName: String
) : TrackingEvent(TrackingEventType.OFFER_CLICKED) {
    /**
     * SCREEN_NAME_BROCHURE_VIEWER and FEATURE_BROCHURE_VIEWER hold the same string, so the field a
     * value sits in tells them apart.
     */
    companion object ScreenNamesAndFeatures {
        const val SCREEN_NAME_SHOPPING_LIST = "shopping_planner"
        const val SCREEN_NAME_SEARCH = "search_results"
        const val SCREEN_NAME_HOME_ACTIVITY = "shelf"
        const val SCREEN_NAME_BROCHURE_VIEWER = "brochure_viewer"
        const val SCREEN_NAME_BROCHURE_VIEWER_PREMIUM_PANEL = "brochure_viewer_premium_panel"

        const val FEATURE_SHOPPING_LIST = "shopping_list"
        const val FEATURE_SEARCH = "offer_results"

        const val FEATURE_PREMIUM_CARD = "premium_card"
        const val FEATURE_BROCHURE_VIEWER = "brochure_viewer"
    }
}
