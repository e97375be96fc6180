/*
 * Models search actions as subtypes of one sealed class, so a `when` over SearchEvent can be
 * checked for exhaustiveness by the compiler. Signals without a payload are singleton data
 * objects. The other events are data classes, with equality and copy built from their constructor
 * fields, and they carry the query, filter and tab values.
 */
package search.events

import filters.ContentFilterType
import filters.SortFilter
import brochures.BrochureData
import app.search.ui.SearchTab

sealed class SearchEvent {
    data object MoreAboutSearchTriggered : SearchEvent()
    data object HeaderNavigationTriggered : SearchEvent()
    data object IntroBottomSheetTriggered : SearchEvent()
    data object SignalBrochureLoaded : SearchEvent()
    /**
     * Bundles the full filter set with the query. Because saveSearchToHistory defaults to false
     * and selectedTab to null, callers may omit both.
     */
    data class SearchUpdateTriggered(
        val contentFilter: ContentFilterType,
        val retailerFilter: FilterItem.FilterState.RetailerFilter,
        val sortFilter: SortFilter,
        val priceFilter: FilterItem.FilterState.PriceFilter,
        val saveSearchToHistory: Boolean = false,
        val selectedTab: SearchTab? = null,
        val query: String
    ) : SearchEvent()

    data class GenericBrochureClicked(
        val brochureItem: BrochureData.BrochureItem,
        val imagePreviewUrl: String
    ) : SearchEvent()

    data class ContentItemClicked(
        val contentItem: FilterItem.ContentEntry,
        val imagePreviewUrl: String
    ) : SearchEvent()

    /**
     * Pairs the chip's filter state with a SearchState supplied by the caller.
     */
    data class FilterChipRemovalClicked(
        val filterState: FilterItem.FilterState,
        val currentViewState: SearchState
    ) : SearchEvent()

    /**
     * Unlike FilterChipClicked, this filter state is nullable, so null is a legal payload.
     */
    data class FilterChipInComposeClicked(
        val filterState: FilterItem.FilterState?
    ) : SearchEvent()

    data class FilterChipClicked(
        val filterState: FilterItem.FilterState,
        val hasOffers: Boolean?,
        val currentContentFilter: ContentFilterType?
    ) : SearchEvent()

    /**
     * Has no price filter and no default for saveSearchToHistory. It carries the suggestion list
     * and the earlier query with the new one.
     */
    data class PostSearchSuggestionClicked(
        val postSearchSuggestionsQueries: List<String>,
        val preSearchSuggestionQuery: String,
        val contentFilter: ContentFilterType,
        val retailerFilter: FilterItem.FilterState.RetailerFilter,
        val sortFilter: SortFilter,
        val saveSearchToHistory: Boolean,
        val query: String
    ) : SearchEvent()

    data class SelectedTabChanged(
        val selectedTab: SearchTab
    ) : SearchEvent()

    data class EmptySearchNotificationActivationClicked(
        val searchedQuery: String
    ) : SearchEvent()

    data class InformationCenterTriggered(val contentIds: List<String>) : SearchEvent()
    /**
     * Has the same fields as SearchUpdateTriggered except the content filter and the tab.
     */
    data class PreloadOffersTriggered(
        val retailerFilter: FilterItem.FilterState.RetailerFilter,
        val sortFilter: SortFilter,
        val priceFilter: FilterItem.FilterState.PriceFilter,
        val saveSearchToHistory: Boolean = false,
        val query: String
    ) : SearchEvent()
}
