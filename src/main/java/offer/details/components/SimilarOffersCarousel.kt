/*
 * Renders a horizontally scrolling row of offer cards, one per shopping list item, with 16 dp side
 * padding and 8 dp gaps. Outside previews the shopping list repository, add-to-list use case and
 * price formatter come from Koin; in previews all three are null. Each item is turned into an
 * offer and passed to a card that always starts unchecked and gets its list index as its position.
 * Card clicks and add/remove toggles are sent back through the callbacks along with the item that
 * produced the card. A separate callback reports when the user starts scrolling the row.
 */
package offer.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.taltatia.model.formatting.PriceFormatter
import `is`.Placement
import `is`.ShoppingListItem
import ld.OfferSource
import org.koin.compose.koinInject
import rd.FeatureName
import app.shopping.ShoppingListRepository
import app.shoppinglist2.AddOfferToShoppingList
import yi.OfferCard
import yi.toOffer

@Composable
fun SimilarOffersCarousel(
    modifier: Modifier = Modifier,
    similarOffersData: List<ShoppingListItem>,
    shoppingListRepository: ShoppingListRepository? = if (LocalInspectionMode.current) {
        // No shopping list repository needed within previews
        null
    } else {
        koinInject<ShoppingListRepository>()
    },
    addOffer: AddOfferToShoppingList? = if (LocalInspectionMode.current) {
        // No add offer to shopping list needed within previews
        null
    } else {
        koinInject<AddOfferToShoppingList>()
    },
    onOfferClick: (ShoppingListItem) -> Unit,
    onToggleChange: (Pair<Boolean, ShoppingListItem>) -> Unit,
    onOfferCarouselScrolled: () -> Unit,
) {
    // Keeping the scroll state lets the effect below watch whether a scroll is in progress.
    val lazyListState = rememberLazyListState()

    // The effect restarts each time the flag flips, and the callback fires only when it turns
    // true. So it runs once when scrolling starts, covering drag and fling, and not on every frame
    // or when scrolling stops.
    LaunchedEffect(lazyListState.isScrollInProgress) {
        if (lazyListState.isScrollInProgress) {
            onOfferCarouselScrolled()
        }
    }

    LazyRow(
        state = lazyListState,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The index is zero-based, so the leftmost card is reported as position 0.
        itemsIndexed(similarOffersData) { index, similarOfferData ->
            OfferCard(
                modifier = Modifier.testTag("SimilarOfferItem"),
                offer = toOffer(similarOfferData),
                isChecked = false,
                offerSource = OfferSource.OFFER_DETAILS,
                badge = null,
                position = index,
                placement = Placement.default(),
                offerAccessibility = FeatureName.BrochureViewerOfferDetails,
                pagerAccessibility = FeatureName.BrochureViewer,
                parentFeature = FeatureName.OfferDetails,
                priceFormatter = if (LocalInspectionMode.current) {
                    // Previews skip injection, so the formatter is null there, like the repository
                    // and use case defaults.
                    null
                } else {
                    koinInject<PriceFormatter>()
                },
                shoppingListRepository = shoppingListRepository,
                addOfferToShoppingList = addOffer,
                onClick = {
                    onOfferClick(similarOfferData)
                },
                onToggle = { isOfferAdded ->
                    onToggleChange(isOfferAdded to similarOfferData)
                }
            )
        }
    }
}
