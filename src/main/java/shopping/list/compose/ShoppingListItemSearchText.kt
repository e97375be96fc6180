/*
 * Renders one shopping-list row for a search-text item on top of ListItemCheckbox, with an info
 * column beside the image. The public composable turns the clicks wired here into
 * ShoppingListEvent values for onEvent and passes ready-made lambdas down, so the private
 * composables emit no events themselves. The info column shows the title with an item menu, then a
 * row of pill bubbles chosen from the item's note and quantity, each drawn by the shared bubble
 * composable.
 */
package shopping.list.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.shoppinglist.state.ShoppingListEvent
import app.theme.PluralIds
import app.theme.StringIds
import ku.AppIcons
import ku.AppTheme
import `is`.OfferImage
import shopping.params.ShoppingItemMenuParams.ShoppingItemMenuMode
import tl.ShoppingListItem.ShoppingListItemModel

@Composable
fun ShoppingListItemSearchText(
  modifier: Modifier = Modifier,
  item: ShoppingListItemModel,
  onEvent: (ShoppingListEvent) -> Unit,
) {
  // One lambda serves both the image and the quantity bubble, so both send the same
  // SearchTextItemClicked event. It is only attached when quantity is not 0, and a null quantity
  // also passes that test, so a null quantity keeps the click while 0 removes it.
  val onItemClick = {
    onEvent(ShoppingListEvent.SearchTextItemClicked(item))
  }

  // isCheckboxChecked is fixed to false while isItemChecked follows the item. The checkbox
  // callback sends the negated current state, so a checked item produces ItemChecked(item, false).
  ListItemCheckbox(
    rootModifier = modifier,
    imageUrl = OfferImage.Url(item.imageUrl),
    fallbackImageColor = item.color,
    itemContentSize = null,
    isItemChecked = item.isChecked,
    isCheckboxChecked = false,
    imageStartPadding = 8.dp,
    onImageClicked = if (item.quantity != 0) onItemClick else null,
    onCheckboxClicked = { onEvent(ShoppingListEvent.ItemChecked(item, !item.isChecked)) },
  ) {
    // Each bubble or menu callback opens the bottom sheet for this shoppingItemId, in the
    // Allocation, Main or Quantity menu mode respectively.
    ShoppingListItemSearchTextInfo(
      item = item,
      onClick = if (item.quantity != 0) onItemClick else null,
      onAllocationClick = {
        onEvent(
          ShoppingListEvent.OpenBottomSheet(
            shoppingItemId = item.shoppingItemId,
            shoppingItemMenuMode = ShoppingItemMenuMode.Allocation,
            null,
          ),
        )
      },
      onMainClick = {
        onEvent(
          ShoppingListEvent.OpenBottomSheet(
            shoppingItemId = item.shoppingItemId,
            shoppingItemMenuMode = ShoppingItemMenuMode.Main,
            null,
          ),
        )
      },
      onQuantityClick = {
        onEvent(
          ShoppingListEvent.OpenBottomSheet(
            shoppingItemId = item.shoppingItemId,
            shoppingItemMenuMode = ShoppingItemMenuMode.Quantity,
            null,
          ),
        )
      },
    )
  }
}

@Composable
private fun ShoppingListItemSearchTextInfo(
  modifier: Modifier = Modifier,
  item: ShoppingListItemModel,
  onClick: (() -> Unit)?,
  onAllocationClick: () -> Unit,
  onMainClick: () -> Unit,
  onQuantityClick: () -> Unit,
) {
  val themeColors = AppTheme.colors

  // A checked item fades the whole column to half opacity, and any alpha set inside a bubble
  // multiplies with it.
  Column(
    modifier = modifier
      .padding(start = 8.dp)
      .alpha(if (item.isChecked) 0.5f else 1f),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // weight(1f) gives the title the width left after the menu, and a long title is cut to one
      // line ending in an ellipsis.
      Text(
        modifier = Modifier
          .weight(1f)
          .padding(bottom = 4.dp)
          .testTag("SLContentListItemTitleText"),
        text = item.title,
        color = themeColors.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typography.title,
      )

      ShoppingItemMenu(
        shoppingListItemId = item.itemId,
        onMainClick = onMainClick,
        onQuantityClick = onQuantityClick,
      )
    }

    Text(
      text = "",
      style = AppTheme.typography.caption.copy(fontSize = 9.sp),
    )

    Text(
      text = "",
      style = AppTheme.typography.caption,
    )

    // With no note, the allocation bubble is shown. A non-null quantity adds the quantity bubble.
    // A note with no quantity adds only an invisible placeholder. With no note and no quantity,
    // only the allocation bubble appears.
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // Jeśli item NIE MA notatki, dodajemy bańkę przydziału
      if (item.note == null) {
        ShoppingListItemSmallBubble(
          modifier = Modifier
            .padding(end = 8.dp)
            .clickable(onClick = onAllocationClick),
          icon = AppIcons.allocationIcon,
          text = stringResource(id = StringIds.allocationBubbleText),
        )
      }

      // Copying the quantity to a local lets the null check below smart-cast it to a non-null
      // count for pluralStringResource.
      val quantity = item.quantity
      if (quantity != null) {
        // A zero quantity dims this bubble to 0.75, so on a checked item it shows at 0.5 × 0.75 =
        // 0.375 opacity. It is clickable only when onClick was passed.
        ShoppingListItemSmallBubble(
          modifier = Modifier
            .alpha(if (item.quantity == 0) 0.75f else 1f)
            .then(
              if (onClick != null) {
                Modifier.clickable(onClick = onClick)
              } else Modifier,
            ),
          icon = AppIcons.quantityIcon,
          text = if (item.quantity != 0) {
            // The quantity is both the plural selector and the format argument, so a quantity of 3
            // picks the plural form for 3 and fills in 3.
            pluralStringResource(PluralIds.quantityBubbleText, quantity, quantity)
          } else {
            stringResource(StringIds.quantityZeroText)
          },
        )
      }

      // Jeśli item MA notatkę, ale NIE MA ilości, dodajemy pustą bańkę o identycznym wyglądzie
      if (item.note != null && quantity == null) {
        // Zero alpha still measures and places the bubble, so it reserves its space without being
        // seen. It has no click handler.
        ShoppingListItemSmallBubble(
          modifier = Modifier
            .alpha(0f),
          icon = AppIcons.quantityIcon,
          text = "ouch",
        )
      }
    }
  }
}

/**
 * Draws a pill-shaped label: a 24 dp icon whose 4 dp padding leaves a 16 dp glyph, followed by
 * text, on the surface colour. The 48 dp corners fully round the ends of any bubble up to 96 dp
 * tall.
 */
@Composable
private fun ShoppingListItemSmallBubble(
  modifier: Modifier = Modifier,
  @DrawableRes icon: Int,
  text: String,
) {
  Row(
    modifier = modifier.background(color = AppTheme.colors.surface, shape = RoundedCornerShape(48.dp)),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      modifier = Modifier
        .size(24.dp)
        .padding(4.dp),
      painter = painterResource(id = icon),
      contentDescription = "",
      tint = AppTheme.colors.textSecondary,
    )
    // The text has no start padding because the icon's own padding already separates it from the
    // icon.
    Text(
      modifier = Modifier.padding(top = 4.dp, end = 8.dp, bottom = 4.dp),
      text = text,
      color = AppTheme.colors.textSecondary,
      style = AppTheme.typography.body,
    )
  }
}
