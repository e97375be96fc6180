/*
 * Wires the offer screen together: events go to the update and click delegates, and their actions
 * pass through the state processor on the given dispatcher. The screen starts from
 * ViewState.empty.
 */
package app.offers

import kotlinx.coroutines.CoroutineDispatcher
import viewmodel.BaseViewModel
import offers.screen.OffersAction
import com.taltatia.feature.offerscreen.viewmodel.model.ViewEvent
import com.taltatia.feature.offerscreen.viewmodel.model.ViewState

internal class OfferScreenViewModel(
    offerScreenUpdateViewModelDelegate: OfferScreenUpdateViewModelDelegate,
    offerScreenOfferClickViewModelDelegate: OfferClickViewModelDelegate,
    stateProcessor: OfferScreenStateProcessor,
    processorDispatcher: CoroutineDispatcher
) : BaseViewModel<ViewEvent, OffersAction, ViewState>(
    processorDispatcher = processorDispatcher,
    delegates = listOf(offerScreenUpdateViewModelDelegate, offerScreenOfferClickViewModelDelegate),
    initialState = ViewState.empty,
    stateProcessor = stateProcessor
) {
    init {
        // Construction requests page 0 right away, so the first load starts without any event from
        // the UI.
        sendEvent(ViewEvent.OfferScreenUpdateTriggered(0))
    }
}
