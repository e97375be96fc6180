/*
 * Holds one immutable snapshot of the shopping list screen, from title and list contents to
 * dialog, error and scroll data.
 */
package app.shoppinglist.state

import listcontent.ShoppingListContent
import liststatus.ListStatus

internal data class ViewState(
    val title: String?,
    val contents: List<ShoppingListContent>,
    val contentIds: List<String>,
    val shouldShowInformationCenter: Boolean,
    val menu: List<ListMenuItem>,
    val error: ListStatus?,
    val alertDialogType: ShoppingListCountInfo?,
    val shouldShowInviteButton: Boolean,
    val scrollPosition: Int?,
    val membersCount: Int,
) {

    companion object {

        /**
         * EMPTY is a single shared starting value with null fields, empty lists, false flags and
         * zero members; changes come from copy() on it.
         */
        val EMPTY = ViewState(
            title = null,
            contents = emptyList(),
            contentIds = emptyList(),
            shouldShowInformationCenter = false,
            menu = emptyList(),
            error = null,
            alertDialogType = null,
            shouldShowInviteButton = false,
            scrollPosition = null,
            membersCount = 0,
        )
    }
}
