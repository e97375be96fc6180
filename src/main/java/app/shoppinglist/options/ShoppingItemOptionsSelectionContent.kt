/*
 * Shows a bottom-sheet style list of actions for one shopping item. The stateful composable gets a
 * view model from Koin, seeded with the item id, and collects its state. It then hands the current
 * item and the view model's onEvent to the stateless composable. The stateless composable draws a
 * centred title and option rows, and shows the store row only for allocation items. Every click
 * sends a ShoppingItemOptionsEvent.Action first; the store and quantity rows then call their
 * callback, while delete only sends the event.
 */
package app.shoppinglist.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import components.OptionItem
import model.ShoppingItemId
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import presentation.ShoppingItemOptionsEvent
import presentation.ShoppingItemOptionsState
import shoppingitem.ShoppingListItem
import shoppingitem.ShoppingListItemId
import viewmodel.ShoppingItemOptionsViewModel
import app.theme.R as ThemeR
import icons.R as IconsR
import strings.R as Res

@Composable
fun ShoppingItemOptionsSelectionContent(
    modifier: Modifier = Modifier,
    shoppingItemId: ShoppingItemId,
    onChangeAllocationSelected: () -> Unit,
    onQuantitySelected: () -> Unit,
) {
    // The item id is passed as a Koin parameter through toItemIdParams, so the view model is built
    // for this particular item.
    val viewModel: ShoppingItemOptionsViewModel = koinViewModel(parameters = { toItemIdParams(shoppingItemId) })
    // collectAsState plus delegation makes this composable recompose whenever the view model emits
    // a new state.
    val state: ShoppingItemOptionsState by viewModel.state.collectAsState()

    // The stateless variant takes only plain values and lambdas, so it holds no reference to the
    // view model itself.
    ShoppingItemOptionsSelectionContentStateless(
        modifier = modifier,
        item = state.item,
        onChangeAllocationSelected = onChangeAllocationSelected,
        onQuantitySelected = onQuantitySelected,
        onEvent = viewModel::onEvent
    )
}

@Composable
fun ShoppingItemOptionsSelectionContentStateless(
    modifier: Modifier = Modifier,
    item: ShoppingListItem?,
    onChangeAllocationSelected: () -> Unit,
    onQuantitySelected: () -> Unit,
    onEvent: (ShoppingItemOptionsEvent) -> Unit,
) {
    // Bottom padding equals the navigation bar inset, which keeps the last option above the system
    // navigation bar.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 24.dp,
                    bottom = 16.dp,
                ),
            text = stringResource(Res.string.shopping_item_options_title),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title,
        )

        // The smart cast allows reading allocation below; for a null item or any other item type,
        // only the quantity and delete rows appear.
        if (item is ShoppingListItem.AllocationItem) {
            OptionItem(
                modifier = Modifier.padding(top = 8.dp),
                icon = IconsR.drawable.ic_store,
                text = stringResource(
                    when ((item).allocation) {
                        null -> Res.string.shopping_item_options_select_store
                        else -> Res.string.shopping_item_options_change_store
                    }),
                null,
                color = AppTheme.colors.contentPrimary,
                onClick = { emitSelectStore(onEvent, onChangeAllocationSelected) },
            )
        }
        OptionItem(
            modifier = Modifier.padding(top = 8.dp),
            icon = IconsR.drawable.ic_quantity,
            text = stringResource(Res.string.shopping_item_options_change_quantity),
            null,
            color = AppTheme.colors.contentPrimary,
            onClick = { emitChangeQuantity(onEvent, onQuantitySelected) },
        )
        // This row is shown even when item is null; in that case emitDeleteItem sends
        // ShoppingListItemId.EMPTY as the id.
        OptionItem(
            modifier = Modifier.padding(top = 8.dp),
            icon = ThemeR.drawable.ic_delete,
            text = stringResource(Res.string.shopping_item_options_delete),
            null,
            color = AppTheme.colors.contentPrimary,
            onClick = { emitDeleteItem(onEvent, item) },
        )
    }
}

/**
 * The event reaches onEvent before the callback runs, so the view model sees SELECT_STORE before
 * any follow-up the caller starts.
 */
private fun emitSelectStore(
    onEvent: (ShoppingItemOptionsEvent) -> Unit,
    onChangeAllocationSelected: () -> Unit,
) {
    ShoppingItemOptionsEvent.Action(
        actionType = ShoppingItemOptionsEvent.ActionType.SELECT_STORE,
    ).let(onEvent)

    onChangeAllocationSelected()
}

/**
 * Same order as emitSelectStore: CHANGE_QUANTITY is sent first, then onQuantitySelected is called.
 */
private fun emitChangeQuantity(
    onEvent: (ShoppingItemOptionsEvent) -> Unit,
    onQuantitySelected: () -> Unit,
) {
    ShoppingItemOptionsEvent.Action(
        actionType = ShoppingItemOptionsEvent.ActionType.CHANGE_QUANTITY,
    ).let(onEvent)

    onQuantitySelected()
}

/**
 * Unlike the other two actions, delete has no caller callback, so any reaction to deletion rests
 * on the event alone.
 */
private fun emitDeleteItem(
    onEvent: (ShoppingItemOptionsEvent) -> Unit,
    item: ShoppingListItem?,
) {
    ShoppingItemOptionsEvent.Action(
        actionType = ShoppingItemOptionsEvent.ActionType.DELETE_ITEM,
        // Without an item the empty id is sent
        itemId = item?.id ?: ShoppingListItemId.EMPTY,
    ).let(onEvent)
}

// Koin parameters handed to the view model
private fun toItemIdParams(shoppingItemId: ShoppingItemId) = parametersOf(
    shoppingItemId
)
