/*
 * After a deletion succeeds, posts a snackbar event to the view model.
 */
package com.taltatia.zenrorix.shoppinglist

import com.taltatia.common.locale.LocaleUtils
import com.taltatia.zenrorix.mvvm.NotificationEvent
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel

import io.reactivex.functions.Consumer

internal class ItemDeleteSuccessConsumer(private val viewModel: ShoppingListViewModel): Consumer<ShoppingListItemDatabaseModel> {
    override fun accept(deletedItem: ShoppingListItemDatabaseModel?) {

        // The message is the item-was-deleted template, formatted with the device locale and the
        // deleted title. The undo action passes this same deleted item to onUndoClick. postValue
        // lets this run on a thread other than the main one.
        viewModel.notificationEvents.postValue(
                NotificationEvent.SnackbarEvent(
                    String.format(
                            LocaleUtils.getDeviceLocale(),
                            viewModel.itemWasDeletedStringTemplate,
                            deletedItem!!.title),
                        viewModel.undoString,
                        action = { viewModel.onUndoClick(deletedItem) }
                )
        )
    }
}
