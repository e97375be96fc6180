/*
 * Maps an offer to its one-based position: it looks the offer up in the visible-offers map and
 * adds one, so a stored 0 yields 1.
 */
package com.taltatia.zenrorix.shoppinglist

import com.taltatia.zenrorix.shoppinglist.domain.model.SuggestedOfferModel

internal class SuggestionOffersVisibleFunction(private val visibleOffers: Map<SuggestedOfferModel, Int>) : (SuggestedOfferModel) -> Int{

    override fun invoke(offer: SuggestedOfferModel): Int = visibleOffers[offer]!!+1
}
