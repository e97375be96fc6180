/*
 * Each invocation returns a new MutableLiveData for search suggestions with no value set.
 */
package com.taltatia.zenrorix.shoppinglist

import androidx.lifecycle.MutableLiveData

import com.taltatia.zenrorix.repository.shoppinglist.OfferSearchSuggestion

internal object SearchSuggestionsFactory : () -> MutableLiveData<List<OfferSearchSuggestion>> {

    override fun invoke(): MutableLiveData<List<OfferSearchSuggestion>> {

        return MutableLiveData()
    }
}
