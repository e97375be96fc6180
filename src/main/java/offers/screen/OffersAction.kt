/*
 * Actions for the offers screen. Loading, pagination end, list updates and errors are separate
 * cases, and their payloads match ViewState fields: offers with carousel type, or an
 * OfferScreenUiState error.
 */
package offers.screen

import carousel.OfferCarouselType
import errorview.OfferScreenUiState
import offer.OfferItems.OfferItem

sealed class OffersAction {
    data object ShowLoading : OffersAction()

    data object ShowLoadingForPagination : OffersAction()

    data class UpdateOffersList(
        val offers: List<OfferItem>,
        val offerCarouselType: OfferCarouselType,
    ) : OffersAction()

    data object HandleEndOfPagination : OffersAction()

    data class ShowError(val errorViewType: OfferScreenUiState) : OffersAction()
}
