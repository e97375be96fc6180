/*
 * Draws a 48dp pill-shaped button whose colors, label and icon come from the given
 * OfferDetailsScreenButtonState. The RemoveFromShoppingList state takes its own branch and returns
 * early, showing a bordered button with text only. Every other state falls through to a second
 * button whose row holds an icon and a label. BuyOnline differs from the other states only in
 * wider content padding and icon spacing. When onClick is null the button still takes clicks but
 * nothing happens.
 */
package offer.details.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ku.AppTheme

@Composable
fun OfferDetailsScreenButton(
    buttonState: OfferDetailsScreenButtonState,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Content padding for the shared button: BuyOnline gets 12dp at the sides and other states get
    // 0dp, which leaves only the icon's own padding between it and the pill's edge.
    val secondaryActionContentPadding = if (buttonState is OfferDetailsScreenButtonState.BuyOnline) {
        PaddingValues(horizontal = 12.dp, vertical = 4.dp)
    } else {
        PaddingValues(horizontal = 0.dp, vertical = 4.dp)
    }
    // This branch returns before the shared button, so it uses neither
    // secondaryActionContentPadding nor iconResId. Its 1dp border is drawn in itemsColor, so the
    // outline matches the label.
    if (buttonState is OfferDetailsScreenButtonState.RemoveFromShoppingList) {
        Button(
            onClick = { onClick?.invoke() },
            modifier = modifier.height(48.dp),
            shape = RoundedCornerShape(100),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonState.backgroundColor(),
            ),
            border = BorderStroke(1.dp, buttonState.itemsColor()),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
        ) {
            Text(
                text = buttonState.text(),
                color = buttonState.itemsColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.labelLarge
            )
        }
        return
    }
    Button(
        onClick = { onClick?.invoke() },
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(100),
        colors = ButtonDefaults.buttonColors(
            containerColor = buttonState.backgroundColor(),
        ),
        contentPadding = secondaryActionContentPadding,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon and label are only shown together when an icon is set
            if (buttonState.iconResId != null) {
                // The label text also serves as the icon's content description. The icon has 8dp
                // of side padding for BuyOnline and 4dp for other states.
                Icon(
                    painter = painterResource(buttonState.iconResId),
                    contentDescription = buttonState.text(),
                    modifier = Modifier.padding(
                        horizontal = if (buttonState is OfferDetailsScreenButtonState.BuyOnline) 8.dp else 4.dp
                    ),
                    tint = buttonState.itemsColor(),
                )
                // The label is limited to one line with an ellipsis, so a long label in a narrow
                // button is cut short rather than overflowing the fixed 48dp height.
                Text(
                    text = buttonState.text(),
                    color = buttonState.itemsColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.labelLarge
                )
            }
        }
    }
}
