/*
 * Loads offer pages for the offer screen and turns each result into reducer actions. Each
 * OfferScreenUpdateTriggered cancels any load still running and dispatches a full or pagination
 * loading action. It then picks the carousel type from an A/B test variant, fetches the page, and
 * dispatches an empty, end-of-pagination, list or error action. The reducer replaces the list
 * wholesale, so the growing list is built here by putting the event's current list in front.
 * hasNoMoreOffers carries state from one trigger to the next.
 */
package app.offers

import errorhandling.isConnectionError
import errorhandling.logError
import abtest.AbTestFlag
import abtest.AbTestManager
import carousel.GetOfferCarouselOffersUseCase
import viewmodel.EventHandler
import viewmodel.ViewModelEventManager
import content.OfferCarouselType
import content.OffersResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uistate.OfferScreenUiState
import offercard.toOfferCard
import offeritems.OfferItems
import offers.screen.OffersAction
import offers.screen.OffersAction.HandleEndOfPagination
import offers.screen.OffersAction.ShowError
import offers.screen.OffersAction.ShowLoading
import offers.screen.OffersAction.ShowLoadingForPagination
import offers.screen.OffersAction.UpdateOffersList
import com.taltatia.feature.offerscreen.viewmodel.model.ViewEvent
import com.taltatia.feature.offerscreen.viewmodel.model.ViewEvent.OfferScreenUpdateTriggered

internal class OfferScreenUpdateViewModelDelegate(
    private val getOfferCarouselOffersUseCase: GetOfferCarouselOffersUseCase,
    private val abTestManager: AbTestManager
) : EventHandler<ViewEvent, OffersAction>() {

    /**
     * Cancelled and replaced on each accepted trigger, so only one load is running at a time.
     */
    private var loadingJob: Job? = null
    /**
     * Once set, later triggers for pages after 0 are ignored. A page 0 reload still runs, and
     * its success clears the flag.
     */
    private var hasNoMoreOffers = false

    override fun addHandlers(viewModelEventManager: ViewModelEventManager) {
        with(viewModelEventManager) {
            addHandler<OfferScreenUpdateTriggered>(handler = ::onOfferScreenUpdateTriggered)
        }
    }

    fun onOfferScreenUpdateTriggered(event: OfferScreenUpdateTriggered) {
        // For example, once a later page has come back empty, a trigger for the next page returns
        // here without dispatching anything, while a page 0 trigger still passes.
        if (hasNoMoreOffers && event.page > 0) return

        loadingJob?.cancel()
        loadingJob = scope.launch {
            // Page 0 gets full-screen loading. In processOffersResult, an empty page 0 shows the
            // empty state rather than ending pagination.
            val isPageOne = event.page == 0
            if (isPageOne) {
                dispatch(ShowLoading)
            } else {
                dispatch(ShowLoadingForPagination)
            }

            // Variant 2 selects BACK_TO_SCHOOL; any other value selects DEFAULT.
            val offerType = if (abTestManager.getVariant(AbTestFlag.ObleRelMainScreen) == 2) {
                OfferCarouselType.BACK_TO_SCHOOL
            } else {
                OfferCarouselType.DEFAULT
            }
            val result = getOfferCarouselOffersUseCase(100, event.page, offerType)

            processOffersResult(
                result,
                event,
                isInitialPage = isPageOne
            )
        }
    }

    private fun processOffersResult(
        result: Result<OffersResult>,
        event: OfferScreenUpdateTriggered,
        isInitialPage: Boolean
    ) {

        result
            .onSuccess { offersResult ->
                val offerList = offersResult.items
                val isEmpty = offerList.isEmpty()
                // This flag and showEmptyState never hold together. An empty page 0 sets only
                // showEmptyState, and an empty later page sets only noMoreOffers.
                val noMoreOffers = offerList.isEmpty() && event.page > 0
                val showEmptyState = isEmpty && isInitialPage

                // Assigned on every success, so a non-empty page or an empty page 0 clears the
                // flag.
                hasNoMoreOffers = noMoreOffers

                when {
                    showEmptyState -> dispatch(ShowError(OfferScreenUiState.Empty))
                    noMoreOffers -> dispatch(HandleEndOfPagination)
                    else -> {
                        var currentList: List<OfferItems> = offerList.map { OfferItems.OfferItem(it.toOfferCard()) }
                        // For example, a current list of 20 items plus a page of 10 gives 30 items
                        // with the old ones first. A null current list gives only the new page.
                        if (event.currentOffersList != null) {
                            currentList = event.currentOffersList + currentList
                        }
                        dispatch(UpdateOffersList(currentList, offersResult.obleRelType))
                    }
                }
            }

            .onFailure { throwable ->
                logError(throwable, "Could not load offers for specific publisher")
                // Failure on any page shows an error view, and the reducer's ShowError branch also
                // empties the list.
                dispatch(ShowError(toErrorType(throwable)))
            }
    }

    private fun toErrorType(throwable: Throwable): OfferScreenUiState =
        when {
            // Connection errors map to NoInternet; everything else maps to Generic.
            isConnectionError(throwable) -> OfferScreenUiState.NoInternet
            else -> OfferScreenUiState.Generic
        }
}
