/*
 * Describes a brochure being shown at a shelf position for a publisher, as a BROCHURE_IMPRESSION
 * tracking event. The companion holds fixed string constants for the surfaces where brochures
 * appear.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * Only brochureId, shelfPosition and publisherId are required. The other four parameters default
 * to null, so callers pass only the ones they know. Since this is a data class, equals, hashCode
 * and copy cover all seven properties.
 */
data class BrochureImpression(
        val brochureId: Long,
        val shelfPosition: Int,
        val publisherId: Long,
        val dynamic: Boolean? = null,
        val featureName: String? = null,
        val format: String? = null,
        val placement: String? = null) : TrackingEvent(TrackingEventType.BROCHURE_IMPRESSION) {

    /**
     * The constants are const vals in a companion, so Kotlin reads them as
     * BrochureImpression.BROCHURE_SHELF and Java sees them as static fields of BrochureImpression.
     */
    companion object FEATURE_NAMES {
        const val BROCHURE_SHELF = "brochure_shelf"
        /**
         * Several constant names do not match their values. For example, this one sends "shelf",
         * and RETAILERS_OVERFLOW_SCREEN sends "more_retailers". Match tracked data by value, not
         * by constant name.
         */
        const val BROCHURE_SHELF_PREMIUM_CARD = "shelf"
        const val BROCHURE_VIEWER = "brochure_viewer"
        const val BROCHURE_VIEWER_LAST_PAGE_DISPLAY = "brochure_viewer_last_page_display"
        const val BROCHURE_VIEWER_PREMIUM_PANEL = "brochure_viewer_premium_panel"
        const val SEARCH_RESULTS = "search_results"
        const val MULTI_GEOFENCE_NOTIFICATION = "multi_geofence_notification"
        const val SINGLE_GEOFENCE_NOTIFICATION = "single_geofence_notification"
        const val MULTI_NOTIFICATION_SCREEN = "multi_notification_screen"
        const val SINGLE_NOTIFICATION = "single_notification"
        const val DBC_SMART_LINK = "dbc_smartlink"
        const val RETAILERS_OVERFLOW_SCREEN = "more_retailers"
        const val FAVORITES = "favorites"
        const val FAVORITES_MORE = "favorites_more"
        const val FAVORITES_OVERFLOW_SCREEN = "more_favorites"
        const val SHOPPING_PLANNER_SEARCH_RESULTS = "shopping_planner_search_results"
        const val SEASONAL_SHELF = "shelf_seasonal_placement"
        const val SHOPPING_PLANNER = "shopping_planner"
        const val FAVORITE_EMPTY_SCREEN = "favorite_empty_screen"
        const val SUPPER_BANNER = "supper_banner"
        const val ONBOARDING = "onboarding"
        const val SHELF_CATEGORIES = "shelf_categories"
        const val SHELF_CATEGORIES_MORE = "shelf_categories_more"
        const val STORE_FINDER_STORE_DETAILS_CARD = "store_finder_store_details_card"
    }
}
