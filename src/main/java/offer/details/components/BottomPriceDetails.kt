/*
 * Shows a disclaimer string as small, muted body text in a full-width box with the theme
 * background and small rounded corners. The caller's modifier comes before the width and
 * background, so padding passed in stays outside the colored area.
 */
package offer.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ku.AppTheme

@Composable
fun BottomPriceDetails(
    modifier: Modifier = Modifier,
    disclaimerText: String
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.background, shape = ShapeDefaults.Small),
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),
            text = disclaimerText,
            style = AppTheme.typography.bodySmall.copy(color = AppTheme.colors.onSurfaceVariant)
        )
    }
}
