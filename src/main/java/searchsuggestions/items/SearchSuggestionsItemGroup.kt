/*
 * Renders a full-width header for a suggestion category. It shows the category name in upper case
 * and, only when showClearAllButton is true, a clear-all label at the end of the same row. Taps on
 * that label go straight to onClearAllClick, and the composable keeps no other state.
 */
package searchsuggestions.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.theme.StringIds
import theme.AppDimens
import theme.AppTheme
import snackbar.Spacer
import java.util.Locale

@Composable
fun SearchSuggestionsItemGroup(
    modifier: Modifier = Modifier,
    categoryName: String,
    showClearAllButton: Boolean,
    onClearAllClick: () -> Unit,
) {
    val verticalPadding = dimensionResource(id = AppDimens.verticalPadding)
    // The tag includes the raw category name, so "Recent" yields SearchSuggestionPrefixRecent; two
    // groups with the same name get the same tag.
    val categoryTestTag = "SearchSuggestionPrefix$categoryName"
    // Remembered so the same interaction source survives recomposition and the ripple keeps
    // following presses on the clear-all label.
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on categoryName, so uppercasing reruns only when the name changes. Locale.ROOT gives
    // the same result under every device locale.
    val categoryUpperCase =
        remember(categoryName) { categoryName.uppercase(Locale.ROOT) }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.padding(top = verticalPadding))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = verticalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives the name all the width the clear-all label leaves free, which
            // pushes the label to the end of the row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .testTag(categoryTestTag),
                text = categoryUpperCase,
                color = AppTheme.colors.onSurfaceVariant,
                style = AppTheme.typography.bodyMedium,
            )
            if (showClearAllButton) {
                // An unbounded ripple lets the press effect spread beyond the label's own bounds.
                Text(
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(bounded = false),
                            onClick = onClearAllClick,
                        )
                        .testTag("SearchSuggestionsClearAllButton"),
                    text = stringResource(id = StringIds.clearAll),
                    color = AppTheme.colors.primary,
                    style = AppTheme.typography.labelLarge,
                )
            }
        }
    }
}
