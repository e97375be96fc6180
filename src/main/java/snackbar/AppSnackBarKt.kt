/*
 * Draws a themed snack bar card. AppSnackBar reads the theme's colors and typography, then gives
 * SnackBarLayout a trailing slot that renders the text rows through SnackBarTexts. SnackBarLayout
 * places an optional leading slot, the text column and an optional action button in one row.
 * Tapping the card outside the button calls onDismiss, while the action button calls onAction and
 * then onDismiss. The private size values at the end set the card's spacing, minimum height,
 * border and corners.
 */
package snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.AppTheme
import theme.AppColors
import theme.AppTypography

@Composable
fun AppSnackBar(
    modifier: Modifier = Modifier,
    leading: (@Composable RowScope.() -> Unit)?,
    firstRow: String,
    secondRow: String?,
    actionLabel: String?,
    onAction: (() -> Unit)?,
    onDismiss: () -> Unit,
) {

    // Theme values are read once here and passed down, so SnackBarTexts takes them as parameters
    // instead of reading AppTheme.
    val colors: AppColors = AppTheme.colors
    val typography: AppTypography = AppTheme.typography

    SnackBarLayout(
        modifier = modifier,
        leading = leading,
        trailing = {
            SnackBarTexts(
                secondRow = secondRow,
                leading = leading,
                typography = typography,
                colors = colors,
                firstRow = firstRow
            )
        },
        actionLabel = actionLabel,
        onAction = onAction,
        onDismiss = onDismiss,
    )
}

@Composable
private fun SnackBarLayout(
    modifier: Modifier,
    leading: (@Composable RowScope.() -> Unit)?,
    trailing: @Composable ColumnScope.() -> Unit,
    actionLabel: String?,
    onAction: (() -> Unit)?,
    onDismiss: () -> Unit,
) {
    val colors = AppTheme.colors
    val typography: AppTypography = AppTheme.typography
    // rememberUpdatedState keeps the latest callbacks, so click lambdas that outlive a
    // recomposition still call the newest handlers.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    val currentOnAction by rememberUpdatedState(onAction)
    // Modifier order matters: outer padding comes before the background so it stays outside the
    // card, clip precedes clickable so the ripple follows the rounded shape, and the final padding
    // sits inside the click area.
    Row(
        modifier = modifier
            .padding(outerPadding)
            .fillMaxWidth()
            .defaultMinSize(minHeight = minHeight)
            .background(color = colors.surface, shape = cornerShape)
            .border(
                width = borderWidth,
                color = colors.border,
                shape = cornerShape
            )
            .clip(cornerShape)
            .clickable(onClick = currentOnDismiss)
            .padding(
                start = startPadding,
                top = verticalPadding,
                end = endPadding,
                bottom = verticalPadding,
            ),

        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // leading
        leading?.invoke(this)

        // space after leading
        if (leading != null) {
            // The spacer is added only with a leading slot, so without one the texts begin right
            // at the start padding.
            Spacer(Modifier.width(spacerWidth))
        }

        // trailing texts
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The column's weight(1f) gives the texts all width left over by the leading slot and
            // the button, which keeps the button at the end edge.
            trailing.invoke(this)
        }

        // action
        if (actionLabel != null) {
            // The button appears only when actionLabel is non-null; if onAction is null, tapping
            // it still dismisses.
            TextButton(
                onClick = {
                    currentOnAction?.invoke()
                    currentOnDismiss() // Also dismiss the snackbar
                },
                modifier = Modifier.testTag("TaltatiaSnackbarActionLabelTestTag"),
                content = {
                    Text(
                        text = actionLabel,
                        color = colors.text,
                        style = typography.action,
                    )
                },
            )
        }
    }
}

/**
 * Declared on ColumnScope so its rows render directly inside SnackBarLayout's weighted column.
 */
@Composable
private fun ColumnScope.SnackBarTexts(
    secondRow: String?,
    leading: (@Composable RowScope.() -> Unit)?,
    typography: AppTypography,
    colors: AppColors,
    firstRow: String
) {

    Text(
        text = firstRow,
        modifier = if (secondRow == null && leading == null) {
            // A lone title with no subtitle and no leading slot gets 16 dp on every side, adding
            // 32 dp to its line height.
            Modifier.padding(16.dp)
        } else {
            Modifier
        },
        color = colors.text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = typography.title,
    )
    // Both rows are limited to one line with an ellipsis, so long text never makes the card
    // taller.
    secondRow?.let { secondRowText ->
        Text(
            text = secondRowText,
            color = colors.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.subtitle,
        )
    }
}

/**
 * This padding lies outside the background, so the card sits 8 dp in from its parent's edges.
 */
private val outerPadding = 8.dp
private val startPadding = 8.dp
private val endPadding = 12.dp
private val verticalPadding = 8.dp
/**
 * A floor only: taller content still grows the card.
 */
private val minHeight = 64.dp
private val spacerWidth = 8.dp
private val borderWidth = 1.dp
/**
 * One shape serves background, border and clip, so all three edges line up.
 */
private val cornerShape = RoundedCornerShape(12.dp)
