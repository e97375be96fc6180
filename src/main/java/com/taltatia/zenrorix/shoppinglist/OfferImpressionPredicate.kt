/*
 * Keeps only offer items whose id is missing from the given snapshot of previously visible offer
 * ids. For example, with snapshot [x], offer y passes and offer x is dropped.
 */
package com.taltatia.zenrorix.shoppinglist

import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel

import io.reactivex.functions.Predicate

import java.util.ArrayList

internal class OfferImpressionPredicate(private val previousVisibleOfferIdsCopy: ArrayList<String>) : Predicate<ShoppingListItemModel.OfferItemModel> {
    override fun test(offerImpression: ShoppingListItemModel.OfferItemModel): Boolean {
        return !previousVisibleOfferIdsCopy.contains(offerImpression.id)
    }
}
