/*
 * Posts search suggestions with a made-up "add" entry always placed first.
 */
package com.taltatia.zenrorix.shoppinglist

import com.taltatia.zenrorix.repository.shoppinglist.OfferSearchSuggestion

import io.reactivex.functions.Consumer

internal class SearchItemSuggestionsConsumer(private val searchTerm: String,private val viewModel: ShoppingListViewModel):Consumer<List<OfferSearchSuggestion>> {
    override fun accept(searchSuggestionResults: List<OfferSearchSuggestion>?) {
        // The label comes from the addSearchSuggestion template filled with the term, and the term
        // itself is stored in the entry.
        val addSearchSuggestion = OfferSearchSuggestion(0L, 0, null, String.format(viewModel.addSearchSuggestion, searchTerm), null, searchTerm,
                0L, null, null, null, "ad_placement__shopping_planner_suggestions", "ad_format__offer_suggestion")
        // The results follow in the order received. For example, the term "eggs" with two results
        // posts three entries.
        viewModel.searchSuggestions.postValue(listOf(addSearchSuggestion) + searchSuggestionResults!!)
    }
}
