/*
 * Draws the header for a shopping list group: an optional round location button, a title with a
 * pluralized item count, and an optional trailing action icon. Every tap is forwarded to a
 * caller-supplied callback, and the layout holds no state of its own. The subtitle value is never
 * displayed; it only decides whether the location button appears and whether the text column gets
 * a start gap.
 */
package shopping.list.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import designsystem.AppColors
import designsystem.AppIcons
import designsystem.AppTheme
import model.PublisherIds
import snackbar.Image
import strings.Plurals

@Composable
fun ShoppingListItemHeader(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: PublisherIds? = null,
    count: Int,
    onLocationClick: () -> Unit,
    icon: Int?,
    onIconClick: (() -> Unit)?
) {
    // Only top and start padding are applied, so the bottom and end edges rely on the caller's
    // modifier or the trailing icon's own padding.
    Row(
        modifier = modifier
            .background(AppTheme.colors.surface)
            .padding(top = 16.dp, start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The location button is shown only when subtitle is non-null; its value isn't read, only
        // whether it is present.
        if (subtitle != null) {
            Image(
                painterResource(AppIcons.location),
                Modifier
                    .size(36.dp)
                    .background(colorResource(AppColors.accent), CircleShape)
                    .clickable(
                        onClick = { onLocationClick() }
                    ),
                ColorFilter.tint(AppTheme.colors.text)
            )
        }

        // weight(1f) gives the text column all width the other children leave, which pushes the
        // optional icon to the row's end. The 8dp gap separates the text from the location button
        // and drops to 0dp when that button is absent.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = if (subtitle != null) 8.dp else 0.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                title,
                color = AppTheme.colors.heading,
                style = AppTheme.typography.title
            )
            // The spacer has no size set, so it adds no gap of its own between the two texts.
            Spacer(modifier = Modifier)
            // count is passed twice: once to pick the plural form and once as the format argument,
            // so a count of 3 selects the form for 3 and inserts "3".
            Text(
                pluralStringResource(Plurals.itemCount, count, count),
                color = AppTheme.colors.subtext,
                style = AppTheme.typography.caption
            )
        }

        // The icon is drawn only when both the icon and its callback are supplied, so a tappable
        // icon never appears without a handler.
        if (icon != null && onIconClick != null) {
            // As in the item menu, the ripple is unbounded and the 16dp horizontal padding comes
            // after clickable, so it widens the tap target.
            Image(
                painterResource(icon),
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onIconClick
                    )
                    .padding(horizontal = 16.dp)
            )
        }
    }
}
