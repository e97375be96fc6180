/*
 * Shows a 24 dp checkbox icon on an offer card that reflects whether the offer is on the shopping
 * list and adds it when tapped. AddToShoppingListButton resolves a search id and delegates to
 * AddToShoppingListButtonWithSearchId. That function turns the repository's flow for the offer id
 * into a Boolean and draws ShoppingListCheckbox. Each click launches addOffer in a coroutine scope
 * tied to the composition. In inspection mode the dependencies default to null, so nothing is
 * taken from Koin, the box stays unchecked and clicks do nothing.
 */
package shoppinglist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import icons.AppIcons
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import offer.Format
import offer.OfferContext
import offer.OfferImage
import offer.Placement
import org.koin.compose.koinInject
import search.SearchIdProvider
import app.shopping.ShoppingListRepository
import source.OfferSource
import tracking.Element
import tracking.FeatureName
import app.shoppinglist2.AddOfferToShoppingList

@Composable
fun AddToShoppingListButton(
    modifier: Modifier = Modifier,
    offerContext: OfferContext,
    offerName: String,
    offerImage: OfferImage,
    offerSource: OfferSource?,
    category: String? = null,
    shoppingListRepository: ShoppingListRepository? =
        if (LocalInspectionMode.current) null else koinInject<ShoppingListRepository>(),
    addOfferToShoppingList: AddOfferToShoppingList? =
        if (LocalInspectionMode.current) null else koinInject<AddOfferToShoppingList>(),
    searchIdProvider: SearchIdProvider? =
        if (LocalInspectionMode.current) null else koinInject<SearchIdProvider>(),
    onShoppingListClick: () -> Unit
) {
    // The search id is read from the provider during composition and passed as a plain string. A
    // null provider gives a null id.
    AddToShoppingListButtonWithSearchId(
        modifier = modifier,
        offerContext = offerContext,
        offerName = offerName,
        offerImage = offerImage,
        offerSource = offerSource,
        category = category,
        shoppingListRepository = shoppingListRepository,
        addOfferToShoppingList = addOfferToShoppingList,
        searchId = searchIdProvider?.searchId(),
        onShoppingListClick = onShoppingListClick
    )
}

@Composable
fun AddToShoppingListButtonWithSearchId(
    modifier: Modifier = Modifier,
    offerContext: OfferContext,
    offerName: String,
    offerImage: OfferImage,
    offerSource: OfferSource?,
    category: String? = null,
    shoppingListRepository: ShoppingListRepository? =
        if (LocalInspectionMode.current) null else koinInject<ShoppingListRepository>(),
    addOfferToShoppingList: AddOfferToShoppingList? =
        if (LocalInspectionMode.current) null else koinInject<AddOfferToShoppingList>(),
    searchId: String? = null,
    onShoppingListClick: () -> Unit
) {
    // Coroutines launched from this scope are cancelled when the composable leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()
    val offerId = offerContext.offerId()

    // Keying remember on the repository and offer id keeps one flow across recompositions. A new
    // flow is built only when either key changes. With a null repository the fallback flow always
    // holds false.
    val isInShoppingList = remember(shoppingListRepository, offerId) {
        shoppingListRepository?.isInShoppingList(offerContext.offerId()) ?: MutableStateFlow(false)
    }.collectAsState(initial = false).isChecked()

    ShoppingListCheckbox(modifier = modifier,
        checked = isInShoppingList,
        onCheckedChange = { isChecked ->
            coroutineScope.launch {
                // Each click launches this call with the same arguments, and the toggled value is
                // not used. The tracking fields are fixed to search results. Nothing runs when
                // addOfferToShoppingList is null.
                addOfferToShoppingList?.addOffer(
                    offerContext = offerContext,
                    category = category,
                    offerSource = offerSource,
                    searchId = searchId,
                    offerName = offerName,
                    offerImage = offerImage,
                    from = FeatureName.Search,
                    sourceScreen = FeatureName.SearchResults,
                    sourceElement = Element.SearchOriginFactory.searchResultsElement(),
                    sourcePlacement = Placement.SearchFilterFactory.searchResultsPlacement(),
                    format = Format.OfferCard,
                    onShoppingListClick = onShoppingListClick
                )
            }
        })
}

/**
 * Reading value here, during composition, subscribes the caller, so an emitted change recomposes
 * the checkbox.
 */
private fun State<Boolean>.isChecked(): Boolean {
    return this.value
}

@Composable
private fun ShoppingListCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The remembered interaction source survives recomposition. Passing indication = null means
    // taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The painter switches between the checked and unchecked drawables. Color.Unspecified keeps
    // their own colours. A click reports the inverse of the current state.
    Icon(
        painter = if (checked) painterResource(AppIcons.checkboxChecked) else painterResource(AppIcons.checkboxUnchecked),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickable(
                interactionSource,
                indication = null,
                onClick = { onCheckedChange(!checked) },
                enabled = true
            ),
        tint = Color.Unspecified,
    )
}
