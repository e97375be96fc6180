package offercarousel.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import analytics.FeatureName
import model.OfferCarouselType
import model.Placement
import offer.Offer
import offer.OfferCardLayout
import source.OfferSource

/**
 * Composable that will display list of offers
 *
 * @param offerCarouselType Type of the offer carousel
 * @param offersList List of offers to be displayed
 * @param onMoreButtonClick Action to perform when more button is clicked
 * @param onOfferClick Action to perform when an offer is clicked
 */
@Composable
fun OfferCarousel(
    modifier: Modifier = Modifier,
    offerCarouselType: OfferCarouselType,
    offersList: List<Offer>,
    onMoreButtonClick: () -> Unit,
    onOfferClick: (Offer) -> Unit
) {
    // Remembered so the row keeps its scroll position across recompositions, for example when
    // offersList is replaced.
    val lazyListState = rememberLazyListState()

    // No else branch, so a new OfferCarouselType value will not compile until it is mapped here;
    // BACK_TO_SCHOOL reports impressions under the seasonal feature name.
    val featureForImpression = when (offerCarouselType) {
        OfferCarouselType.DEFAULT -> FeatureName.ObleRelDefaultForImpression
        OfferCarouselType.BACK_TO_SCHOOL -> FeatureName.ObleRelSeasonalForImpression
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 12.dp,
                vertical = 24.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OfferCarouselHeader(
            offerCarouselType = offerCarouselType,
            onMoreButtonClick = onMoreButtonClick
        )

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = lazyListState,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // An empty offersList still shows the header and an empty row.
            buildOfferItems(offersList, featureForImpression, onOfferClick)
        }
    }
}

private fun LazyListScope.buildOfferItems(
    offersList: List<Offer>,
    featureName: FeatureName,
    onOfferClick: (Offer) -> Unit
) {
    // index is the card's position in offersList and becomes positionInSource. Only the impression
    // feature name varies with carousel type; taps always report ObleRel and "see more"
    // always reports Shelf.
    itemsIndexed(
        items = offersList
    ) { index, offerData ->
        OfferCardLayout(
            modifier = Modifier.fillMaxWidth(),
            offerData = offerData,
            enableSupermarketPromotionInfoOnTap = true,
            enablePriceView = true,
            enableOfferCardTags = true,
            offerSource = OfferSource.OFFER_CAROUSEL,
            positionInSource = index,
            placement = Placement.obleRel(),
            featureName = featureName,
            featureForSeeMore = FeatureName.Shelf,
            featureForTap = FeatureName.ObleRel,
            onOfferClick = { onOfferClick(offerData) }
        )
    }
}
