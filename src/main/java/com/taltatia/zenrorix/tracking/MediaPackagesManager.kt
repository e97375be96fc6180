/*
 * Holds the placement and ad format strings put on tracking events and picks one from app state.
 * Callers read the constants directly or ask the mapping functions to choose by shelf sort order,
 * search type, premium flag or list index. The top-level String extensions replace a missing
 * format with a default, so their result is never null or empty.
 */
package com.taltatia.zenrorix.tracking

import com.taltatia.zenrorix.settings.FilterAndSortingSettings

object MediaPackagesManager {
    const val PLACEMENT_FAVORITES = "ad_placement__favorites"
    const val PLACEMENT_FAVORITES_MULTI_PUSH = "ad_placement__landing_page_favorites"
    const val PLACEMENT_GEOFENCE_MULTI_PUSH = "ad_placement__landing_page_geofence"
    const val PLACEMENT_STORE_FINDER = "ad_placement__store_finder"
    const val PLACEMENT_CATEGORIES = "ad_placement__shelf_sector"
    const val PLACEMENT_DBC = "ad_placement__dbc"
    const val PLACEMENT_SEARCH_RESULTS = "ad_placement__search_results_product"
    const val PLACEMENT_SEARCH_RESULTS_OFFER = "ad_placement__search_results_offer"
    const val PLACEMENT_SP_SUGGESTIONS = "ad_placement__shopping_planner_suggestions"
    const val PLACEMENT_SP_SEARCH_RESULTS = "ad_placement__shopping_planner_search_results"
    const val PLACEMENT_PUSH_FAVORITE = "ad_placement__push_favorite"
    const val PLACEMENT_PUSH_GEOFENCE = "ad_placement__push_geofence"
    const val PLACEMENT_LAST_PAGE_DISPLAY = "ad_placement__last_page_display"
    const val PLACEMENT_NEXT_BROCHURE_BUTTON = "ad_placement__next_brochure_button"
    const val PLACEMENT_NEXT_BROCHURE_SCROLL = "ad_placement__next_brochure_scroll"
    const val PLACEMENT_OFFERS_IN_BROCHURE_VIEWER = "ad_placement__bv_brochure_page"
    const val PLACEMENT_BV_PREMIUM_PANEL = "ad_placement__bv_premium_panel"
    const val PLACEMENT_OFFER_SHELF_PREMIUM_CARD = "ad_placement__personalized_offer_shelf"
    const val PLACEMENT_LANDING_PAGE_GEOFENCE = "ad_placement__landing_page_geofence"
    const val PLACEMENT_SEASONAL_SHELF = "ad_placement__shelf_seasonal"
    const val PLACEMENT_SHOPPING_PLANNER = "ad_placement__shopping_planner"
    const val PLACEMENT_SHOPPING_PLANNER_SEARCH_RESULTS_OFFER = "ad_placement__shopping_planner_search_results_offer"
    const val PLACEMENT_SHOPPING_PLANNER_SEARCH = "ad_placement__shopping_planner_search_results_brochure"
    const val PLACEMENT_SHOPPING_PLANNER_OFFER_CAROUSEL = "ad_placement__shopping_planner_offer_carousel"
    const val PLACEMENT_ONBOARDING_BROCHURE = "ad_placement__onboarding_brochure"
    const val PLACEMENT_SHELF_POPULAR = "ad_placement__shelf_sort_managed"
    /**
     * The nearby and new shelf placements are private, so outside code reaches them only through
     * shelfPlacement.
     */
    private const val PLACEMENT_SHELF_NEARBY = "ad_placement__shelf_sort_distance"
    private const val PLACEMENT_SHELF_NEW = "ad_placement__shelf_sort_publish_date"
    const val PLACEMENT_SUPER_BANNER = "ad_placement__super_banner"
    const val PLACEMENT_THEMED_SHELF = "ad_placement__themed_shelf"
    const val PLACEMENT_SHELF_SEASONAL = "ad_placement__shelf_seasonal"
    const val PLACEMENT_DIRECT_URL = "ad_placement__direct_url"

    const val AD_FORMAT_SEASONAL_SHELF = "ad_placement__shelf_seasonal"
    const val AD_FORMAT_OFFER_SUGGESTION = "ad_format__offer_suggestion"
    const val AD_FORMAT_OFFER_CARD = "ad_format__offer_card"
    const val AD_FORMAT_BROCHURE_CARD = "ad_format__brochure_card_cover"
    const val AD_FORMAT_BROCHURE_CARD_PAGE = "ad_format__brochure_card_page"
    const val AD_FORMAT_BROCHURE_PREMIUM = "ad_format__brochure_premium"

    /**
     * The when covers all three Sorting values with no else, so adding a Sorting value stops this
     * from compiling until a branch is added.
     */
    fun shelfPlacement(sort: FilterAndSortingSettings.Sorting) = when (sort) {
        FilterAndSortingSettings.Sorting.NEARBY -> PLACEMENT_SHELF_NEARBY
        FilterAndSortingSettings.Sorting.POPULAR -> PLACEMENT_SHELF_POPULAR
        FilterAndSortingSettings.Sorting.NEW -> PLACEMENT_SHELF_NEW
    }

    /**
     * Matching is exact and case-sensitive, so "query" or any unknown type falls to else and gets
     * the product search-results placement, the same as QUERY and MULTIPLE.
     */
    fun searchPlacement(type: String) = when (type) {
        "QUERY" -> PLACEMENT_SEARCH_RESULTS
        "RETAILER" -> "ad_placement__search_results_retailer"
        "SECTOR" -> "ad_placement__search_results_sector"
        "MALL" -> "ad_placement__search_results_mall"
        "OTHERS" -> "ad_placement__search_parent_others"
        "PARENT_TAG" -> "ad_placement__search_parent_tag"
        "MULTIPLE" -> PLACEMENT_SEARCH_RESULTS
        else -> PLACEMENT_SEARCH_RESULTS
    }

    /**
     * True only for an exact match with the premium brochure format, so
     * isPremiumRetailer(adFormatBy(x)) returns x.
     */
    fun isPremiumRetailer(adFormat: String) = adFormat == AD_FORMAT_BROCHURE_PREMIUM

    fun adFormatBy(premiumRetailer: Boolean) = if (premiumRetailer) AD_FORMAT_BROCHURE_PREMIUM else AD_FORMAT_BROCHURE_CARD

    /**
     * Index 0 gets the cover format and every other index, negatives included, gets the page
     * format; for example, brochureAdFormat(2) returns the page format.
     */
    fun brochureAdFormat(index: Int) = if (index == 0) AD_FORMAT_BROCHURE_CARD else AD_FORMAT_BROCHURE_CARD_PAGE
}

/**
 * Returns the receiver unless it is null or empty, when the offer card format is used instead; a
 * blank " " has length 1 and is returned unchanged.
 */
fun String?.toOfferCardAdFormat(): String =
    if (this == null || this.length == 0) "ad_format__offer_card" else this

/**
 * Same null-or-empty fallback, with the offer suggestion format as the default.
 */
fun String?.toOfferSuggestionAdFormat(): String =
    if (this == null || this.length == 0) "ad_format__offer_suggestion" else this

/**
 * Same fallback, defaulting to the brochure cover format.
 */
fun String?.toBrochureCardAdFormat(): String =
    if (this == null || this.length == 0) "ad_format__brochure_card_cover" else this
