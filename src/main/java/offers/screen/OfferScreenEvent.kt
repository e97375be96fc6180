/*
 * Models screen events: clicking an offer, and requesting an update for a page (default 0) with an
 * optional current list.
 */
package offers.screen

import offer.OfferItems.OfferItem

sealed class OfferScreenEvent {

    data class OfferScreenOfferClicked(
        val offer: OfferItem,
    ) : OfferScreenEvent()

    data class OfferScreenUpdateTriggered(
        val page: Int = 0,
        val currentOffersList: List<OfferItem>? = null,
    ) : OfferScreenEvent()
}
