/*
 * Keeps the latest offer-screen ViewState and builds the next one from each OffersAction by
 * copying it with new list, loading and error fields. Each result is stored back, so a field an
 * action does not touch keeps its value from earlier actions.
 */
package app.offers

import viewmodel.Reducer
import offers.screen.OffersAction
import offers.screen.OffersAction.HandleEndOfPagination
import offers.screen.OffersAction.ShowError
import offers.screen.OffersAction.ShowLoading
import offers.screen.OffersAction.ShowLoadingForPagination
import offers.screen.OffersAction.UpdateOffersList
import com.taltatia.feature.offerscreen.viewmodel.model.ViewState

class OfferScreenStateProcessor : Reducer<OffersAction, ViewState> {

    /**
     * Starts from ViewState.empty, the same value the view model passes as its initial state.
     */
    private var state = ViewState.empty

    override suspend fun initialState(): ViewState {
        return super.initialState()
    }

    /**
     * Every branch clears the flags it does not set. After any action, at most one of isLoading,
     * isLoadingForPagination or a non-null errorViewType is active.
     */
    override suspend fun reduce(action: OffersAction): ViewState {
        return when (action) {
            is ShowLoading -> {
                // A full reload clears the old list. Pagination loading, in the next branch, keeps
                // the list on screen.
                state.copy(offersList = emptyList(), isLoading = true, isLoadingForPagination = false, errorViewType = null)
            }
            is ShowLoadingForPagination -> {
                state.copy(isLoading = false, isLoadingForPagination = true, errorViewType = null)
            }
            is HandleEndOfPagination -> {
                state.copy(isLoading = false, isLoadingForPagination = false, errorViewType = null)
            }
            is ShowError -> {
                state.copy(offersList = emptyList(), isLoading = false, isLoadingForPagination = false, errorViewType = action.errorViewType)
            }
            is UpdateOffersList -> {
                state.copy(
                    offersList = action.offers,
                    isLoading = false,
                    isLoadingForPagination = false,
                    errorViewType = null,
                    offerCarouselType = action.offerCarouselType
                )
            }

        }.also {
            // Storing the result lets HandleEndOfPagination keep the list set by the previous
            // UpdateOffersList.
            state = it
        }
    }
}
