/*
 * Turns save and toggle events on the offer details screen into snackbar actions. An
 * OpenOfferRequestTriggered event must arrive first to store the offer, because a save request
 * with no stored offer is dropped. A save calls the add-to-list use case and, on success, passes
 * its Boolean result to updateSavedOffer. A toggle change skips the use case and passes its
 * checked state straight in. updateSavedOffer then sends either an added snackbar with the list
 * name or a removed snackbar.
 */
package offer.details.viewmodel

import analytics.Element
import analytics.FeatureName
import app.shopping.GetShoppingItemOfferUseCase
import app.shopping.GetShoppingListUseCase
import app.shoppinglist2.AddOfferToShoppingList
import app.theme.StringIds
import images.PlaceholderSource
import kotlinx.coroutines.launch
import model.ViewAction
import model.ViewEvent
import model.ViewState
import offerdata.Offer
import offers.Format
import offers.OfferImage
import offers.Placement
import presentation.ViewModel
import presentation.ViewModelEventManager
import resources.ResourceProvider
import offer.details.components.AddedSnackBarVisual
import offer.details.components.OfferRemoveSnackBarVisual
import sources.OfferSource

class SaveOfferViewModel(
    private val processClickOnToggleUseCase: AddOfferToShoppingList,
    private val getShoppingItemOfferUseCase: GetShoppingItemOfferUseCase,
    private val getShoppingListUseCase: GetShoppingListUseCase,
    private val resourceProvider: ResourceProvider,
) : ViewModel<ViewEvent, ViewState, ViewAction>() {

    /**
     * Set only by handleOpenOfferRequest and null until then; a later open request replaces it.
     */
    private var offer: Offer? = null

    override fun registerHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addHandler<ViewEvent.SaveOfferTriggered>(::handleSaveOfferTriggered)
        viewModelEventManager.addHandler<ViewEvent.OpenOfferRequestTriggered>(
            ::handleOpenOfferRequest
        )
        // Registered as a suspend handler because updateSavedOffer suspends on its two lookups,
        // while handleSaveOfferTriggered launches its own coroutine instead.
        viewModelEventManager.addSuspendHandler<ViewEvent.OfferToggleChanged>(
            ::handleOfferToggleChanged
        )
    }

    /**
     * The toggle's checked state alone picks the snackbar: true leads to the added snackbar after
     * a lookup, and false leads to the removed one with no lookup.
     */
    suspend fun handleOfferToggleChanged(offerToggleChanged: ViewEvent.OfferToggleChanged) {
        updateSavedOffer(
            isAdded = offerToggleChanged.toggleData().isChecked(),
            offerId = offerToggleChanged.toggleData().item().offerRef().id()
        )
    }

    fun handleOpenOfferRequest(offerRequest: ViewEvent.OpenOfferRequestTriggered) {
        offer = offerRequest.offer()
    }

    fun handleSaveOfferTriggered(saveOfferTriggered: ViewEvent.SaveOfferTriggered) {
        coroutineScope.launch {
            // The offer is read inside the coroutine, so whichever offer is stored when it runs is
            // used; with none, the request ends with no call and no snackbar.
            val currentOffer = offer ?: return@launch
            // A failed toggle shows no snackbar.
            val isAdded = processClickOnToggleUseCase.add(
                offerContext = saveOfferTriggered.offerContext(),
                offerId = currentOffer.id(),
                offerSource = OfferSource.OFFER_DETAILS,
                offerLabel = saveOfferTriggered.label(),
                image = OfferImage.Placeholder(source = PlaceholderSource.Default),
                previousScreen = FeatureName.BrochureViewer,
                currentScreen = FeatureName.OfferDetails,
                currentPlacement = Element.defaultOrigin(),
                pMeta = Placement.defaultPlacement(),
                style = Format.OfferCard,
                pModula = null
            ).getOrNull() ?: return@launch

            // The id passed here comes from the event's offer context, not from the stored offer
            // used for the add call.
            updateSavedOffer(
                isAdded = isAdded,
                offerId = saveOfferTriggered.offerContext().id()
            )
        }
    }

    private suspend fun updateSavedOffer(isAdded: Boolean, offerId: String) {
        if (isAdded) {
            // No shopping item for this id means no snackbar at all, even after a successful add.
            val offer = getShoppingItemOfferUseCase.execute(offerId) ?: return
            // A missing list still shows the snackbar, only with a null list name.
            val list = getShoppingListUseCase.execute(offer.listId())
            sendAction(
                ViewAction.ShowSnackBar(
                    AddedSnackBarVisual(
                        message = resourceProvider.getString(StringIds.offerAddedMessage),
                        buttonActionLabel = resourceProvider.getString(StringIds.snackBarActionLabel),
                        icon = offer.image(),
                        listName = list?.name()
                    )
                )
            )
        } else {
            // The removal snackbar needs no lookups, so every false result shows it.
            sendAction(
                ViewAction.ShowSnackBar(
                    OfferRemoveSnackBarVisual(
                        message = resourceProvider.getString(StringIds.offerRemovedMessage),
                        null
                    )
                )
            )
        }
    }
}
