/*
 * Handles a tap on a suggestion shown after a search is confirmed. The tap is first reported
 * through the tracking use case with the suggestion list, the pre-search input and the chosen
 * query. The A/B test variant then decides what is sent. Variant 1 sends a brochure-only search on
 * the brochure tab, then an offers preload; any other variant sends one search with the content
 * filter hidden.
 */
package app.search.filter

import suggestions.TrackSearchSuggestionClickUseCase
import abtest.AbTestFlag
import abtest.AbTestManager
import viewmodel.EventHandler
import viewmodel.ViewModelEventManager
import filters.ContentFilterType
import filters.SortFilterType
import app.search.ui.SearchTab
import search.events.FilterItem.FilterState.PriceFilter
import search.events.FilterItem.FilterState.RetailerFilter
import search.events.ViewEvent
import search.events.SearchScreenState

/**
 * Handler for search suggestion items in after confirming the search to focus or to keyboard.
 */
class PostSearchSuggestionHandler(
    private val trackSearchSuggestionClickUseCase: TrackSearchSuggestionClickUseCase,
    private val abTestManager: AbTestManager,
) : EventHandler<ViewEvent, SearchScreenState>() {

    override fun addHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addHandler<ViewEvent.PostSearchSuggestionClicked>(::handlePostSearchSuggestionClicked)
    }

    fun handlePostSearchSuggestionClicked(event: ViewEvent.PostSearchSuggestionClicked) {
        // Tracking runs before the variant check, so every click is recorded whichever search
        // follows.
        trackSearchSuggestionClickUseCase.execute(
            suggestionsList = event.postSearchSuggestionsQueries,
            currentInput = event.preSearchSuggestionQuery,
            clickedSuggestion = event.query,
        )
        // Only variant value 1 takes this branch; any other value falls to the control branch.
        // Both branches pass saveSearchToHistory as areActionsEnabledForNavigation and reset
        // retailer and price to defaults.
        if (abTestManager.getVariant(AbTestFlag.BrochureOfferTabInSearch) == 1) {
            // A/B test variant

            sendEvent(
                ViewEvent.SearchUpdateTriggered(
                    contentFilter = ContentFilterType.ONLY_BROCHURES,
                    retailerFilter = RetailerFilter.default(),
                    sortFilter = SortFilterType.NOT_VISIBLE,
                    priceFilter = PriceFilter.default(),
                    areActionsEnabledForNavigation = event.saveSearchToHistory,
                    selectedTab = SearchTab.BROCHURE,
                    query = event.query
                )
            )
            // Sent after the search update, with the same default retailer, hidden sort, default
            // price and query, but with no content filter or tab.
            sendEvent(
                ViewEvent.PreloadOffersTriggered(
                    retailerFilter = RetailerFilter.default(),
                    sortFilter = SortFilterType.NOT_VISIBLE,
                    priceFilter = PriceFilter.default(),
                    query = event.query
                )
            )
        } else {
            // Default control version

            sendEvent(
                ViewEvent.SearchUpdateTriggered(
                    contentFilter = ContentFilterType.NOT_VISIBLE,
                    retailerFilter = RetailerFilter.default(),
                    sortFilter = SortFilterType.NOT_VISIBLE,
                    priceFilter = PriceFilter.default(),
                    areActionsEnabledForNavigation = event.saveSearchToHistory,
                    query = event.query
                )
            )
        }
    }
}
