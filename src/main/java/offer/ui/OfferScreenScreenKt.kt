/*
 * Shows a paged grid of offer cards driven by a view model's state flow. The public composable
 * collects that state and passes plain values and callbacks to a private stateless composable,
 * which shows a progress indicator, an error card or the grid. Scrolling to the last grid entry
 * sends an update event carrying a page number and the current list, and each offer tap is sent as
 * an event. The view model is reached only through its state flow and its onEvent method.
 */
package offer.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.offers.OfferScreenViewModel
import app.theme.StringIds
import carousel.OfferCarouselType
import carousel.Placement
import designsystem.AppTheme
import designsystem.ResourceIds
import errorview.OfferCard
import errorview.OfferCardActions
import errorview.OfferScreenUiState
import features.FeatureName
import kotlinx.coroutines.flow.distinctUntilChanged
import offercard.OfferCardLayout
import offers.data.OfferItems
import offers.screen.OfferScreenEvent
import offers.screen.ViewState
import snackbar.ProgressIndicator
import source.OfferSource

@Composable
fun OfferScreenScreen(
    modifier: Modifier = Modifier,
    viewModel: OfferScreenViewModel,
    onButtonToLocationClick: () -> Unit,
    onButtonToRefreshClick: () -> Unit,
    onBackIconClick: () -> Unit
) {
    // ViewState.EMPTY is the value shown until the flow first emits, so the first frame takes the
    // grid branch with whatever list EMPTY holds.
    val viewState = viewModel.state
        .collectAsState(ViewState.EMPTY)
    // Reading viewState.value here subscribes this composable, so every new emission recomposes it
    // and passes fresh values down.
    val isLoading = viewState.value.isLoading
    val isLoadingForPagination = viewState.value.isLoadingForPagination
    val errorViewType = viewState.value.errorViewType
    val offerCarouselType = viewState.value.offerCarouselType
    val items = viewState.value.offersList
    OfferScreenScreenStateless(
        modifier = modifier,
        isLoading = isLoading,
        isLoadingForPagination = isLoadingForPagination,
        errorViewType = errorViewType,
        offerCarouselType = offerCarouselType,
        onButtonToLocationClick = onButtonToLocationClick,
        onButtonToRefreshClick = onButtonToRefreshClick,
        onBackIconClick = onBackIconClick,
        items = items,
        onEvent = viewModel::onEvent
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun OfferScreenScreenStateless(
    modifier: Modifier,
    isLoading: Boolean,
    isLoadingForPagination: Boolean,
    errorViewType: OfferScreenUiState?,
    offerCarouselType: OfferCarouselType?,
    onButtonToLocationClick: () -> Unit,
    onButtonToRefreshClick: () -> Unit,
    onBackIconClick: () -> Unit,
    items: List<OfferItems.OfferItem>,
    onEvent: (OfferScreenEvent) -> Unit,
) {


    // The column count comes from a resource, so it can differ by device configuration while
    // staying fixed for a given layout.
    val columns =
        integerResource(ResourceIds.offerGridColumns) // Fixed column count

    // This is a plain local, not remembered, so any recomposition starts it again at 1 for code
    // that reads it afterwards.
    var page = 1
    // The pagination coroutine below outlives recompositions, so it reads the list through this
    // holder to send the newest items rather than those from its first launch.
    val currentItems by rememberUpdatedState(items)

    val gridState = rememberLazyGridState()

    // Only BACK_TO_SCHOOL gets the seasonal title; a null or any other carousel type falls back to
    // the default title.
    val title = if (offerCarouselType == OfferCarouselType.BACK_TO_SCHOOL)
        stringResource(StringIds.offerScreenSeasonalTitle) else stringResource(StringIds.offerScreenTitle)

    // Chooses the impression feature by the same rule as the title, so the two always agree.
    val featureName =
        if (offerCarouselType == OfferCarouselType.BACK_TO_SCHOOL)
            FeatureName.OfferScreenSeasonalForImpression
        else
            FeatureName.OfferScreenDefaultForImpression

    val shouldPaginate = remember {
        derivedStateOf {
            // The sticky header is the grid's item 0, so with 10 offers there are 11 items and
            // this is true once index 10 is visible. When the grid is not composed, the left side
            // is null and the right is -1, so the result stays false.
            gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ==
                    gridState.layoutInfo.totalItemsCount - 1
        }
    }

    // Keyed on a remembered object, so the collector starts once and is not restarted by
    // recomposition.
    LaunchedEffect(shouldPaginate) {
        // distinctUntilChanged makes the event fire only on a false-to-true change, not on every
        // layout pass while the end stays visible.
        snapshotFlow { shouldPaginate.value }
            .distinctUntilChanged()
            .collect {
                if (it) {
                    // The page number is sent before it is incremented, so the first trigger
                    // carries 1.
                    onEvent.invoke(OfferScreenEvent.UpdateTriggered(page, currentItems))
                    page++
                }
            }
    }
    // Loading takes precedence over an error, and an error over the grid; only the last branch
    // composes the grid that feeds the pagination check.
    if (isLoading) {
        ProgressIndicator()
    } else if (errorViewType != null) {
        OfferCard.Content(
            modifier = modifier,
            type = errorViewType,
            actions = OfferCardActions.create(
                type = errorViewType,
                buttonToLocationClick = onButtonToLocationClick,
                buttonToRefreshClick = onButtonToRefreshClick
            ),
            backIconClick = onBackIconClick,
            backIconContent = BackIconSingletons.backIconLambda
        )
    } else {
        Box(
            modifier
                .fillMaxSize(),

            contentAlignment = Alignment.TopCenter
        ) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(columns),
                modifier = Modifier
                    .fillMaxSize(),
                state = gridState,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                stickyHeader {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.background)
                            .zIndex(1f), // Ensures it stays above scrolling items
                        contentAlignment = Alignment.TopStart
                    ) {
                        OfferScreenHeader(
                            modifier = Modifier.clickable(enabled = false) { },
                            title = title,
                            onBackIconClick = onBackIconClick,
                        )
                    }
                }

                // The index counts offers only, from 0, without the header, and is passed on as
                // the card's rank.
                itemsIndexed(items) { index, item ->
                    OfferCardLayout.Content(
                        modifier = Modifier.fillMaxWidth(),
                        offerItem = item.offer,
                        isFromCarousel = true,
                        isFromPayconiq = true,
                        showFavOptions = true,
                        displaySource = OfferSource.OFFER_SCREEN,
                        sectionTitle = null,
                        rank = index,
                        offerConditions = Placement.SearchFilterFactory.create(),
                        feature = featureName,
                        sourceFeature = FeatureName.Shelf,
                        originFeature = FeatureName.OfferScreen,
                        onOfferClick = {
                            onEvent.invoke(
                                OfferScreenEvent.OfferClicked(
                                    item
                                )
                            )
                        },
                    )
                }
            }
            // Declared after the grid inside the Box, so it is drawn over the grid at the top
            // center while the offers stay visible.
            if (isLoadingForPagination) {
                ProgressIndicator()
            }
        }
    }
}
