/*
 * Shows snackbars for adding and removing an offer, both built on TaltatiaSnackBar from Material3
 * SnackbarData. Each composable casts the data's visuals to its own visual type and reads message
 * and other texts from it. The added variant also shows an image thumbnail and an action button.
 * Both dismiss through the SnackbarData they received.
 */
package offer.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ku.AppTheme
import snackbar.TaltatiaSnackBar
import mq.ImageContent

@Composable
internal fun OfferAddedSnackBar(
    modifier: Modifier = Modifier,
    data: SnackbarData,
    onActionClick: () -> Unit,
) {
    // If the visuals are of another type, nothing is composed, so the wrong data can never show as
    // this snackbar.
    val snackBarVisual = data.visuals as? AddedSnackBarVisual ?: return
    // The dismiss lambda is remembered with data as key, so recompositions reuse it until a new
    // snackbar arrives.
    TaltatiaSnackBar(
        modifier = modifier.testTag("AddOfferSnackBar"),
        content = { addedSnackBarContent(snackBarVisual) },
        text = snackBarVisual.message,
        description = snackBarVisual.description,
        actionLabel = snackBarVisual.actionLabel,
        actionClick = onActionClick,
        dismiss = remember(data) { { data.dismiss() } },
    )
}

@Composable
private fun RowScope.addedSnackBarContent(snackBarVisual: AddedSnackBarVisual) {
    // Fit keeps the whole image inside the 48dp rounded box, and the theme background fills any
    // margin left around it.
    ImageContent(
        modifier = Modifier
            .size(48.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = AppTheme.colors.imageBackground,
                shape = RoundedCornerShape(8.dp),
            ),
        contentScale = ContentScale.Fit,
        source = snackBarVisual.image,
    )
}

@Composable
internal fun OfferRemovedSnackBar(
    modifier: Modifier = Modifier,
    snackBarData: SnackbarData,
) {
    // Same early return as the added variant when the visuals are not OfferRemoveSnackBarVisual.
    val snackBarVisual = snackBarData.visuals as? OfferRemoveSnackBarVisual ?: return
    // Only the message is shown, with no image, description or action.
    TaltatiaSnackBar(
        modifier = modifier.testTag("RemoveOfferSnackBar"),
        content = null,
        text = snackBarVisual.message,
        description = null,
        actionLabel = null,
        actionClick = null,
        dismiss = remember(snackBarData) { { snackBarData.dismiss() } },
    )
}
