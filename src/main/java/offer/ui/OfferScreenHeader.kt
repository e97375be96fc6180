/*
 * Draws a screen header as a column: a 24dp back-arrow button that calls onBackIconClick, with a
 * headerTitle-styled title below it. The smallTopPadding flag switches between two layouts: true
 * gives 16dp side padding and no title, while false gives no side padding and shows the title.
 */
package offer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.AppTheme

@Composable
fun OfferScreenHeader(
    modifier: Modifier = Modifier,
    title:String = "",
    onBackIconClick: () -> Unit,
    smallTopPadding: Boolean = false,
) {
    // Vertical padding is 8dp in both layouts; only the horizontal padding depends on the flag,
    // for example 16dp on each side when smallTopPadding is true.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = if(smallTopPadding) 16.dp else 0.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )  {
        IconButton(
            onClick = onBackIconClick,
            modifier = modifier
                .size(24.dp),
            content = HeaderIconSingletons.headerIconLambda
        )
        // The title is only shown in the non-compact layout
        if(!smallTopPadding) {
            // With the default title of "", this still lays out an empty Text carrying its 20dp
            // top padding.
            Text(
                text = title,
                modifier = Modifier
                    .padding(top = 20.dp, start = 2.dp),
                style = AppTheme.typography.headerTitle,
            )
        }
    }
}
