/*
 * Renders a horizontally scrolling row of pill-shaped filter buttons, one per ShoppingListItem,
 * each styled by that item's isSelected flag. The row never changes selection itself. A tap passes
 * the listener a copy of the item with isSelected flipped, together with its position. The caller
 * must put that copy back into items for the button to restyle.
 */
package shopping.list.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ku.AppTheme
import tl.ShoppingListItem

@Composable
fun ShoppingListItemFilters(
    modifier: Modifier = Modifier,
    items: List<ShoppingListItem>,
    listener: (ShoppingListItem, index: Int) -> Unit,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 4.dp),
    ) {
        itemsIndexed(items) { index, item ->
            ShoppingListFilter(
                label = item.title,
                selected = item.isSelected,
                onClick = { listener(item.copy(isSelected = !item.isSelected), index) }
            )
        }
    }
}

@Composable
private fun ShoppingListFilter(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The button's own content padding is zero, so the 16dp by 8dp padding on the Text sets the
    // pill's size.
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = when (selected) {
                true -> AppTheme.colors.selectedFilterContainer
                else -> AppTheme.colors.filterContainer
            },
        ),
        shape = RoundedCornerShape(48.dp),
        contentPadding = PaddingValues(0.dp),
        border = when (selected) {
            // A selected filter is marked by its container colour alone, and only an unselected
            // one gets a 1dp border.
            true -> null
            else -> BorderStroke(1.dp, AppTheme.colors.filterBorder)
        },
        elevation = ButtonDefaults.elevatedButtonElevation(
            defaultElevation = 0.dp,
        ),
    ) {
        // A single line keeps every pill the same height in the row.
        Text(
            text = label,
            style = AppTheme.typography.labelLarge,
            color = if (selected) AppTheme.colors.selectedFilterText
            else AppTheme.colors.filterText,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
