/*
 * Moves checked items to the end of the list between a checked-off header and a footer, keeping
 * unchecked items and anything not Checkable first, in their original order. The header title is
 * read from a string resource once at construction, and its count text is the number of checked
 * items in parentheses.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper

import android.content.Context
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.shoppinglist.domain.model.Checkable
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.util.Mapper

class GroupCheckedItemsMapper(context: Context) : Mapper<List<ShoppingListItemModel>, List<ShoppingListItemModel>> {

    companion object {
        const val HEADER_ID = "checked-off-header"
        const val FOOTER_ID = "checked-off-footer"
    }

    private val checkedOffItemsTitle: String = context.getString(R.string.shopping_list_checked_off_items)

    override fun map(from: List<ShoppingListItemModel>): List<ShoppingListItemModel> {
        val checkedItemCollapsed = ArrayList<ShoppingListItemModel>()
        checkedItemCollapsed.addAll(from.filter { !(it is Checkable && it.isChecked) })

        // Header and footer appear only when at least one item is checked, so a list with none
        // comes back with the same items and order.
        val mayGroupItems = from.any { it is Checkable && it.isChecked }
        if (mayGroupItems) {
            // Example: two checked out of five gives three unchecked items, the header with "(2)",
            // the two checked items, then the footer.
            checkedItemCollapsed.add(ShoppingListItemModel.ListHeaderItemModel(
                    HEADER_ID,
                    -1,
                    checkedOffItemsTitle,
                    R.drawable.ic_checked_off_group,
                    "(${from.count { it is Checkable && it.isChecked }})"
            ))
        }

        checkedItemCollapsed.addAll(
                from.filter { it is Checkable && it.isChecked })

        if (mayGroupItems) {
            checkedItemCollapsed.add(ShoppingListItemModel.ListFooterItemModel(
                    FOOTER_ID,
                    -1)
            )
        }
        return checkedItemCollapsed
    }
}
