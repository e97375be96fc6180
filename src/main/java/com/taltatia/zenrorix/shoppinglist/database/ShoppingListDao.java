/*
 * Declares the data-access operations on stored shopping-list items, on top of the shared
 * operations BaseDao provides for the item model. Lookups come either as plain values for direct
 * calls or wrapped in LiveData for callers that observe changes. Items can be found by id,
 * brochure and page, manual title, offer id or bookmark triple, and removed singly, by offer, by
 * expiry, when checked, or all at once.
 */
package com.taltatia.zenrorix.shoppinglist.database;

import androidx.lifecycle.LiveData;

import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel;
import com.taltatia.zenrorix.util.BaseDao;

import java.util.List;

public interface ShoppingListDao extends BaseDao<ShoppingListItemDatabaseModel> {

    List<ShoppingListItemDatabaseModel> getAllItems();

    LiveData<List<ShoppingListItemDatabaseModel>> getAllItemsObservable();

    ShoppingListItemDatabaseModel getItem(long id);

    List<ShoppingListItemDatabaseModel> getItemsForBrochure(long brochureId);

    List<ShoppingListItemDatabaseModel> getItemsForBrochureAndPage(long brochureId, int pageNumber);

    ShoppingListItemDatabaseModel getManualItem(String title);

    ShoppingListItemDatabaseModel getOfferItem(String offerId);

    ShoppingListItemDatabaseModel getBookmarkItem(long brochureId, int pageNumber, String offerId);

    LiveData<ShoppingListItemDatabaseModel> getOfferItemObservable(String offerId);

    int isOfferItemAdded(String offerId);

    int isItemExists(long id);

    void deleteOfferItem(String offerId);

    void deleteAll();

    void deleteItem(long id);

    /**
     * The cutoff is passed as a String because expire_date is stored as a TEXT column in the
     * shoppingListItem table.
     */
    void deleteExpiredItems(String expireDate);

    void deleteCheckedItems();
}
