/*
 * Keeps suggestion/position pairs whose offerId is missing from the snapshot of previously visible
 * offer ids. The Int in each pair is ignored by the test.
 */
package com.taltatia.zenrorix.shoppinglist

import com.taltatia.zenrorix.repository.shoppinglist.OfferSearchSuggestion

import io.reactivex.functions.Predicate

import java.util.ArrayList

import kotlin.Pair

internal class SearchSuggestionOfferImpressionPredicate(private val previousVisibleOfferIdsCopy: ArrayList<String>) : Predicate<Pair<OfferSearchSuggestion, Int>> {
    override fun test(offerImpression: Pair<OfferSearchSuggestion, Int>): Boolean {
        return !previousVisibleOfferIdsCopy.contains(offerImpression.first.offerId)
    }
}
