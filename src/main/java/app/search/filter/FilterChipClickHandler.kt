/*
 * Turns a filter chip click on the search screen into navigation to the matching filter screen.
 * The handler registers for FilterChipClicked events, then switches on the chip's filter state.
 * Content, retailer and sort chips each build their destination from the state's value. A price
 * chip first asks the intro use case whether to show an intro; if not, it builds a price UI state
 * from the chip's bounds and selections. Each navigate call here passes default navigation
 * options.
 */
package app.search.filter

import com.taltatia.navigation.NavigationController
import com.taltatia.navigation.NavigationOptions
import viewmodel.EventHandler
import viewmodel.ViewModelEventManager
import filters.ContentFilterType
import destinations.ContentFilterScreen
import destinations.PriceFilterUiState
import destinations.RetailerFilterScreen
import destinations.SortFilterScreen
import search.events.FilterItem.FilterState.ContentFilter
import search.events.FilterItem.FilterState.PriceFilter
import search.events.FilterItem.FilterState.RetailerFilter
import search.events.FilterItem.FilterState.SortFilter
import search.events.ViewEvent
import search.events.SearchScreenState
import pricefilter.ShouldShowPriceFilterIntroUseCase

/**
 * Handler for filter chip clicks.
 *
 * Opens respective filter screen.
 */
class FilterChipClickHandler(
    private val navigationController: NavigationController,
    private val shouldShowPriceFilterIntroUseCase: ShouldShowPriceFilterIntroUseCase
) : EventHandler<ViewEvent, SearchScreenState>() {

    /**
     * Events of this type reach handleFilterChipClicked only through this registration with the
     * event manager.
     */
    override fun addHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addHandler<ViewEvent.FilterChipClicked>(::handleFilterChipClicked)
    }

    fun handleFilterChipClicked(event: ViewEvent.FilterChipClicked) {
        when (val filterState = event.filterState) {
            is ContentFilter -> {
                navigationController.navigate(
                    ContentFilterScreen(filterState.value),
                    ContentFilterScreen::class.java,
                    NavigationOptions.default()
                )
            }
            is RetailerFilter -> {
                navigationController.navigate(
                    RetailerFilterScreen(filterState.value),
                    RetailerFilterScreen::class.java,
                    NavigationOptions.default()
                )
            }
            is SortFilter -> {
                // A null hasOffers on the event is treated as true, so the sort screen assumes
                // offers exist unless the event explicitly says false.
                navigationController.navigate(
                    SortFilterScreen(
                        value = filterState.value,
                        hasOffers = event.hasOffers ?: true
                    ),
                    SortFilterScreen::class.java,
                    NavigationOptions.default()
                )
            }
            is PriceFilter -> {
                // With no current content filter on the event, ALL is used, and that same value
                // feeds both the intro check and the price UI state so the two stay consistent.
                val selectedContentFilter = event.currentContentFilter ?: ContentFilterType.ALL
                // When the use case returns true, the "priceFilterIntro" route is opened instead
                // and no price UI state is built for this click.
                if (shouldShowPriceFilterIntroUseCase.execute(selectedContentFilter)) {
                    navigationController.openScreen("priceFilterIntro")
                } else {
                    // The chip's minimum and maximum become the configured bounds, while
                    // selectedMin and selectedMax carry over the user's current choice within
                    // them.
                    val priceFilterUiState = PriceFilterUiState(
                        configuredMin = filterState.minimum,
                        configuredMax = filterState.maximum,
                        selectedMin = filterState.selectedMin,
                        selectedMax = filterState.selectedMax,
                        contentFilter = selectedContentFilter
                    )
                    navigationController.navigate(
                        priceFilterUiState,
                        PriceFilterUiState::class.java,
                        NavigationOptions.default()
                    )
                }
            }
        }
    }
}
