/*
 * Keeps Compose lambdas as shared values: a 24 dp undo-arrow icon tinted with the theme icon
 * colour, and a private preview showing EmptyFilterResult at full width with an empty callback.
 */
package app.search.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppIcons
import app.theme.AppTheme

object EmptyResultSingletons {
    /**
     * The RowScope receiver means it can only be called inside a Row content block.
     */
    val arrowUndoIcon :
            @Composable
            RowScope.() -> Unit = {
        Icon(painterResource(AppIcons.arrowUndo), "Arrow Undo", Modifier.size(24.dp), AppTheme.colors.iconTint)
    }

    private val emptyFilterResultPreview :
            @Composable
            () -> Unit = {
        EmptyFilterResult(Modifier.fillMaxWidth(), {})
    }
}
