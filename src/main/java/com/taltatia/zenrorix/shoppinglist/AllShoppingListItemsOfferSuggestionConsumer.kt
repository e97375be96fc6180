/*
 * When the suggestion request emits a non-null result, stores it in the view model's cache and
 * writes the current time to listRefresher. The new timestamp gives observers a changed value even
 * when the cache content is equal.
 */
package com.taltatia.zenrorix.shoppinglist

import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel.OfferSuggestionsItemModel

import io.reactivex.functions.Consumer

internal class AllShoppingListItemsOfferSuggestionConsumer(private val outer: AllShoppingListItemsObserver):Consumer<OfferSuggestionsItemModel> {
    override fun accept(offerSuggestion: OfferSuggestionsItemModel?) {
        if (offerSuggestion != null) {
            outer.viewModel.suggestedOffersCache = offerSuggestion
            outer.viewModel.listRefresher.value = System.currentTimeMillis()
        }
    }
}
