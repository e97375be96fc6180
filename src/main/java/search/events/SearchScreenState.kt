/*
 * Defines the closed set of states a search screen can be put in: result listings in three
 * variants that differ by which filters they carry, a tab switch, loading for a query, an error, a
 * filter sheet, an activation notice, and four kinds of empty result. Because the class is sealed,
 * an exhaustive `when` over these states must handle every subclass.
 */
package search.events

import `is`.Favorite
import app.search.ui.SearchTab
import ns.ContentFilterType
import ns.SortFilter
import ns.UnifiedSearchContent
import tj.Suggestions.SearchSuggestion

sealed class SearchScreenState {
    /**
     * Only content variant with the content filter, offers flag and selected tab; the tab defaults
     * to null when omitted.
     */
    data class ShowContents(
        val unifiedSearchFavorableTitleState: UnifiedSearchFavorableTitleState,
        val unifiedSearchContent: UnifiedSearchContent,
        val contentFilterType: ContentFilterType,
        val sortFilterType: SortFilter,
        val priceFilter: FilterState.PriceFilter,
        val retailerFilter: FilterState.RetailerFilter,
        val hasOffers: Boolean,
        val favoritesList: List<Favorite>?,
        val selectedTab: SearchTab? = null

    ) : SearchScreenState()

    /**
     * Carries only sort and retailer filters, with no price or content filter.
     */
    data class ShowContentsBrochureAbTest(
        val unifiedSearchFavorableTitleState: UnifiedSearchFavorableTitleState,
        val unifiedSearchContent: UnifiedSearchContent,
        val sortFilterType: SortFilter,
        val retailerFilter: FilterState.RetailerFilter,
        val favoritesList: List<Favorite>?
    ) : SearchScreenState()

    /**
     * Same as the brochure variant plus the price filter.
     */
    data class ShowContentsOfferAbTest(
        val unifiedSearchFavorableTitleState: UnifiedSearchFavorableTitleState,
        val unifiedSearchContent: UnifiedSearchContent,
        val sortFilterType: SortFilter,
        val priceFilter: FilterState.PriceFilter,
        val retailerFilter: FilterState.RetailerFilter,
        val favoritesList: List<Favorite>?
    ) : SearchScreenState()

    data class SelectedTabChanged(val selectedTab: SearchTab) : SearchScreenState()

    data class ShowLoading(val query: String) : SearchScreenState()

    data class ShowError(val throwable: Throwable) : SearchScreenState()

    /**
     * Accepts a null filter state.
     */
    data class ShowFilterBottomSheet(val filterState: FilterState?) : SearchScreenState()

    data object ShowSuccessfulActivateNotification : SearchScreenState()

    /**
     * Nested sealed group, so a match can take ShowEmpty as a whole or each empty reason
     * separately.
     */
    sealed class ShowEmpty : SearchScreenState() {

        data object ShowEmptyQueryNotRecognized : ShowEmpty()

        data class ShowEmptyWithSuggestion(val searchSuggestions: List<SearchSuggestion>) : ShowEmpty()

        // Holds the same filter fields as ShowContents, minus offers and favorites; here the tab
        // has no default and must be passed, possibly as null.
        data class ShowEmptyBecauseOfFilters(
            val contentFilterType: ContentFilterType,
            val sortFilterType: SortFilter,
            val priceFilter: FilterState.PriceFilter,
            val retailerFilter: FilterState.RetailerFilter,
            val selectedTab: SearchTab?
        ) : ShowEmpty()

        data object ShowEmptySuggestionNotAvailable : ShowEmpty()
    }
}
