/*
 * Keeps only bookmark items whose id is missing from the given snapshot of previously visible
 * brochure ids. For example, with snapshot [a, b], item c passes and item a is dropped.
 */
package com.taltatia.zenrorix.shoppinglist

import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel

import io.reactivex.functions.Predicate

internal class BrochureImpressionPredicate(private val previousVisibleBrochureIdsCopy: List<String>) : Predicate<ShoppingListItemModel.BookmarkItemModel> {
    override fun test(brochureImpression: ShoppingListItemModel.BookmarkItemModel): Boolean {
        return !previousVisibleBrochureIdsCopy.contains(brochureImpression.id)
    }
}
