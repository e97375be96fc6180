/*
 * Renders the shopping list as one lazy column: an optional count header, then a sticky block with
 * the notification banner and filter row, then one row per remaining item. ShoppingItems picks out
 * the first filter header and chooses the header colour by device type. It turns off overscroll
 * and hands everything to ShoppingItemsList, which fills the column through
 * buildShoppingListItems. Filter headers are lifted out of the per-item rows, so the scroll target
 * and the test tags both shift their indices to match the rows actually laid out. Notification
 * taps go to onNotificationClick; every other user action becomes a ShoppingListEvent passed to
 * onEvent.
 */
package shopping.list.compose

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import common.ItemPosition
import device.isTablet
import event.ShoppingListEvent
import formatting.toAnnotatedString
import menu.ShoppingItemMenu.ShoppingItemMenuMode
import model.ShoppingListItem2
import model.ShoppingListItem2.CategoryItem
import model.ShoppingListItem2.FilterHeaderItem
import model.ShoppingListItem2.InfoItem
import model.ShoppingListItem2.ProductItem
import model.ShoppingListItem2.SeparatorItem
import model.ShoppingListItem2.ShoppingItem
import model.ShoppingListItem2.ShoppingListItemModel
import notification.NotificationBanner
import snackbar.SeparatorLine
import theme.AppTheme
import tracking.trackItem

/**
 * items is the full model list, filter headers included. count only decides whether the count
 * header row exists, which it does when count is above 1. scrollToIndex indexes into items, not
 * into lazy rows, and null means no scroll is requested.
 */
@Composable
fun ShoppingItems(
    modifier: Modifier = Modifier,
    items: List<ShoppingListItem2>,
    count: Int,
    scrollToIndex: Int?,
    onNotificationClick: (ShoppingListItem2) -> Unit,
    onEvent: (ShoppingListEvent) -> Unit,
) {
    // The state is created here rather than in ShoppingItemsList so that the scroll effect below
    // drives the same state the column reads.
    val state = rememberLazyListState()

    // Only the first filter header is shown; any further ones are also dropped from the rows by
    // the filter in buildShoppingListItems, so they never appear.
    val filterHeader = items.filterIsInstance<ShoppingListItem2.FilterHeaderItem>().firstOrNull()

    val context = LocalContext.current

    // The first argument of Color.copy is alpha, so phones get the surface colour at 70% opacity;
    // the result is passed to every item row as its colour.
    val headerColor = if (context.isTablet()) AppTheme.colors.surface else AppTheme.colors.surface.copy(0.7f)

    // With a null overscroll factory, the LazyColumn inside creates no overscroll effect.
    CompositionLocalProvider(value = LocalOverscrollFactory provides null) {
        ShoppingItemsList(
            modifier = modifier,
            state = state,
            count = count,
            items = items,
            filterHeader = filterHeader,
            onNotificationClick = onNotificationClick,
            color = headerColor,
            onEvent = onEvent,
        )
    }

    if (scrollToIndex != null) {
        // Keyed on scrollToIndex, so it runs again only when the value changes, and asking twice
        // for the same index scrolls once. If the value turns null, the effect leaves composition
        // and an animation in progress is cancelled. items and count are read as they were at
        // launch.
        LaunchedEffect(scrollToIndex) {
            // Filter headers sit in items but are lifted out of the lazy rows, so only the entries
            // before the index that are not filter headers are counted. The count header, when
            // shown, and the sticky header come first and are added on top.
            val leadingRows = (if (count > 1) 1 else 0) + 1
            // Example: count 3, scrollToIndex 4 and items[0] a filter header give leadingRows 2
            // and rowsBefore 3, so the list animates to lazy row 5.
            val rowsBefore = items.take(scrollToIndex).count { it !is FilterHeaderItem }
            state.animateScrollToItem(index = leadingRows + rowsBefore)
        }
    }
}

@Composable
private fun ShoppingItemsList(
    modifier: Modifier,
    state: LazyListState,
    count: Int,
    items: List<ShoppingListItem2>,
    filterHeader: FilterHeaderItem?,
    onNotificationClick: (ShoppingListItem2) -> Unit,
    color: Color,
    onEvent: (ShoppingListEvent) -> Unit,
) {
    // The column fills the available space after the caller's modifier is applied.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = state,
    ) {
        buildShoppingListItems(
            count = count,
            items = items,
            onNotificationClick = onNotificationClick,
            filterHeader = filterHeader,
            color = color,
            onEvent = onEvent,
        )
    }
}

private fun LazyListScope.buildShoppingListItems(
    count: Int,
    items: List<ShoppingListItem2>,
    onNotificationClick: (ShoppingListItem2) -> Unit,
    filterHeader: FilterHeaderItem?,
    color: Color,
    onEvent: (ShoppingListEvent) -> Unit
) {
    // The count header is its own lazy row placed before the sticky header, so it scrolls away
    // while the sticky header stays pinned.
    if (count > 1) {
        item {
            ShoppingListCountHeader(
                modifier = Modifier
                    .padding(start = 16.dp, bottom = 16.dp),
                count = count,
                onEvent = onEvent,
            )
        }
    }

    stickyHeader {
        // The opaque background keeps rows that scroll underneath the pinned header from showing
        // through it.
        Column(
            modifier = Modifier
                .background(color = AppTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            NotificationBanner(
                modifier = Modifier.padding(bottom = 16.dp),
                onEvent = onEvent
            )

            if (filterHeader != null) {
                // The filter row takes tag index 0, which is why item rows shift their tag index
                // by one when a filter header exists.
                ShoppingListItemFilterRow(
                    modifier = Modifier.testTag("SLContentListItemRoot${0}"),
                    filters = filterHeader.filters(),
                    onFilterClick = { filter, index -> onEvent(ShoppingListEvent.FilterClicked(filter, index)) },
                )
            }
        }
    }

    // lazyItems is the index space for the items block below; index, key, tag and tracking
    // position all refer to it, not to items.
    val lazyItems = items.filter { it !is FilterHeaderItem }
    // Compose requires keys to be unique within the list, so every non-filter item needs a
    // distinct id. The keys also let animateItem follow a row when it moves.
    items(
        count = lazyItems.size,
        key = { lazyItems[it].id },
        contentType = { null },
    ) { index ->
        val reverseIndex = if (filterHeader != null) index + 1 else index
        val item = lazyItems[index]
        val tag = "SLContentListItemRoot$reverseIndex"

        // FilterHeaderItem and SeparatorItem draw nothing here, though a separator still takes a
        // lazy slot under its own key.
        when (item) {
            is CategoryItem -> ShoppingListItemHeader(
                modifier = Modifier
                    .animateItem()
                    .testTag(tag),
                title = item.title,
                subtitle = item.subtitle(),
                count = item.count(),
                onClick = { onEvent(ShoppingListEvent.CategoryClicked(item)) },
                trailing = item.trailing(),
                action = item.action(),
            )

            is InfoItem -> {
                // Info rows are not dismissible and carry no tracking, only the animation and test
                // tag.
                ShoppingListItemInfo(
                    modifier = Modifier
                        .animateItem()
                        .testTag(tag),
                    text = item.text(),
                    icon = item.icon(),
                )
            }

            is ProductItem -> {
                // Swiping a product row away sends ItemDeleted. A tap sends OfferItemClicked, and
                // the primary and secondary labels are converted to annotated strings, with null
                // labels left null.
                ShoppingListDismissibleItem(
                    modifier = Modifier.animateItem(),
                    onDismiss = { onEvent(ShoppingListEvent.ItemDeleted(item)) }
                ) {
                    // The check callback sends the inverse of the item's current isChecked, so the
                    // new value comes from the model, not from the row. The main and quantity taps
                    // open the same bottom sheet in different modes, identified by itemId.
                    ShoppingListItemRow(
                        modifier = Modifier
                            .trackItem(
                                ProductItemTrackableDataBookmark(
                                    item = item,
                                    index = ItemPosition.of(reverseIndex)
                                )
                            )
                            .testTag(tag),
                        title = item.title,
                        image = item.image(),
                        subtitle = item.subtitle(),
                        checked = item.isChecked,
                        enabled = item.isEnabled(),
                        primaryLabel = item.primaryLabel()?.toAnnotatedString(),
                        secondaryLabel = item.secondaryLabel()?.toAnnotatedString(),
                        badge = item.badge(),
                        quantity = item.quantity(),
                        showNote = item.hasNote(),
                        note = item.note(),
                        color = color,
                        onClick = {
                            onEvent(
                                ShoppingListEvent.OfferItemClicked(
                                    item = item,
                                )
                            )
                        },
                        onCheckedChange = {
                            onEvent(
                                ShoppingListEvent.ItemChecked(
                                    item = item,
                                    value = !item.isChecked,
                                )
                            )
                        },
                        onNotificationClick = { onNotificationClick(item) },
                        onMainClick = {
                            onEvent(
                                ShoppingListEvent.OpenBottomSheet(
                                    id = item.itemId(),
                                    mode = ShoppingItemMenuMode.Main,
                                )
                            )
                        },
                        onQuantityClick = {
                            onEvent(
                                ShoppingListEvent.OpenBottomSheet(
                                    id = item.itemId(),
                                    mode = ShoppingItemMenuMode.Quantity,
                                )
                            )
                        },
                    )
                }
            }

            is FilterHeaderItem -> Unit

            is ShoppingItem -> {
                // Same dismiss, check and bottom-sheet wiring as product rows, but labels and
                // badge are always null, and a tap sends ShoppingItemClicked instead of
                // OfferItemClicked.
                ShoppingListDismissibleItem(
                    modifier = Modifier.animateItem(),
                    onDismiss = { onEvent(ShoppingListEvent.ItemDeleted(item)) }
                ) {
                    ShoppingListItemRow(
                        modifier = Modifier
                            .trackItem(
                                ShoppingItemTrackableDataBookmark(
                                    item = item,
                                    index = ItemPosition.of(reverseIndex)
                                )
                            )
                            .testTag(tag),
                        title = item.title,
                        image = item.image(),
                        subtitle = item.subtitle(),
                        checked = item.isChecked,
                        enabled = item.isEnabled(),
                        secondaryLabel = null,
                        primaryLabel = null,
                        badge = null,
                        quantity = item.quantity(),
                        showNote = item.hasNote(),
                        note = item.note(),
                        color = color,
                        onClick = { onEvent(ShoppingListEvent.ShoppingItemClicked(item)) },
                        onCheckedChange = {
                            onEvent(
                                ShoppingListEvent.ItemChecked(
                                    item = item,
                                    value = !item.isChecked,
                                )
                            )
                        },
                        onNotificationClick = { onNotificationClick(item) },
                        onMainClick = {
                            onEvent(
                                ShoppingListEvent.OpenBottomSheet(
                                    id = item.itemId(),
                                    mode = ShoppingItemMenuMode.Main,
                                )
                            )
                        },
                        onQuantityClick = {
                            onEvent(
                                ShoppingListEvent.OpenBottomSheet(
                                    id = item.itemId(),
                                    mode = ShoppingItemMenuMode.Quantity,
                                )
                            )
                        },
                    )
                }
            }

            is ShoppingListItemModel -> {
                // These models are also dismissible, but the row content handles its own events
                // through onEvent.
                ShoppingListDismissibleItem(
                    modifier = Modifier.animateItem(),
                    onDismiss = { onEvent(ShoppingListEvent.ItemDeleted(item)) }
                ) {
                    ShoppingListItemSearchText(
                        modifier = Modifier
                            .testTag(tag),
                        item = item,
                        onEvent = onEvent,
                    )
                }
            }

            is SeparatorItem -> Unit
        }
        // The line is emitted inside the same lazy item as its row, so it scrolls, animates and
        // disappears together with that row.
        if (isSpecialItem(item)) {
            // The 52dp start padding indents the line instead of running it edge to edge.
            SeparatorLine(modifier = Modifier.padding(start = 52.dp).animateItem())
        }
    }
}

// Items that are followed by a separator line.
private fun isSpecialItem(item: ShoppingListItem2): Boolean {
    // Category, info, separator and filter header items return false.
    return item is ProductItem || item is ShoppingListItemModel || item is ShoppingItem
}
