/*
 * Renders the heading above an offer carousel, choosing one of two layouts from the carousel type.
 * The public entry point hands the caller's modifier and click callback unchanged to a private
 * layout, and the layouts share no state. The plain layout shows a title beside a text button. The
 * seasonal layout stacks a title and subtitle over a cropped image inside a rounded, shadowed,
 * clickable card. Each layout emits its own trailing spacer, so the gap below the header differs
 * by type.
 */
package offercarousel.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowForward
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.StringIds
import theme.AppTheme
import model.OfferCarouselType
import images.ImageResources
import snackbar.snackbarImage

/**
 * Shows the header that belongs to the given
 * @param offerCarouselType OfferCarouselType
 * @param onMoreButtonClick lambda to be executed when clicked on the more button related to that type
 * */
@Composable
fun OfferCarouselHeader(
    modifier: Modifier = Modifier,
    offerCarouselType: OfferCarouselType,
    onMoreButtonClick: () -> Unit
) {
    // The caller's modifier lands on the outer Box of whichever layout is chosen, so any sizing or
    // padding set by the caller applies to that Box.
    when (offerCarouselType) {
        OfferCarouselType.DEFAULT -> DefaultHeader(modifier = modifier, onMoreButtonClick = onMoreButtonClick)
        OfferCarouselType.BACK_TO_SCHOOL -> SeasonalHeader(modifier = modifier, onMoreButtonClick = onMoreButtonClick)
    }
}

/**
 * Default header for the DEFAULT type
 * */
@Composable
private fun DefaultHeader(
    modifier: Modifier = Modifier,
    onMoreButtonClick: () -> Unit
) {
    // Both children set their own align, overriding TopStart. The title and button share the Box
    // and can overlap, so maxLines = 2 with ellipsis bounds how far a long title grows.
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterStart),
            text = stringResource(id = StringIds.defaultHeaderTitle),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.headline
        )

        TextButton(
            modifier = Modifier
                .align(Alignment.CenterEnd),
            onClick = { onMoreButtonClick() },
            contentPadding = PaddingValues(
                top = 4.dp,
                end = 4.dp
            )
        ) {
            Text(
                text = stringResource(StringIds.moreButton)
            )
            // A null description makes the arrow decorative; the "more" text beside it carries the
            // meaning for screen readers.
            Icon(
                Icons.Outlined.ArrowForward,
                contentDescription = null
            )
        }
    }
    // The spacer sits after the Box as a sibling in the caller's layout, not inside the header,
    // and adds 16.dp below it.
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Seasonal header for the BackToSchool type
 * */
@Composable
private fun SeasonalHeader(
    modifier: Modifier = Modifier,
    onMoreButtonClick: () -> Unit
    ) {
    // Modifier order matters here. The shadow uses clip = false so it is drawn outside the rounded
    // edge. The following clip then trims the image and the click ripple to the 12.dp corners. The
    // whole card calls onMoreButtonClick, as the button does.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp), clip = false)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.Transparent)
            .clickable { onMoreButtonClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // The image comes first, so it is drawn beneath the text and the button. Crop fills the
        // width by cutting the image instead of leaving empty bands.
        snackbarImage(
            painter = painterResource(ImageResources.headerImage),
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 20.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed 180.dp width wraps both texts, keeping them on the left part of the image.
            Text(
                modifier = Modifier
                    .width(180.dp),
                text = stringResource(id = StringIds.seasonalHeaderTitle),
                style = AppTheme.typography.headline.copy(
                    color = AppTheme.colors.primary
                )
            )
            Text(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .width(180.dp),
                text = stringResource(id = StringIds.seasonalHeaderSubtitle),
                style = AppTheme.typography.body.copy(
                    color = AppTheme.colors.primary
                )
            )
        }

        // Because align comes before padding, the button sits 8.dp in from the bottom-right
        // corner, on top of the image.
        TextButton(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = 8.dp,
                    bottom = 8.dp
                ),
            onClick = { onMoreButtonClick() },
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.onPrimary
            )
        ) {
            Text(
                text = stringResource(StringIds.seasonalMoreButton)
            )
        }
    }
    // The gap here is 8.dp, half the default header's spacer.
    Spacer(modifier = Modifier.height(8.dp))
}
