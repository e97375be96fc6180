/*
 * Shows a modal bottom sheet for one search filter at a time and turns the user's pick into a
 * search event. The filter type in the search state picks which sheet to show. Each pick handler
 * starts hiding the sheet in a coroutine, then compares the pick with a value read from the state.
 * An unchanged pick only sends FilterChipInComposeClicked(null). A changed pick sends
 * SearchUpdateTriggered carrying the new value plus the other filters kept in the state. The
 * price, retailer and sort handlers read separate offer and brochure fields and fix the content
 * type for those two tabs.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import filters.ContentFilterType
import filters.RetailerOption
import filters.SortFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import search.events.FilterType
import search.events.SearchEvent
import search.events.SearchFilters.FilterState
import search.events.SearchState
import theme.AppTheme

/**
 * Every pick handler below gets the same SheetState and onEvent passed in here, so hiding and
 * event dispatch always act on this one sheet.
 */
@Composable
fun showFilterSheet(
    bottomSheetState: SheetState,
    viewState: SearchState,
    onEvent: (SearchEvent) -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = { dismissSheet(onEvent) },
        sheetState = bottomSheetState,
        containerColor = AppTheme.colors.sheetBackground
    ) {
        Box(
            Modifier.navigationBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            // NONE puts no content in the sheet, so the sheet shows empty until the state's filter
            // type changes.
            when (viewState.filterItem.type) {
                FilterType.NONE -> {}
                FilterType.PRICE -> showPriceSheet(viewState, bottomSheetState, onEvent)
                FilterType.CONTENT -> showContentSheet(viewState, bottomSheetState, onEvent)
                FilterType.RETAILER -> showRetailerSheet(viewState, bottomSheetState, onEvent)
                FilterType.SORT -> showSortSheet(viewState, bottomSheetState, onEvent)
            }
        }
    }
}

private fun dismissSheet(onEvent: (SearchEvent) -> Unit) {
    onEvent(SearchEvent.FilterChipInComposeClicked(null))
}

@Composable
private fun showContentSheet(
    viewState: SearchState,
    bottomSheetState: SheetState,
    onEvent: (SearchEvent) -> Unit
) {
    // rememberCoroutineScope is cancelled when this composable leaves composition, so a hide still
    // running then is cancelled with it.
    val scope = rememberCoroutineScope()
    ContentFilterSheet(
        currentContentFilter = viewState.contentFilter.value,
        onContentFilterSelected = { contentFilterType ->
            onContentFilterSelected(
                onEvent = onEvent,
                viewState = viewState,
                sheetState = bottomSheetState,
                contentFilterType = contentFilterType,
                scope = scope
            )
        }
    )
}

private fun onContentFilterSelected(
    scope: CoroutineScope,
    viewState: SearchState,
    onEvent: (SearchEvent) -> Unit,
    sheetState: SheetState,
    contentFilterType: ContentFilterType
) {
    // The hide runs without being awaited, so the event below goes out while the sheet animates
    // closed.
    scope.launch { sheetState.hide() }
    // The sheet shows contentFilter, but this check compares against allContentFilter. Any pick
    // equal to allContentFilter counts as unchanged, whichever tab is selected.
    if (contentFilterType != viewState.allContentFilter.value) {
        // A content change keeps the general retailer, sort and price filters and passes the
        // selected tab unchanged.
        onEvent(
            SearchEvent.SearchUpdateTriggered(
                contentFilterType,
                viewState.retailerFilter,
                viewState.sortFilter.value,
                viewState.priceFilter,
                viewState.saveSearchToHistory,
                viewState.selectedTab,
                viewState.query.title
            )
        )
    } else onEvent(SearchEvent.FilterChipInComposeClicked(null))
}

@Composable
private fun showPriceSheet(
    viewState: SearchState,
    bottomSheetState: SheetState,
    onEvent: (SearchEvent) -> Unit
) {
    val scope = rememberCoroutineScope()
    // The sheet gets the content filter type as well, so its options can depend on which content
    // is being searched.
    PriceFilterSheet(
        currentPriceFilter = viewState.currentPriceFilter,
        onPriceFilterSelected = {
            onPriceFilterSelected(
                onEvent,
                viewState,
                bottomSheetState,
                it,
                scope
            )
        },
        currentContentFilterType = viewState.contentFilter.value
    )
}

private fun onPriceFilterSelected(
    onEvent: (SearchEvent) -> Unit,
    viewState: SearchState,
    sheetState: SheetState,
    priceFilterState: FilterState.PriceFilter,
    scope: CoroutineScope
) {
    scope.launch { sheetState.hide() }
    // Price filter currently applied for the selected tab
    val currentPriceFilter = when (viewState.selectedTab) {
        SearchTab.OFFER -> viewState.priceFilterForOffers
        // A brochure search carries no price filter here. On the BROCHURE tab, picking
        // PriceFilter.NONE equals this value and sends only the null chip event, with no new
        // search.
        SearchTab.BROCHURE -> FilterState.PriceFilter.NONE
        else -> viewState.priceFilter
    }
    if (priceFilterState == currentPriceFilter) {
        onEvent(SearchEvent.FilterChipInComposeClicked(null))
        return
    }
    val searchTriggerEvent = when (viewState.selectedTab) {
        SearchTab.OFFER -> {
            // The OFFER tab always searches ONLY_PRODUCTS and keeps the offer-specific retailer
            // and sort filters.
            SearchEvent.SearchUpdateTriggered(
                ContentFilterType.ONLY_PRODUCTS,
                viewState.retailerFilterForOffers, viewState.sortFilterForOffers.value,
                priceFilterState, viewState.saveSearchToHistory, viewState.selectedTab,
                viewState.query.title
            )
        }

        // The BROCHURE tab always searches ONLY_BROCHURES with the brochure retailer and sort
        // filters, and it passes the picked price.
        SearchTab.BROCHURE -> {
            SearchEvent.SearchUpdateTriggered(
                ContentFilterType.ONLY_BROCHURES,
                viewState.retailerFilterForBrochures, viewState.sortFilterForBrochures.value,
                priceFilterState, viewState.saveSearchToHistory,
                viewState.selectedTab, viewState.query.title
            )
        }

        else -> {
            // Any other tab uses the general content, retailer and sort fields and passes the
            // selected tab as it is. The retailer and sort handlers pass null for the tab here
            // instead.
            SearchEvent.SearchUpdateTriggered(
                viewState.allContentFilter.value, viewState.retailerFilter,
                viewState.sortFilter.value, priceFilterState,
                viewState.saveSearchToHistory, viewState.selectedTab,
                viewState.query.title
            )
        }

    }
    onEvent(searchTriggerEvent)
}

@Composable
private fun showRetailerSheet(
    viewState: SearchState,
    bottomSheetState: SheetState,
    onEvent: (SearchEvent) -> Unit
) {
    val scope = rememberCoroutineScope()
    // The sheet is seeded with retailers.options as the current selection, the same list the
    // handler compares against.
    RetailerFilterSheet(selectedRetailer = viewState.retailers.options, onRetailerFilterSelected = {
        onRetailerFilterSelected(
            onEvent,
            viewState,
            bottomSheetState,
            it,
            scope
        )
    })
}


private fun onRetailerFilterSelected(
    onEvent: (SearchEvent) -> Unit,
    viewState: SearchState,
    sheetState: SheetState,
    retailerOptionList: List<RetailerOption>,
    scope: CoroutineScope
) {
    scope.launch { sheetState.hide() }
    // This is Kotlin list equality, checked element by element and in order. The same retailers
    // picked in a different order, such as [A, B] against [B, A], count as a change and start a
    // new search.
    if (viewState.retailers.options != retailerOptionList) {
        val searchTriggerEvent =
            when (viewState.selectedTab) {
                // Each tab's event wraps the picked list in a new RetailerFilter. On OFFER it
                // keeps the offer sort and price and names the tab explicitly.
                SearchTab.OFFER -> SearchEvent.SearchUpdateTriggered(
                    ContentFilterType.ONLY_PRODUCTS,
                    FilterState.RetailerFilter(retailerOptionList),
                    viewState.sortFilterForOffers.value, viewState.priceFilterForOffers,
                    viewState.saveSearchToHistory, SearchTab.OFFER,
                    viewState.query.title
                )

                // On BROCHURE the price is forced to NONE rather than read from the state.
                SearchTab.BROCHURE -> SearchEvent.SearchUpdateTriggered(
                    ContentFilterType.ONLY_BROCHURES,
                    FilterState.RetailerFilter(retailerOptionList),
                    viewState.sortFilterForBrochures.value, FilterState.PriceFilter.NONE,
                    viewState.saveSearchToHistory, SearchTab.BROCHURE,
                    viewState.query.title
                )

                else -> SearchEvent.SearchUpdateTriggered(
                    viewState.allContentFilter.value, FilterState.RetailerFilter(retailerOptionList),
                    viewState.sortFilter.value, viewState.priceFilter,
                    viewState.saveSearchToHistory, null, viewState.query.title
                )
            }
        onEvent(searchTriggerEvent)
    } else onEvent(SearchEvent.FilterChipInComposeClicked(null))
}

@Composable
private fun showSortSheet(
    viewState: SearchState,
    bottomSheetState: SheetState,
    onEvent: (SearchEvent) -> Unit
) {
    val scope = rememberCoroutineScope()
    // isSortEnabled is passed on to the sheet; this handler does not check it before sending an
    // event.
    SortFilterSheet(currentSortFilter = viewState.currentSortFilter.value,
        isSortEnabled = viewState.isSortEnabled,
        onFilterSelected = {
            onSortFilterSelected(
                onEvent, viewState, bottomSheetState, it,
                scope
            )
        })
}

private fun onSortFilterSelected(
    onEvent: (SearchEvent) -> Unit,
    viewState: SearchState,
    sheetState: SheetState,
    sortFilter: SortFilter,
    scope: CoroutineScope
) {
    scope.launch { sheetState.hide() }
    // Sort filter currently applied for the selected tab
    val currentSortFilter = when (viewState.selectedTab) {
        SearchTab.OFFER -> viewState.sortFilterForOffers.value
        SearchTab.BROCHURE -> viewState.sortFilterForBrochures.value
        else -> viewState.sortFilter.value
    }
    // For example, on the OFFER tab a pick equal to sortFilterForOffers.value sends only the null
    // chip event. A different pick builds a search for that tab.
    if (currentSortFilter != sortFilter) {
        val searchTriggerEvent =
            when (viewState.selectedTab) {
                // The OFFER tab keeps the offer retailer and price filters and forces
                // ONLY_PRODUCTS.
                SearchTab.OFFER -> SearchEvent.SearchUpdateTriggered(
                    ContentFilterType.ONLY_PRODUCTS, viewState.retailerFilterForOffers,
                    sortFilter, viewState.priceFilterForOffers, viewState.saveSearchToHistory,
                    SearchTab.OFFER, viewState.query.title
                )

                // The BROCHURE tab forces ONLY_BROCHURES and PriceFilter.NONE, matching the
                // brochure handling in the price and retailer handlers.
                SearchTab.BROCHURE -> SearchEvent.SearchUpdateTriggered(
                    ContentFilterType.ONLY_BROCHURES, viewState.retailerFilterForBrochures,
                    sortFilter, FilterState.PriceFilter.NONE,
                    viewState.saveSearchToHistory, SearchTab.BROCHURE,
                    viewState.query.title
                )

                else -> SearchEvent.SearchUpdateTriggered(
                    viewState.allContentFilter.value, viewState.retailerFilter,
                    sortFilter, viewState.priceFilter, viewState.saveSearchToHistory,
                    null, viewState.query.title
                )
            }
        onEvent(searchTriggerEvent)
    } else onEvent(SearchEvent.FilterChipInComposeClicked(null))
}
