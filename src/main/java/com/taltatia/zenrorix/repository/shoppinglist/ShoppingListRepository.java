/*
 * Declares the shopping list storage contract over ShoppingListItemDatabaseModel rows. Single
 * results and completions come back as RxJava Single and Completable, while the full list and one
 * offer item can also be watched as LiveData. Items are addressed by numeric id, offer id,
 * brochure and page, or manual text.
 */
package com.taltatia.zenrorix.repository.shoppinglist;

import androidx.lifecycle.LiveData;

import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ShoppingListRepository {

  /**
   * Interface fields are implicitly public static final. Companion.DEFAULT_CLIPPING_SIZE repeats
   * 0.3f, so both values must change together to stay equal.
   */
  float DEFAULT_CLIPPING_SIZE = 0.3f;
  Companion COMPANION = Companion.INSTANCE;

  Completable uncheckItem(ShoppingListItemDatabaseModel item);

  Completable checkItem(ShoppingListItemDatabaseModel item);

  Single<ShoppingListItemDatabaseModel> deleteItem(long itemId);

  Single<ShoppingListItemDatabaseModel> deleteOfferItem(String offerId);

  Single<ShoppingListItemDatabaseModel> findItem(long itemId);

  Single<ShoppingListItemDatabaseModel> findOfferItem(String offerId);

  Single<ShoppingListItemDatabaseModel> findBookmarkItem(long itemId, int pageNumber,
      String offerId);

  Single<ShoppingListItemDatabaseModel> getManualItem(String text);

  Single<List<ShoppingListItemDatabaseModel>> getClippingsForBrochure(long brochureId);

  Single<List<ShoppingListItemDatabaseModel>> getClippingsForBrochureAndPage(long brochureId,
      int pageNumber);

  Completable deleteExpiredItems();

  Completable deleteCheckedItems();

  LiveData<List<ShoppingListItemDatabaseModel>> getShoppingListItemsObservable();

  Single<List<ShoppingListItemDatabaseModel>> getShoppingListItems();

  Completable clearItems();

  Single<ShoppingListItemDatabaseModel> addShoppingListItem(ShoppingListItemDatabaseModel item);

  Completable updateShoppingListItem(ShoppingListItemDatabaseModel item);

  /**
   * Returns an Integer rather than a Boolean, unlike isOfferItemAdded.
   */
  Single<Integer> isItemExists(long itemId);

  Single<Boolean> isOfferItemAdded(String offerId);

  LiveData<ShoppingListItemDatabaseModel> findOfferItemObservable(String offer);

  final class Companion {

    /**
     * The private constructor makes this field the only Companion instance, and COMPANION exposes
     * it.
     */
    static final Companion INSTANCE = new Companion();
    public static final float DEFAULT_CLIPPING_SIZE = 0.3f;

    private Companion() {}
  }
}
