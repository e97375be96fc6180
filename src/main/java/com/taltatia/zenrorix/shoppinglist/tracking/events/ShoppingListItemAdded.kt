/*
 * Tracking event of type SHOPPING_LIST_ITEM_ADDED carrying the stored item, list size, source
 * label, optional brochure click id and view mode.
 */
package com.taltatia.zenrorix.shoppinglist.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel

data class ShoppingListItemAdded(
    val item: ShoppingListItemDatabaseModel,
    val shoppingListSize: Int,
    val source: String,
    val brochureClickUuid: String?,
    val viewMode: String
) : TrackingEvent(TrackingEventType.SHOPPING_LIST_ITEM_ADDED) {
    companion object {
        @JvmStatic
        fun createFromNewClipping(item: ShoppingListItemDatabaseModel, uuid: String?, viewMode: String): ShoppingListItemAdded {
            return ShoppingListItemAdded(item, 1, "brochureviewer", uuid, viewMode)
        }
    }
}
