/*
 * Holds composable icon lambdas for filter chips and dropdowns. Because they are vals in an
 * object, each lambda is created once and the same instance is passed wherever it is used, and
 * each one just calls a private composable that draws its icon.
 */
package app.search.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import designsystem.AppIcons
import designsystem.AppTheme
import search.SearchDrawables

object FilterIcons {
    /**
     * Icon displayed in filter chips to remove them.
     */
    val removeChipIconLambda: @Composable () -> Unit = { RemoveChipIcon() }

    /**
     * Chevron-down icon.
     */
    val chevronDownIconLambda: @Composable () -> Unit = { ChevronDownIcon() }

    /**
     * A start padding of 4dp keeps the remove icon clear of the chip's label.
     */
    @Composable
    private fun RemoveChipIcon() {
        Icon(
            painter = painterResource(SearchDrawables.removeChip),
            contentDescription = "Remove chip",
            modifier = Modifier.padding(start = 4.dp)
        )
    }

    @Composable
    private fun ChevronDownIcon() {
        // The chevron tint comes from the theme's icon color, while the remove icon keeps Icon's
        // default tint.
        Icon(
            painter = painterResource(AppIcons.chevronDown),
            contentDescription = "chevron down",
            tint = AppTheme.colors().iconColor()
        )
    }
}
