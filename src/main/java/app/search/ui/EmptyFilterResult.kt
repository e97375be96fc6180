/*
 * Renders the empty state shown when active filters leave a search with no results: a centered
 * image, a title, a description and a reset button. The composable holds no state of its own;
 * tapping the button only calls the caller's onResetFilterClick, so clearing the filters is up to
 * the caller.
 */
package app.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import designsystem.AppTheme
import image.ImageContent
import model.OfferImage
import search.SearchDrawables
import snackbar.ActionButton
import app.theme.StringIds

/**
 * Displayed when a search returns no results because of active filters.
 *
 * Shows an image, a heading, a descriptive text and a button that resets the filters.
 *
 * @param onResetFilterClick Callback when the reset button is tapped
 * @param modifier           Modifier for the container
 */
@Composable
fun EmptyResultBecauseOfFilters(
    modifier: Modifier = Modifier,
    onResetFilterClick: () -> Unit
) {
    // The column aligns children to Start, so each child sets align(CenterHorizontally) itself; a
    // child added without it would sit at the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ImageContent(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit,
            imageType = OfferImage.Resource(
                id = SearchDrawables.emptyResult,
            )
        )

        Text(
            text = stringResource(id = StringIds.emptyResultTitle),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = AppTheme.typography().title(),
        )

        // The description is capped at 60% of the column width, so longer text wraps into several
        // centered lines; for example, a 400dp column gives a 240dp text block.
        Text(
            text = stringResource(id = StringIds.emptyResultDescription),
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally),
            style = AppTheme.typography().body(),
            textAlign = TextAlign.Center,
        )

        // This 16dp gap separates the text from the button, and the trailing 8dp spacer leaves
        // room below the button.
        Spacer(Modifier.height(16.dp))

        // A tap goes straight to onResetFilterClick, and the end icon is the shared lambda held in
        // EmptyResultSingletons.
        ActionButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(id = StringIds.resetFilterButton),
            style = AppTheme.typography().buttonText(),
            color = AppTheme.colors().buttonColor(),
            endIcon = EmptyResultSingletons.iconLambda,
            onClick = onResetFilterClick
        )

        Spacer(Modifier.height(8.dp))
    }
}
