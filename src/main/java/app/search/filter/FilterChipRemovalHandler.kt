/*
 * Reruns the search when a filter chip's remove button is clicked. The handler reads the search
 * state carried on the event and sends exactly one SearchUpdateTriggered event. Only the filter
 * matching the removed chip is reset; the other three filters, the history flag and the query
 * title are copied unchanged. Content resets to ALL, retailer to its cleared form, price to its
 * default and sort to NEARBY.
 */
package app.search.filter

import viewmodel.EventHandler
import viewmodel.ViewModelEventManager
import filters.ContentFilterType
import filters.SortFilterType
import search.events.FilterItem.FilterState.ContentFilter
import search.events.FilterItem.FilterState.PriceFilter
import search.events.FilterItem.FilterState.RetailerFilter
import search.events.FilterItem.FilterState.SortFilter
import search.events.ViewEvent
import search.events.SearchScreenState

/**
 * Handler for filter chip removals.
 */
class FilterChipRemovalHandler : EventHandler<ViewEvent, SearchScreenState>() {

    override fun addHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addHandler<ViewEvent.FilterChipRemovalClicked>(::handleFilterChipRemovalClicked)
    }

    fun handleFilterChipRemovalClicked(event: ViewEvent.FilterChipRemovalClicked) {
        // The search state comes from the event itself, so the rebuilt search reflects the
        // snapshot the event carries.
        val searchState = event.searchState
        val currentQuery = searchState.query.title

        // Repeats the search with the removed filter reset
        sendEvent(
            when (event.filterState) {
                is ContentFilter -> {
                    // Arguments before query are positional and must follow
                    // SearchUpdateTriggered's parameter order: content type, retailer filter, sort
                    // type, price filter, history flag. Content and sort pass their value, while
                    // retailer and price pass whole filter states.
                    ViewEvent.SearchUpdateTriggered(
                        ContentFilterType.ALL,
                        searchState.retailerFilter,
                        searchState.sortFilter.value,
                        searchState.priceFilter,
                        searchState.saveSearchToHistory,
                        query = currentQuery
                    )
                }
                is RetailerFilter -> {
                    // Only the retailer filter changes here; cleared() is applied to the current
                    // retailer state instead of swapping in a fresh default.
                    ViewEvent.SearchUpdateTriggered(
                        searchState.contentFilter.value,
                        searchState.retailerFilter.cleared(),
                        searchState.sortFilter.value,
                        searchState.priceFilter,
                        searchState.saveSearchToHistory,
                        query = currentQuery
                    )
                }
                is PriceFilter -> {
                    ViewEvent.SearchUpdateTriggered(
                        searchState.contentFilter.value,
                        searchState.retailerFilter,
                        searchState.sortFilter.value,
                        PriceFilter.default(),
                        searchState.saveSearchToHistory,
                        query = currentQuery
                    )
                }
                is SortFilter -> {
                    // Removing the sort chip sets NEARBY rather than a hidden or empty sort. For
                    // example, a search sorted by another type reruns with NEARBY and all other
                    // filters kept.
                    ViewEvent.SearchUpdateTriggered(
                        searchState.contentFilter.value,
                        searchState.retailerFilter,
                        SortFilterType.NEARBY,
                        searchState.priceFilter,
                        searchState.saveSearchToHistory,
                        query = currentQuery
                    )
                }

            }
        )
    }
}
