/*
 * Running shopping list counts and money totals, all zero by default, so an empty instance means
 * nothing recorded.
 */
package com.taltatia.zenrorix.repository.shoppinglist

data class ShoppingListSavings(
    val textItemsAdded: Int = 0,
    val textItemsChecked: Int = 0,
    val bookmarksAdded: Int = 0,
    val bookmarksChecked: Int = 0,
    val offersAdded: Int = 0,
    val offersChecked: Int = 0,
    val offersWithSavingsChecked: Int = 0,
    val amountTotal: Double = 0.0,
    val amountWithSavingsTotal: Double = 0.0,
    val amountSaved: Double = 0.0
) {
    /**
     * Sums the three per-type counts, e.g. 2 text, 1 bookmark and 3 offers give 6.
     */
    fun getItemsAdded() =
        textItemsAdded + bookmarksAdded + offersAdded

    fun getItemsChecked() =
        textItemsChecked + bookmarksChecked + offersChecked
}
