/*
 * Defines the three looks of the offer details action button, each fixing a background colour, an
 * optional icon, an icon and text colour, and a label. Colours and label are composable lambdas,
 * so they read the theme and string resources only when invoked during composition.
 */
package offer.details.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.theme.StringIds
import app.theme.AppIcons
import app.theme.AppTheme

sealed class OfferDetailsScreenButtonState(
    val backgroundColor: @Composable () -> Color,
    val iconResId: Int? = null,
    val itemsColor: @Composable () -> Color,
    val text: @Composable () -> String,
) {
    data object BuyOnline : OfferDetailsScreenButtonState(
        backgroundColor = { AppTheme.colors.primary().copy(alpha = 0.1f) },
        iconResId = AppIcons.buyOnline,
        itemsColor = { AppTheme.colors.primary() },
        text = { stringResource(StringIds.buyOnline) },
    )

    /**
     * Passes no iconResId, so it keeps the null default and has no icon.
     */
    data object RemoveFromShoppingList : OfferDetailsScreenButtonState(
        backgroundColor = { AppTheme.colors.background() },
        itemsColor = { AppTheme.colors.primary() },
        text = { stringResource(StringIds.removeFromShoppingList) },
    )

    /**
     * Inverts BuyOnline's scheme, with a solid primary background and onPrimary items.
     */
    data object AddToShoppingList : OfferDetailsScreenButtonState(
        backgroundColor = { AppTheme.colors.primary() },
        iconResId = AppIcons.addToShoppingList,
        itemsColor = { AppTheme.colors.onPrimary() },
        text = { stringResource(StringIds.addToShoppingList) },
    )
}
