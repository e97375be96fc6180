/*
 * Declares the offer and brochure actions the viewer relies on: marking a brochure seen, watching
 * favorite status as a Flow, adding offers to a shopping list and showing that dialog, loading a
 * brochure with its next-brochure queue, and publisher tracking. Both suspend members return
 * Result, so callers receive failure as a value.
 */
package feature.brochureviewer

import com.taltatia.feature.brochureviewer.widget.BrochureViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import model.Favorable
import model.OfferContext
import model.OfferImage
import model.Placement
import queue.BrochureQueue
import shoppinglist.ListResult
import shoppinglist.ShoppingListItem
import viewmodel.BrochureViewModel
import viewmodel.OverlayOfferViewModel

interface BrochureOfferActions {
    fun markBrochureSeen(brochureId: String)
    fun isFavorite(favorable: Favorable): Flow<Boolean>
    suspend fun addOfferToShoppingList(
        overlayOfferViewModel: OverlayOfferViewModel,
        shoppingList: ListResult
    ): Result<ShoppingListItem.AddResult>
    fun showAddToShoppingList(
        offerContext: OfferContext,
        shoppingList: ListResult,
        offerImage: OfferImage,
        onShoppingListClick: () -> Unit
    )
    suspend fun loadBrochureOffer(
        brochureId: String,
        storeId: String,
        placement: Placement,
        nextBrochuresQueue: BrochureQueue,
        scope: CoroutineScope
    ): Result<Pair<BrochureViewModel, BrochureViewState?>>
    fun trackPublisher(overlayOfferViewModel: OverlayOfferViewModel, publisherId: String)
}
