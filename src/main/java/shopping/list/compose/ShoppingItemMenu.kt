/*
 * Draws a shopping item's trailing controls in one row: an optional bordered quantity label and a
 * menu icon, each reporting taps through its own callback. The caller owns the quantity text and
 * both callbacks, and nothing here keeps state beyond the menu icon's remembered interaction
 * source.
 */
package shopping.list.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import designsystem.AppIcons
import designsystem.AppTheme
import snackbar.Image

@Composable
fun ShoppingItemMenu(
    modifier: Modifier = Modifier,
    quantity: String?,
    onMenuClick: () -> Unit,
    onQuantityClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null quantity drops the label entirely, so the row then holds only the menu icon.
        if (quantity != null) {
            // Modifier order matters here: the 4dp start gap sits outside the clickable area,
            // while the border and the 8dp/4dp inner padding sit inside it, so taps anywhere
            // within the outline count.
            Text(
                quantity,
                Modifier
                    .padding(start = 4.dp)
                    .clickable(
                        onClick = onQuantityClick
                    )
                    .border(
                        BorderStroke(1.dp, AppTheme.colors.border),
                        RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = AppTheme.colors.text,
                style = AppTheme.typography.label
            )
        }

        // The unbounded ripple can spread beyond the icon, and because padding comes after
        // clickable, the 16dp on each side is part of the tap target.
        Image(
            painterResource(AppIcons.menu),
            Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = onMenuClick
                )
                .padding(horizontal = 16.dp)
        )
    }
}
