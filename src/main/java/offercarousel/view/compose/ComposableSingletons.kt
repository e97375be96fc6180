/*
 * Renders the offer carousel header's action as two composable row contents built from the same
 * string resource and 16dp chevron icon. They differ only in padding and color. Each lambda is
 * created once on this object, so every caller gets the same instance instead of a new one per
 * recomposition.
 */
package offercarousel.view.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.StringIds
import ku.AppIcons
import ku.AppTheme

/** Content lambdas for the offer carousel header's text button: a label followed by a chevron. */
object ComposableSingletons {

    /**
     * Default look: the label keeps labelLarge's color and has 4dp only at its end, as a gap
     * before the icon. The chevron is tinted secondary, and its null contentDescription leaves it
     * out of screen readers.
     */
    val actionContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.obleRelHeaderAction),
            modifier = Modifier.padding(end = 4.dp),
            style = AppTheme.typography.labelLarge
        )
        Icon(
            painter = painterResource(AppIcons.chevron),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.secondary
        )
    }

    /**
     * Highlighted look: text and chevron both use the primary color. Horizontal padding adds 4dp
     * before the label as well, so this row is 4dp wider than the default.
     */
    val highlightedActionContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.obleRelHeaderAction),
            modifier = Modifier.padding(horizontal = 4.dp),
            style = AppTheme.typography.labelLarge.copy(color = AppTheme.colors.primary)
        )
        Icon(
            painter = painterResource(AppIcons.chevron),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.primary
        )
    }
}
