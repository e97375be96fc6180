/*
 * Reduces search-screen actions into a single SearchState kept in a private field: each reduce
 * call derives the next state from the previous one with copy, stores it and returns it. Loaded
 * results go through buildFilterList, which assembles content, retailer, price and sort filter
 * states from the action and from search filters remembered in earlier state. In the
 * brochure/offer tab variant, brochure and offer results fill separate sections, each with its own
 * FilterSet, and loading stays on until both sections exist. Empty, error and loading actions
 * clear content entries, and most actions reset navigation state, while the bottom-sheet action
 * only changes navigation state.
 */
package app.search.filter

import abtest.AbTestFlag
import abtest.AbTestManager
import favorites.Favorite
import redux.Reducer
import searchmodel.Content
import searchmodel.ContentFilterType
import searchmodel.ContentType
import searchmodel.PublisherName
import searchmodel.RetailerOption
import searchmodel.SearchFilter
import searchmodel.SortFilterType
import searchstate.Action
import searchstate.Action.SelectedTabChanged
import searchstate.Action.ShowContents
import searchstate.Action.ShowContentsBrochureAbTest
import searchstate.Action.ShowContentsOfferAbTest
import searchstate.Action.ShowEmpty
import searchstate.Action.ShowEmpty.ShowEmptyBecauseOfFilters
import searchstate.Action.ShowEmpty.ShowEmptyQueryNotRecognized
import searchstate.Action.ShowEmpty.ShowEmptyWithSuggestion
import searchstate.Action.ShowError
import searchstate.Action.ShowFilterBottomSheet
import searchstate.Action.ShowLoading
import searchstate.Action.ShowSuccessfulActivateNotification
import search.events.FilterItem.ContentEntry
import search.events.FilterItem.FilterSet
import search.events.FilterItem.FilterState
import search.events.FilterSection
import search.events.FilterType
import search.events.NavigationState
import search.events.SearchState
import search.events.SearchState.ContentState
import app.search.ui.SearchTab

/**
 * Holds state between calls, so every helper below reads the state left by the previous action; a
 * new instance starts from SearchState.initial().
 */
class SearchFilterReducer(
    abTestManager: AbTestManager
) : Reducer<Action, SearchState> {
    /**
     * The tab starts as BROCHURE only when the BrochureOfferTabInSearch variant is 1. Otherwise it
     * stays null, which sends reduceTabFilter to its single-list branch that writes the top-level
     * filterSet.
     */
    private var state: SearchState =
        SearchState.initial().copy(
            selectedTab = if (abTestManager.variantOf(AbTestFlag.BrochureOfferTabInSearch) == 1) {
                SearchTab.BROCHURE
            } else {
                null
            }
        )
    /**
     * The result is assigned to state before it is returned, so the next call builds on it.
     * Because helpers read state rather than taking it as an argument, the order in which actions
     * arrive decides the outcome.
     */
    override suspend fun reduce(action: Action): SearchState {
        state =
            when (action) {
                is ShowContents -> reduceSearchLoaded(action)
                is ShowContentsBrochureAbTest -> reducePagedResults(action)
                is ShowContentsOfferAbTest -> reduceResults(action)
                is ShowError -> reduceError(action)
                is ShowLoading -> reduceTitleUpdate(action)
                is ShowEmptyBecauseOfFilters -> reduceTabFilter(action)
                is ShowEmptyWithSuggestion -> reduceFilterChange(action)
                // ShowEmptySuggestionNotAvailable is matched by equality, not with is, because it
                // is a single object with no data to read.
                ShowEmpty.ShowEmptySuggestionNotAvailable -> reduceResetState()
                is ShowEmptyQueryNotRecognized -> reduceClearFilters()
                // Also an object match; the activation notification flag is raised in
                // reduceRefreshing.
                ShowSuccessfulActivateNotification -> reduceRefreshing()
                is ShowFilterBottomSheet -> reduceSelectFilter(action)
                is SelectedTabChanged -> {
                    state.copy(
                        selectedTab = action.selectedTab
                    )
                }
            }
        return state
    }

    /**
     * The first non-null searchFilters stored in state stay the base list for later loads. For
     * example, if the first load has a price range of 1 to 50 and a later one has 5 to 10,
     * buildPriceFilter still uses 1 to 50, while content and retailer options come from the newest
     * result.
     */
    private fun reduceSearchLoaded(showContentsAction: ShowContents): SearchState {
        val filters = state.filterSet.searchFilters ?: showContentsAction.unifiedSearchContent.searchFilters
        val contentEntries = showContentsAction.unifiedSearchContent.contents.mapContents()
        val newFilters = showContentsAction.buildFilters(filters)
        // Clears the error and content state and resets navigation, so a successful load replaces
        // any empty or error screen.
        return state.copy(
            title = showContentsAction.unifiedSearchFavorableTitleState.title,
            unifiedSearchFavorableTitleState = showContentsAction.unifiedSearchFavorableTitleState,
            contentEntries = contentEntries,
            filterSet = newFilters,
            isLoading = false,
            errorMessage = null,
            contentState = null,
            showActivatedNotification = false,
            hasOffers = showContentsAction.hasOffers,
            navigationState = NavigationState()
        )
    }

    /**
     * Handles the offer half of the tab variant. It keeps only OfferContent items and takes base
     * filters from the previous offers section, not from the top-level filterSet.
     */
    private fun reduceResults(showContentsAction: ShowContentsOfferAbTest): SearchState {
        val filters = state.offersSection?.filterSet?.searchFilters ?: showContentsAction.unifiedSearchContent.searchFilters
        val contentEntries = showContentsAction
            .unifiedSearchContent
            .contents
            .filterIsInstance<Content.OfferContent>()
            .map {
                ContentEntry.OfferEntry(it)
            }
        // The content filter is dropped because each tab already shows a single content type; the
        // price filter stays because offers can be priced.
        val newMainFilters =
            buildFilterList(
                filters = showContentsAction.unifiedSearchContent.searchFilters,
                contentFilterType = ContentFilterType.NOT_VISIBLE,
                retailerFilter = showContentsAction.retailerFilter,
                favoritesList = showContentsAction.favoritesList,
                priceFilter = showContentsAction.priceFilter,
                contentCount = showContentsAction.unifiedSearchContent.contents.size,
                sortFilterType = showContentsAction.sortFilterType,
                baseFilters = filters,
                isBrochureOfferVariant = true
            ).filter { it !is FilterState.ContentFilter }
        // hasOffers is fixed to true for this section whatever the action reports.
        val newFilters = FilterSet(
            filterStates = newMainFilters,
            searchFilters = filters,
            hasVisibleContent = showContentsAction.unifiedSearchContent.contents.isNotEmpty(),
            hasOffers = true
        )
        // For example, if offers arrive first, brochuresSection is still null and isLoading stays
        // true; when brochures arrive later, reducePagedResults sees a non-null offersSection and
        // sets it to false.
        return state.copy(
            title = showContentsAction.unifiedSearchFavorableTitleState.title,
            unifiedSearchFavorableTitleState = showContentsAction.unifiedSearchFavorableTitleState,
            offersSection = FilterSection(
                false,
                contentEntries = contentEntries,
                filterSet = newFilters
            ),
            // Keeps loading until the brochures section has arrived as well
            isLoading = state.brochuresSection == null,
            errorMessage = null,
            contentState = null,
            showActivatedNotification = false,
            navigationState = NavigationState()
        )
    }

    /**
     * Brochure counterpart of reduceResults. It keeps only BrochureContent and reuses base filters
     * from the previous brochures section.
     */
    private fun reducePagedResults(showContentsAction: ShowContentsBrochureAbTest): SearchState {
        val filters = state.brochuresSection?.filterSet?.searchFilters ?: showContentsAction.unifiedSearchContent.searchFilters
        val contentEntries = showContentsAction
            .unifiedSearchContent
            .contents
            .filterIsInstance<Content.BrochureContent>()
            .map {
                ContentEntry.BrochureEntry(it)
            }
        // An empty price filter is passed in and any resulting PriceFilter is then removed, so
        // brochure sections never show a price filter even when a price range exists.
        val newMainFilters =
            buildFilterList(
                filters = showContentsAction.unifiedSearchContent.searchFilters,
                contentFilterType = ContentFilterType.NOT_VISIBLE,
                priceFilter = FilterState.PriceFilter.empty(),
                retailerFilter = showContentsAction.retailerFilter,
                favoritesList = showContentsAction.favoritesList,
                contentCount = showContentsAction.unifiedSearchContent.contents.size,
                sortFilterType = showContentsAction.sortFilterType,
                baseFilters = filters,
                isBrochureOfferVariant = true
            ).filter { it !is FilterState.PriceFilter && it !is FilterState.ContentFilter }
        // hasOffers is fixed to false for the brochure section.
        val newFilters = FilterSet(
            filterStates = newMainFilters,
            searchFilters = filters,
            hasVisibleContent = showContentsAction.unifiedSearchContent.contents.isNotEmpty(),
            hasOffers = false
        )
        return state.copy(
            title = showContentsAction.unifiedSearchFavorableTitleState.title,
            unifiedSearchFavorableTitleState = showContentsAction.unifiedSearchFavorableTitleState,
            brochuresSection = FilterSection(
                false,
                contentEntries = contentEntries,
                filterSet = newFilters
            ),
            // Keeps loading until the offers section has arrived as well
            isLoading = state.offersSection == null,
            errorMessage = null,
            contentState = null,
            showActivatedNotification = false,
            navigationState = NavigationState()
        )
    }

    /**
     * Builds the filter set straight from the action, not through buildFilterList, so no option
     * resolution or null-dropping happens. The selected tab decides which section gets an empty
     * section with the first flag set to true, where the loaded reducers pass false.
     */
    private fun reduceTabFilter(showEmptyBecauseOfFilters: ShowEmpty.ShowEmptyBecauseOfFilters): SearchState {
        val newFilters = showEmptyBecauseOfFilters.buildMainFilters()
        return when (showEmptyBecauseOfFilters.selectedTab) {
            // Like reducePagedResults, this removes both content and price filters for brochures.
            SearchTab.BROCHURE -> {
                state.copy(
                    contentEntries = emptyList(),
                    isLoading = false,
                    contentState = ContentState.ContentIdle,
                    showActivatedNotification = false,
                    navigationState = NavigationState(),
                    brochuresSection = FilterSection(
                        true,
                        contentEntries = emptyList(),
                        filterSet = newFilters.removeContentAndPriceFilters()
                    )
                )
            }
            // Offers keep the price filter and lose only the content filter.
            SearchTab.OFFER -> {
                state.copy(
                    contentEntries = emptyList(),
                    isLoading = false,
                    contentState = ContentState.ContentIdle,
                    showActivatedNotification = false,
                    navigationState = NavigationState(),
                    offersSection = FilterSection(
                        true,
                        contentEntries = emptyList(),
                        filterSet = newFilters.removeContentFilters()
                    )
                )
            }
            // With no tab selected, the top-level filterSet is replaced and the sections are left
            // as they were.
            null -> {
                state.copy(
                    contentEntries = emptyList(),
                    filterSet = newFilters,
                    isLoading = false,
                    contentState = ContentState.ContentIdle,
                    showActivatedNotification = false,
                    navigationState = NavigationState()
                )
            }
        }
    }

    /**
     * The suggestions travel inside ContentError; errorMessage and title are kept from the
     * previous state.
     */
    private fun reduceFilterChange(showEmptyWithSuggestion: ShowEmptyWithSuggestion): SearchState {
        return state.copy(
            contentEntries = emptyList(),
            isLoading = false,
            contentState = ContentState.ContentError(
                showEmptyWithSuggestion.searchSuggestions
            ),
            showActivatedNotification = false,
            navigationState = NavigationState()
        )
    }

    /**
     * Starts a new search by showing the query as the title and turning loading on; filters and
     * sections keep their previous values until results arrive.
     */
    private fun reduceTitleUpdate(showLoading: ShowLoading): SearchState {
        return state.copy(
            title = showLoading.query,
            contentEntries = emptyList(),
            isLoading = true,
            errorMessage = null,
            contentState = null,
            showActivatedNotification = false,
            navigationState = NavigationState()
        )
    }

    /**
     * errorMessage takes the throwable's message, which may be null, while contentState is set to
     * ContentEmpty.
     */
    private fun reduceError(showError: ShowError): SearchState {
        return state.copy(
            contentEntries = emptyList(),
            isLoading = false,
            errorMessage = showError.throwable.message,
            contentState = ContentState.ContentEmpty,
            showActivatedNotification = false,
            navigationState = NavigationState()
        )
    }

    /**
     * Unlike reduceError, this leaves the previous errorMessage in place.
     */
    private fun reduceClearFilters(): SearchState {
        return state.copy(
            contentEntries = emptyList(),
            isLoading = false,
            contentState = ContentState.ContentEmpty,
            showActivatedNotification = false,
            navigationState = NavigationState()
        )
    }

    /**
     * Sets contentState to ContentLoading, but isLoading is false here.
     */
    private fun reduceResetState(): SearchState {
        return state.copy(
            contentEntries = emptyList(),
            isLoading = false,
            contentState = ContentState.ContentLoading,
            showActivatedNotification = false,
            navigationState = NavigationState()
        )
    }

    /**
     * Only this reducer sets showActivatedNotification to true; every other reducer except
     * reduceSelectFilter and tab changes sets it back to false.
     */
    private fun reduceRefreshing(): SearchState {
        return state.copy(
            contentEntries = emptyList(),
            isLoading = false,
            contentState = null,
            showActivatedNotification = true,
            navigationState = NavigationState()
        )
    }

    /**
     * Only navigationState changes, so content, filters and loading flags stay as they were when
     * the sheet opens.
     */
    private fun reduceSelectFilter(showFilterBottomSheet: ShowFilterBottomSheet): SearchState {
        return state.copy(
            navigationState = NavigationState(
                filterTypeOpenedScreen = filterTypeOf(
                    showFilterBottomSheet.filterState
                )
            )
        )
    }

    /**
     * Arguments are positional and must match the parameter order of buildFilterList. Passing
     * false appends the sort filter last, and the action's hasOffers goes through unchanged.
     */
    private fun ShowContents.buildFilters(baseFilters: List<SearchFilter>?): FilterSet {
        return FilterSet(
            filterStates = buildFilterList(
                this.unifiedSearchContent.searchFilters,
                contentFilterType,
                retailerFilter,
                favoritesList,
                priceFilter,
                unifiedSearchContent.contents.size,
                sortFilterType,
                baseFilters,
                false
            ),
            searchFilters = baseFilters,
            hasVisibleContent = unifiedSearchContent.contents.isNotEmpty(),
            hasOffers = hasOffers
        )
    }

    /**
     * Used for the brochure tab, which, like reducePagedResults, has no content or price filter.
     */
    private fun FilterSet.removeContentAndPriceFilters(): FilterSet {
        val mainFiltersWithoutContentAndPrice = this.filterStates.filterNot {
            it is FilterState.ContentFilter || it is FilterState.PriceFilter
        }
        return this.copy(filterStates = mainFiltersWithoutContentAndPrice)
    }

    private fun FilterSet.removeContentFilters(): FilterSet {
        val mainFiltersWithoutContent = this.filterStates.filterNot {
            it is FilterState.ContentFilter
        }
        return this.copy(filterStates = mainFiltersWithoutContent)
    }

    /**
     * A null filter state maps to NONE; the when has no else, so it must list every FilterState
     * subtype that can reach it.
     */
    private fun filterTypeOf(filterState: FilterState?): FilterType {
        return when (filterState) {
            is FilterState.ContentFilter -> FilterType.CONTENT
            is FilterState.PriceFilter -> FilterType.PRICE
            is FilterState.RetailerFilter -> FilterType.RETAILER
            is FilterState.SortFilter -> FilterType.SORT
            null -> FilterType.NONE
        }
    }

    /**
     * Collects publishers from every PublisherFilter, removes duplicates by name and sorts them by
     * name. distinctBy keeps the first occurrence, so if "A" appears with id 1 and then id 2, only
     * id 1 survives. A null favorites list marks no option as favorite.
     */
    private fun List<SearchFilter>.publishersOf(favoritesList: List<Favorite>?) = this.asSequence()
        .filterIsInstance<SearchFilter.PublisherFilter>()
        .flatMap { it.publishers }
        .distinctBy { it.name }
        .sortedWith(compareBy { it.name })
        .map { publisherName ->
            RetailerOption(
                publisherName.name,
                publisherName.id,
                isFavorite = favoritesList?.any { it.id == publisherName.id } ?: false
            )
        }
        .toList()

    /**
     * Flattens content types from all ContentTypeFilters and removes duplicates, in first-seen
     * order.
     */
    private fun List<SearchFilter>.contentTypesOf() = this
        .filterIsInstance<SearchFilter.ContentTypeFilter>()
        .flatMap { it.contentTypes }
        .distinct()

    /**
     * NOT_VISIBLE becomes ALL only when both BROCHURE and OFFER occur among the filters; with just
     * one of them it stays NOT_VISIBLE, and any other value passes through unchanged.
     */
    private fun resolveContentFilterType(
        contentFilterType: ContentFilterType,
        contentTypes: List<ContentType>
    ): ContentFilterType {
        return if (contentFilterType == ContentFilterType.NOT_VISIBLE &&
            contentTypes.contains(ContentType.BROCHURE) &&
            contentTypes.contains(ContentType.OFFER)
        ) {
            ContentFilterType.ALL
        } else if (contentFilterType == ContentFilterType.NOT_VISIBLE) {
            ContentFilterType.NOT_VISIBLE
        } else {
            contentFilterType
        }
    }

    /**
     * With 0 or 1 results the sort filter is hidden whatever was requested. With 2 or more,
     * NOT_VISIBLE becomes NEARBY, so a list that can be sorted always shows a sort choice.
     */
    private fun resolveSortType(contentCount: Int, sortFilterType: SortFilterType): SortFilterType {
        return if (contentCount <= 1) {
            SortFilterType.NOT_VISIBLE
        } else if (sortFilterType == SortFilterType.NOT_VISIBLE) {
            SortFilterType.NEARBY
        } else {
            sortFilterType
        }
    }

    private fun buildContentFilter(filters: List<SearchFilter>, contentFilterType: ContentFilterType) =
        FilterState.ContentFilter(
            contentFilterType = resolveContentFilterType(
                contentFilterType,
                filters.contentTypesOf()
            )
        )

    /**
     * The order is content, retailer, price, with sort appended at the end or inserted at the
     * front for the variant; null entries are then dropped. For example, in the variant with no
     * price range and no publishers, the result is [Sort, Content], and callers remove
     * ContentFilter afterward.
     */
    private fun buildFilterList(
        filters: List<SearchFilter>,
        contentFilterType: ContentFilterType,
        retailerFilter: FilterState.RetailerFilter,
        favoritesList: List<Favorite>?,
        priceFilter: FilterState.PriceFilter,
        contentCount: Int,
        sortFilterType: SortFilterType,
        baseFilters: List<SearchFilter>?,
        isBrochureOfferVariant: Boolean
    ): List<FilterState> {
        // The list is nullable because the retailer and price builders return null when they have
        // nothing to show.
        val newFilters: MutableList<FilterState?> =
            mutableListOf(
                buildContentFilter(filters, contentFilterType),
                buildRetailerFilter(
                    filters = filters,
                    retailerFilter = retailerFilter,
                    favoritesList = favoritesList
                ),
                buildPriceFilter(priceFilter, baseFilters)
            )
        // The brochure/offer variant shows the sort filter first
        if (isBrochureOfferVariant.not()) {
            newFilters.add(
                buildSortFilter(
                    contentCount,
                    sortFilterType
                )
            )
        } else {
            newFilters.add(
                index = 0,
                element = buildSortFilter(
                    contentCount,
                    sortFilterType
                )
            )
        }
        return newFilters.filterNotNull()
    }

    private fun buildSortFilter(contentCount: Int, sortFilterType: SortFilterType) =
        FilterState.SortFilter(
            sortFilterType = resolveSortType(
                contentCount = contentCount,
                sortFilterType = sortFilterType
            )
        )
    /**
     * Returns null when there are no base filters or they contain no PriceRangeFilter. A user's
     * existing selection is kept; otherwise both the selected bounds and the range bounds are set
     * to the first range filter's min and max.
     */
    private fun buildPriceFilter(
        priceFilter: FilterState.PriceFilter,
        baseFilters: List<SearchFilter>?
    ): FilterState.PriceFilter? {
        return if (baseFilters != null) {
            val rangeFilter = baseFilters.filterIsInstance<SearchFilter.PriceRangeFilter>().firstOrNull()
            if (rangeFilter != null) {
                if (priceFilter.hasSelection) {
                    priceFilter
                } else {
                    FilterState.PriceFilter(
                        maximumPrice = rangeFilter.maxPrice,
                        minimumPrice = rangeFilter.minPrice,
                        rangeMax = rangeFilter.maxPrice,
                        rangeMin = rangeFilter.minPrice
                    )
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Options from the action win whenever the retailer filter differs from empty(); otherwise
     * they are derived from publishers. An empty option list returns null, so the retailer filter
     * is left out of the list.
     */
    private fun buildRetailerFilter(
        filters: List<SearchFilter>,
        retailerFilter: FilterState.RetailerFilter,
        favoritesList: List<Favorite>?
    ): FilterState.RetailerFilter? {
        val options = if (retailerFilter != FilterState.RetailerFilter.empty()) {
            retailerFilter.options
        } else {
            filters.publishersOf(favoritesList)
        }
        return if (options.isEmpty()) {
            null
        } else {
            FilterState.RetailerFilter(options)
        }
    }

    /**
     * The when covers BrochureContent and OfferContent with no else, so every Content value must
     * be one of those two.
     */
    private fun List<Content>.mapContents(): List<ContentEntry> = this.map {
            content: Content ->
        when (content) {
            is Content.BrochureContent -> ContentEntry.BrochureEntry(content)
            is Content.OfferContent -> ContentEntry.OfferEntry(content)
        }
    }

    /**
     * Takes all four filter states straight from the action in a fixed order. searchFilters comes
     * from the reducer's top-level state through the labeled this, because the receiver here is
     * the action. hasVisibleContent is always false for an empty result.
     */
    private fun ShowEmptyBecauseOfFilters.buildMainFilters(): FilterSet {
        return FilterSet(
            filterStates = listOf(
                FilterState.ContentFilter(contentFilterType),
                retailerFilter,
                priceFilter,
                FilterState.SortFilter(sortFilterType)
            ),
            searchFilters = this@SearchFilterReducer.state.filterSet.searchFilters,
            hasVisibleContent = false,
            hasOffers = true
        )
    }
}
