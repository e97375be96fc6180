/*
 * Builds the search screen's view model: it hands fourteen event handlers, an initial SearchState
 * and the state processor to BaseViewModel, then sends the opening events from init. The query and
 * history flag come from the saved state. The A/B variant decides the start: variant 1 sends a
 * brochure-only search on the brochure tab followed by an offer preload, and any other variant
 * sends one search with the content filter hidden.
 */
package app.search.filter

import abtest.AbTestFlag
import abtest.AbTestManager
import androidx.lifecycle.SavedStateHandle
import app.search.ui.SearchTab
import processing.ProcessorDispatcher
import search.events.FilterItem.Filter.PriceFilter
import search.events.FilterItem.Filter.RetailerFilter
import search.events.SearchEvent
import search.events.SearchScreenState
import search.events.SearchState
import searchfilter.ContentFilterType
import searchfilter.SortFilter
import viewmodel.BaseViewModel

/**
 * The delegates list is what the base receives, and its order is not the constructor order;
 * preloadOffers, for example, comes after headerNavigation.
 */
class SearchViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val abTestManager: AbTestManager,
    searchWithFiltersViewModelDelegate: SearchWithFiltersViewModelDelegate,
    preloadOffersViewModelDelegate: PreloadOffersViewModelDelegate,
    searchItemClickViewModelDelegate: SearchItemClickViewModelDelegate,
    searchIntroBottomSheetDialogViewModelDelegate: SearchIntroBottomSheetDialogViewModelDelegate,
    filterChipClickViewModelDelegate: FilterChipClickHandler,
    filterChipRemovalViewModelDelegate: FilterChipRemovalHandler,
    searchNotificationActivationClickViewModelDelegate: SearchNotificationActivationClickViewModelDelegate,
    informationCenterClickViewModelDelegate: InformationCenterHandler,
    moreAboutSearchClickViewModelDelegate: MoreAboutSearchHandler,
    postSearchSuggestionClickViewModelDelegate: PostSearchSuggestionHandler,
    headerNavigationViewModelDelegate: HeaderNavigationHandler,
    filterChipInComposeClickViewModelDelegate: FilterChipInComposeHandler,
    genericBrochureClickViewModelDelegate: GenericBrochureHandler,
    selectedTabChangeViewModelDelegate: SelectedTabChangeViewModelDelegate,
    processorDispatcher: ProcessorDispatcher,
    stateProcessor: StateProcessor
) : BaseViewModel<SearchEvent, SearchScreenState, SearchState>(
    processorDispatcher = processorDispatcher,
    delegates = listOf(
        searchWithFiltersViewModelDelegate,
        searchItemClickViewModelDelegate,
        searchIntroBottomSheetDialogViewModelDelegate,
        filterChipClickViewModelDelegate,
        filterChipRemovalViewModelDelegate,
        searchNotificationActivationClickViewModelDelegate,
        informationCenterClickViewModelDelegate,
        moreAboutSearchClickViewModelDelegate,
        postSearchSuggestionClickViewModelDelegate,
        headerNavigationViewModelDelegate,
        preloadOffersViewModelDelegate,
        filterChipInComposeClickViewModelDelegate,
        selectedTabChangeViewModelDelegate,
        genericBrochureClickViewModelDelegate,
    ),
    state = SearchState.initial(),
    stateProcessor = stateProcessor,
    isFirstRender = true,
) {

    init {
        // A missing argument falls back to an empty query, so the opening search is still sent.
        val query = savedStateHandle.get<String>("searchQueryParam") ?: ""
        // A missing flag reads as false. Both search branches pass this value as forceBackendCall.
        val saveToHistory = savedStateHandle.get<Boolean>("saveToHistoryParam") ?: false
        // Any variant other than exactly 1 takes this single-event path.
        if (abTestManager.getVariant(AbTestFlag.BrochureOfferTabInSearch) != 1) {
            // Content filter and sort are hidden, and retailer and price filters start empty. No
            // selectedTab is passed here.
            sendEvent(
                SearchEvent.SearchUpdateTriggered(
                    contentFilterType = ContentFilterType.NOT_VISIBLE,
                    retailersFilter = RetailerFilter.empty(),
                    sortFilter = SortFilter.NOT_VISIBLE,
                    priceFilter = PriceFilter.empty(),
                    forceBackendCall = saveToHistory,
                    query = query,
                ),
            )
            // Returning here keeps the brochure search and the offer preload below from also being
            // sent.
            return
        }

        // The brochure-only search opens on SearchTab.BROCHURE, using the same empty retailer and
        // price filters as the other branch.
        sendEvent(
            SearchEvent.SearchUpdateTriggered(
                contentFilterType = ContentFilterType.ONLY_BROCHURES,
                retailersFilter = RetailerFilter.empty(),
                sortFilter = SortFilter.NOT_VISIBLE,
                priceFilter = PriceFilter.empty(),
                forceBackendCall = saveToHistory,
                selectedTab = SearchTab.BROCHURE,
                query = query,
            ),
        )

        // This is sent after the search event, for the same query and empty filters. It carries no
        // content filter type and no history flag.
        sendEvent(
            SearchEvent.PreloadOffersTriggered(
                retailersFilter = RetailerFilter.empty(),
                sortFilter = SortFilter.NOT_VISIBLE,
                priceFilter = PriceFilter.empty(),
                query = query,
            ),
        )
    }
}
