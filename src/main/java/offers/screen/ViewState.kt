/*
 * Immutable snapshot of the offers screen: the offers shown, separate flags for full and
 * pagination loading, and an optional error view type and carousel type. As a data class it has
 * value equality and copy, which build changed states from this one.
 */
package offers.screen

import carousel.OfferCarouselType
import errorview.OfferScreenUiState
import offer.OfferItems.OfferItem

data class ViewState(
    val offersList: List<OfferItem>,
    val isLoading: Boolean,
    val isLoadingForPagination: Boolean,
    val errorViewType: OfferScreenUiState?,
    val offerCarouselType: OfferCarouselType?,
) {
    companion object {
        // Initial state shown before the first page of offers arrives.
        val EMPTY = ViewState(
            emptyList(),
            isLoading = true,
            isLoadingForPagination = false,
            errorViewType = null,
            offerCarouselType = null,
        )
    }
}
