/*
 * Renders an offer detail sheet with Jetpack Compose and turns most user actions into
 * OfferDetailsEvent values passed to one onEvent callback. OfferDetailsScreen collects the view
 * model's state and snackbar events, then passes both to OfferDetailsStateless. That function owns
 * the scroll state, which the header card and the scrolling body share: the header reads it for
 * shadow and collapse, and the body drives it. The body chooses loading, content or error from the
 * view state. Content lays out fixed sections and wires buttons and carousels to small helpers
 * that build events, while the snackbar visuals type decides which custom snackbar is drawn.
 */
package offer.details

import android.content.Context
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import offer.details.components.AddedSnackBarVisual
import components.DetailRow
import components.OfferAddedSnackBar
import offer.details.components.OfferDetailsScreenButton
import offer.details.components.OfferDetailsScreenButtonState
import components.OfferFooter
import components.OfferHeader
import components.OfferInfoBlock
import offer.details.components.OfferRemoveSnackBarVisual
import components.OfferRemovedSnackBar
import components.OfferStoreList
import components.OfferTitle
import components.Section
import offer.details.components.SimilarOffersCarousel
import components.StoreSection
import designsystem.SectionDivider
import errors.ErrorState
import helpers.ContextHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.AttributeItem
import model.Linkout
import model.OfferDetails
import model.OfferDetailsEvent
import model.OfferViewState
import model.ProductState
import model.SnackbarEvent
import model.StoreState
import org.koin.compose.viewmodel.koinViewModel
import shopping.ShoppingListItem
import app.theme.StringIds
import theme.AppTheme
import viewmodel.OfferDetailsViewModel

/**
 * Wraps the store state picked in StoreSection and the current Context into a StoreStateClicked
 * event and sends it straight to onEvent.
 */
private fun emitStoreState(onEvent: (OfferDetailsEvent) -> Unit, context: Context, storeState: StoreState) {
    onEvent(OfferDetailsEvent.StoreStateClicked(storeState, context))
}

/**
 * Shows up to three lines of text from the first product only, in the order secondary, main,
 * third; each line is skipped when its text is empty, and the nullable secondary and third texts
 * are also skipped when null.
 */
@Composable
private fun ProductTexts(details: OfferDetails) {
    // details.products must hold at least one entry, because first() throws NoSuchElementException
    // on an empty list.
    val product: ProductState = details.products.first()
    val secondaryProductText = product.secondaryText
    if (!secondaryProductText.isNullOrEmpty()) {
        Text(
            secondaryProductText,
            style = AppTheme.typography.body.copy(color = AppTheme.colors.text),
        )
    }

    if (product.mainText.isNotEmpty()) {
        Text(
            product.mainText,
            style = AppTheme.typography.body.copy(color = AppTheme.colors.text)
        )
    }

    val thirdProductText = product.thirdText
    if (!thirdProductText.isNullOrEmpty()) {
        Text(
            thirdProductText,
            style = AppTheme.typography.body.copy(color = AppTheme.colors.text)
        )
    }
}

/**
 * Draws one DetailRow per attribute in list order, so an empty attributes list leaves the section
 * body empty.
 */
@Composable
private fun Attributes(details: OfferDetails) {
    details.attributes.forEach { attribute: AttributeItem ->
        val color = if (attribute.isHighlighted) AppTheme.colors.highlight else AppTheme.colors.text
        DetailRow(
            title = attribute.title,
            value = attribute.value,
            color = color,
            bold = attribute.isBold
        )
        // Description and note appear below their row only when non-empty, so an attribute can
        // take one to three lines.
        if (attribute.description.isNotEmpty()) {
            Text(attribute.description, style = AppTheme.typography.body.copy(color = AppTheme.colors.text))
        }
        if (attribute.note.isNotEmpty()) {
            Text(attribute.note, style = AppTheme.typography.body.copy(color = AppTheme.colors.text))
        }
    }
}

/**
 * Entry point wired to the Koin-provided view model; it only adapts the view model to the
 * stateless composable and shows the snackbars it asks for.
 */
@Composable
fun OfferDetailsScreen(
    modifier: Modifier = Modifier,
    viewModel: OfferDetailsViewModel = koinViewModel(),
    onSnackBarActionClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Until the flow emits, the screen renders OfferViewState.initial().
    val viewState = viewModel.viewState.collectAsState(OfferViewState.initial()).value
    // remember keeps one host across recompositions, so a snackbar that is showing or queued is
    // not lost when state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    // Coroutines started here belong to this composition and are cancelled when the screen leaves
    // it, which also dismisses any snackbar still waiting.
    val coroutineScope = rememberCoroutineScope()

    OfferDetailsStateless(
        modifier = modifier,
        viewState = viewState,
        snackbarHostState = snackbarHostState,
        onSnackBarActionClick = onSnackBarActionClick,
        onDismiss = onDismiss,
        onEvent = viewModel::onEvent
    )
    // The Unit key starts collection once when the screen enters composition; recompositions do
    // not restart it.
    LaunchedEffect(Unit) {
        // collectLatest would cancel a slow handler when a new event arrives, but the handler only
        // launches a child coroutine, so earlier snackbars keep running and SnackbarHostState
        // shows them one after another.
        viewModel.snackbarEvents.collectLatest { event ->
            // Each snackbar is shown in its own coroutine so collecting is not blocked while it is visible.
            coroutineScope.launch {
                when (event) {
                    is SnackbarEvent.ShowSnackbar -> snackbarHostState.showSnackbar(event.visuals)
                }
            }
        }
    }
}

/**
 * Takes all state and callbacks as parameters and reads no view model, so the same layout works
 * with any OfferViewState.
 */
@Composable
fun OfferDetailsStateless(
    modifier: Modifier = Modifier,
    viewState: OfferViewState,
    snackbarHostState: SnackbarHostState,
    onSnackBarActionClick: () -> Unit,
    onDismiss: () -> Unit,
    onEvent: (OfferDetailsEvent) -> Unit
) {
    // This single scroll state is passed both to the header card and to the body, linking header
    // look to body position.
    val scrollState = rememberScrollState()
    // Passes nested scroll deltas to an enclosing View-based nested scrolling parent, so scrolling
    // inside the sheet and moving the sheet itself cooperate.
    val bottomSheetNestedScroll = rememberNestedScrollInteropConnection()
    // Any scroll offset above zero targets 10dp and offset zero targets 0dp, so the header shadow
    // fades in on the first scrolled pixel and fades out again at the top.
    val elevation by animateDpAsState(targetValue = if (scrollState.value > 0) 10.dp else 0.dp)

    // The same top-rounded 22dp shape is used for background and clip, so both the fill and the
    // children are cut to the rounded top corners.
    Surface(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background, RoundedCornerShape(topStart = 22.dp, topEnd = 22.dp, bottomStart = 0.dp, bottomEnd = 0.dp))
            .clip(RoundedCornerShape(topStart = 22.dp, topEnd = 22.dp, bottomStart = 0.dp, bottomEnd = 0.dp))
            .nestedScroll(bottomSheetNestedScroll),
    ) {
        OfferDetailsScaffold(elevation, viewState, scrollState, onEvent, onDismiss, snackbarHostState, onSnackBarActionClick)
    }
}

/**
 * Puts the offer card in the top bar slot and the custom snackbar host in the snackbar slot, then
 * gives the body the inner padding the Scaffold computes.
 */
@Composable
private fun OfferDetailsScaffold(
    elevation: Dp,
    viewState: OfferViewState,
    scrollState: ScrollState,
    onEvent: (OfferDetailsEvent) -> Unit,
    onDismiss: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onSnackBarActionClick: () -> Unit
) {
    Scaffold(
        modifier = Modifier.background(AppTheme.colors.background),
        topBar = {
            OfferDetailsCard(elevation = elevation, viewState = viewState, scrollState = scrollState, onEvent = onEvent, onDismiss)
        },
        snackbarHost = {
            SnackbarSlot(snackbarHostState, onSnackBarActionClick, onEvent)
        }
    ) { padding ->
        OfferDetailsBody(scrollState, viewState, onEvent, padding)
    }
}

/**
 * A square card whose only shadow comes from the animated elevation, so it looks flat until the
 * body scrolls.
 */
@Composable
private fun OfferDetailsCard(
    elevation: Dp,
    viewState: OfferViewState,
    scrollState: ScrollState,
    onEvent: (OfferDetailsEvent) -> Unit,
    onDismiss: () -> Unit
) {
    Card(
        colors = CardDefaults.elevatedCardColors(AppTheme.colors.background),
        shape = RectangleShape,
        modifier = Modifier
            .shadow(elevation)
    ) {
        CardContent(viewState, scrollState, onEvent, onDismiss)
    }
}

/**
 * Declared on ColumnScope because the Card content lambda runs in that scope.
 */
@Composable
private fun ColumnScope.CardContent(
    viewState: OfferViewState,
    scrollState: ScrollState,
    onEvent: (OfferDetailsEvent) -> Unit,
    onDismiss: () -> Unit
) {
    // collapsed uses the same threshold as the shadow, scroll value above zero, so collapse and
    // shadow change together.
    OfferInfoBlock(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        state = viewState.details,
        collapsed = scrollState.value > 0,
        onEvent = onEvent,
        onDismiss = onDismiss
    )
}

@Composable
private fun SnackbarSlot(
    snackbarHostState: SnackbarHostState,
    onSnackBarActionClick: () -> Unit,
    onEvent: (OfferDetailsEvent) -> Unit
) {
    // Each queued snackbar is drawn through SnackbarContent instead of the default Material
    // snackbar.
    SnackbarHost(hostState = snackbarHostState) { data ->
        SnackbarContent(onSnackBarActionClick, onEvent, data)
    }
}

@Composable
private fun SnackbarContent(
    onSnackBarActionClick: () -> Unit,
    onEvent: (OfferDetailsEvent) -> Unit,
    data: SnackbarData
) {
    // The visuals type picks the layout; a removal snackbar has no action handler, and any other
    // visuals type draws nothing.
    when (data.visuals) {
        is OfferRemoveSnackBarVisual -> OfferRemovedSnackBar(snackbarData = data)
        is AddedSnackBarVisual -> OfferAddedSnackBar(snackbarData = data) {
            // The host callback runs first, then the view model is told through
            // SnackBarActionClicked.
            onSnackBarActionClick()
            onEvent(OfferDetailsEvent.SnackBarActionClicked)
        }
        else -> Unit
    }
}

@Composable
private fun OfferDetailsBody(
    scrollState: ScrollState,
    viewState: OfferViewState,
    onEvent: (OfferDetailsEvent) -> Unit,
    padding: PaddingValues
) {
    // Only the top inner padding is applied, so the bottom padding from the Scaffold is ignored;
    // the scroll state attached here is the one the header reads.
    val mainModifier = Modifier
        .fillMaxSize()
        .background(AppTheme.colors.background)
        .padding(top = padding.calculateTopPadding())
        .verticalScroll(scrollState)
    // The branches are checked in order: loading wins over details, details win over error, and
    // when none is set the body stays empty.
    when {
        viewState.isLoading -> LoadingState(mainModifier)
        // The ContentRoot tag marks the loaded content for UI tests.
        viewState.details != null -> OfferDetailsContent(
            mainModifier.testTag("ContentRoot"),
            viewState.details,
            scrollState,
            onEvent
        )
        viewState.error != null -> ErrorState(mainModifier)
    }
}

@Composable
private fun OfferDetailsContent(
    mainModifier: Modifier = Modifier,
    details: OfferDetails,
    scrollState: ScrollState,
    onEvent: (OfferDetailsEvent) -> Unit
) {
    // The Context is captured once here and later passed inside events for linkouts, store taps
    // and shopping-list changes.
    val context = LocalContext.current
    // Used only to scroll back to the top after a similar offer is chosen.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = mainModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OfferHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp),
            genericInfo = details.genericInfo,
            detailsInfo = details.detailsInfo
        )
        Spacer(
            Modifier.height(12.dp)
        )

        OfferTitle(
            modifier = Modifier.padding(horizontal = 16.dp),
            brand = details.brand,
            title = details.title,
            subTitle = details.subTitle,
            info = details.info
        )
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The buy-online button and its spacer appear only when at least one linkout exists,
            // because the button opens the first linkout.
            if (!details.linkouts.isEmpty()) {
                OfferDetailsScreenButton(
                    buttonState = OfferDetailsScreenButtonState.BuyOnline,
                    Modifier.testTag("BuyOnline"),
                    onClick = {
                        openBuyOnline(onEvent, details, context)
                    }
                )
                Spacer(
                    Modifier.width(12.dp)
                )
            }
            // Weight 1 lets this button take the width the optional buy-online button leaves; its
            // label follows isOnShoppingList.
            OfferDetailsScreenButton(
                buttonState = if (details.isOnShoppingList) OfferDetailsScreenButtonState.RemoveFromShoppingList else OfferDetailsScreenButtonState.AddToShoppingList,
                Modifier
                    .weight(1f)
                    .testTag("ToggleOfferDetails"),
                onClick = {
                    toggleOfferDetails(details, context, onEvent)
                }
            )
        }
        Spacer(
            Modifier.height(22.dp)
        )
        SectionDivider(
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Spacer(
            Modifier.height(22.dp)
        )
        // This block appears only with two or more linkouts; for example, with three linkouts,
        // subList(1, 3) lists the second and third.
        if (details.linkouts.size > 1) {
            Text(
                details.moreStoresTitle,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = AppTheme.typography.sectionTitle
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The first linkout is already offered by the buy online button.
            OfferStoreList(
                Modifier.padding(horizontal = 16.dp),
                details.linkouts.subList(1, details.linkouts.size)
            ) { linkout ->
                openLinkout(onEvent, context, details, linkout)
            }

            Spacer(
                Modifier
                    .height(10.dp)
            )
            SectionDivider(
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            Spacer(
                Modifier
                    .height(22.dp)
            )
        }
        // Title, carousel and divider appear only when similar offers exist, so the spacing below
        // stays the same either way.
        if (details.similarOffers.isNotEmpty()) {
            Text(
                stringResource(StringIds.similarOffersTitle),
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .padding(horizontal = 16.dp),
                style = AppTheme.typography.sectionTitle
            )
            SimilarOffersCarousel(
                Modifier.testTag("SimilarOffersCarousel"),
                details.similarOffers,
                onClick = {
                    onSimilarOfferClick(onEvent, details, coroutineScope, scrollState, it)
                },
                onEvent = {
                    onPairEvent(onEvent, it)
                },
                onCollapse = {
                    onCollapseEvent(onEvent)
                }
            )
            Spacer(
                Modifier
                    .height(22.dp)
            )
            SectionDivider(
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        // The store title is always drawn, even when storeState is null and no StoreSection
        // follows it.
        Spacer(
            Modifier
                .height(22.dp)
        )
        Text(
            stringResource(StringIds.storeTitle),
            modifier = Modifier
                .padding(bottom = 12.dp)
                .padding(horizontal = 16.dp),
            style = AppTheme.typography.sectionTitle
        )

        // StoreSection appears only when storeState is non-null; its callback passes back the
        // store state tapped.
        details.storeState?.let { storeState ->
            StoreSection(
                Modifier.padding(horizontal = 16.dp),
                storeState
            ) {
                emitStoreState(onEvent, context, it)
            }
        }
        Spacer(
            Modifier
                .height(22.dp)
        )
        SectionDivider(
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Spacer(
            Modifier
                .height(22.dp)
        )
        // The ProductDescription tag lets tests locate this section; the products list must not be
        // empty, because ProductTexts reads its first entry.
        Section(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testTag("ProductDescription"), title = stringResource(StringIds.productDescriptionTitle)
        ) {
            ProductTexts(details = details)
        }

        Spacer(
            Modifier
                .height(22.dp)
        )
        SectionDivider(
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Spacer(
            Modifier
                .height(22.dp)
        )
        // The attributes section header is always drawn, even when the attributes list is empty.
        Section(modifier = Modifier.padding(horizontal = 16.dp), title = stringResource(StringIds.attributesTitle)) {
            Attributes(details)
        }

        Spacer(
            Modifier
                .height(22.dp)
        )
        // Footer text comes from a fixed string resource, not from the offer details.
        OfferFooter(
            Modifier.padding(horizontal = 16.dp),
            stringResource(StringIds.footerText)
        )
        Spacer(
            Modifier
                .height(18.dp)
        )
    }
}

/**
 * Called only from the buy-online button, which is shown only when linkouts is non-empty, so
 * first() finds an entry there.
 */
private fun openBuyOnline(onEvent: (OfferDetailsEvent) -> Unit, details: OfferDetails, context: Context) {
    val linkout = details.linkouts.first()
    val title = details.title
    onEvent(OfferDetailsEvent.OpenLinkout(context, linkout, title))
}

/**
 * Calls ContextHelper.onAddToShoppingList only when the offer is not yet on the list, before the
 * event; removing sends the event alone.
 */
private fun toggleOfferDetails(details: OfferDetails, context: Context, onEvent: (OfferDetailsEvent) -> Unit) {
    if (details.isOnShoppingList.not()) {
        ContextHelper.onAddToShoppingList(context)
    }
    // The event carries the item key and the offer title as default title, not the direction, so
    // isOnShoppingList is not passed on.
    onEvent(
        OfferDetailsEvent.ToggleShoppingList(
            itemKey = details.itemKey,
            defaultTitle = details.title
        )
    )
}

/**
 * The title sent is always the offer's own title, whichever linkout in the store list was tapped.
 */
private fun openLinkout(onEvent: (OfferDetailsEvent) -> Unit, context: Context, details: OfferDetails, linkout: Linkout) {
    onEvent(OfferDetailsEvent.OpenLinkout(context, linkout, details.title))
}

/**
 * Sends the chosen item with the current offer's store state, so the view model receives the store
 * context of the offer being viewed.
 */
private fun onSimilarOfferClick(onEvent: (OfferDetailsEvent) -> Unit, details: OfferDetails, coroutineScope: CoroutineScope, scrollState: ScrollState, item: ShoppingListItem) {
    onEvent(OfferDetailsEvent.SimilarOfferClicked(item, details.storeState))
    // Jump back to the top so the newly selected offer is visible.
    coroutineScope.launch { scrollState.scrollTo(value = 0) }
}

/**
 * Forwards the carousel's untyped pair unchanged inside SimilarOffersPairEvent.
 */
private fun onPairEvent(onEvent: (OfferDetailsEvent) -> Unit, it: Pair<*, *>) {
    onEvent(OfferDetailsEvent.SimilarOffersPairEvent(it))
}

/**
 * Tells the view model the similar-offers carousel was collapsed; no data is attached.
 */
private fun onCollapseEvent(onEvent: (OfferDetailsEvent) -> Unit) {
    onEvent(OfferDetailsEvent.SimilarOffersCollapsed)
}
