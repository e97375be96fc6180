/*
 * Shows a modal bottom sheet of options for one shopping item and switches its body among three
 * screens. The outer composable hosts the sheet, and the inner one maps params.mode to a starting
 * OptionsMode held in saveable state. Callbacks from the selection screen move that state to the
 * quantity or allocation screen. Each screen receives only the item id.
 */
package cymera

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.shoppinglist.options.AllocationField
import app.shoppinglist.options.QuantityStepper
import app.shoppinglist.options.ShoppingItemOptionsSelectionContent
import ku.AppTheme
import shopping.params.ShoppingItemMenuParams
import shopping.params.ShoppingItemMenuParams.ShoppingItemMenuMode

@Composable
fun ShoppingItemOptionsBottomSheetContent(
    modifier: Modifier = Modifier,
    params: ShoppingItemMenuParams,
    onDismissRequest: () -> Unit,
) {
    // The sheet opens fully expanded, and confirmValueChange accepts every state change, so drags
    // and dismissals are never vetoed.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { true }
    )

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = AppTheme.colors.surface,
        dragHandle = ShoppingItemOptionsSingletons.contentLambda,
        content = {
            ShoppingItemOptionsModalBottomSheetContent(
                params = params
            )
        },
    )
}

@Composable
fun ShoppingItemOptionsModalBottomSheetContent(
    modifier: Modifier = Modifier,
    params: ShoppingItemMenuParams,
) {
    // Saved without keys: the initial mode comes from params only once
    val state = rememberSaveable { createModeState(params) }
    // Destructuring reads state.value through component1, so this composable recomposes whenever
    // the mode changes.
    val (mode) = state
    when (mode) {
        OptionsMode.Selection -> ShoppingItemOptionsSelectionContent(
            modifier = modifier,
            itemId = params.shoppingItemId,
            onShowAllocation = { state.selectAllocation() },
            onShowQuantity = { state.selectQuantity() },
        )

        OptionsMode.Quantity -> QuantityStepper(
            modifier = modifier,
            itemId = params.shoppingItemId
        )

        OptionsMode.Allocation -> AllocationField(
            modifier = modifier,
            itemId = params.shoppingItemId
        )
    }
}

/**
 * Maps one mode to one mode: Main opens on Selection, while Quantity and Allocation open their
 * matching screens.
 */
private fun createModeState(params: ShoppingItemMenuParams): MutableState<OptionsMode> {
    val mode = when (params.mode) {
        ShoppingItemMenuMode.Main -> OptionsMode.Selection
        ShoppingItemMenuMode.Quantity -> OptionsMode.Quantity
        ShoppingItemMenuMode.Allocation -> OptionsMode.Allocation
    }
    return mutableStateOf(mode)
}

/**
 * Writing value recomposes the when block above, which swaps out the selection screen.
 */
private fun MutableState<OptionsMode>.selectAllocation() {
    value = OptionsMode.Allocation
}

private fun MutableState<OptionsMode>.selectQuantity() {
    value = OptionsMode.Quantity
}
