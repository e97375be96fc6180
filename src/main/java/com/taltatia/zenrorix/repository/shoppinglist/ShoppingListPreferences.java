/*
 * Declares loading shopping list savings as a Single and saving them without a result.
 */
package com.taltatia.zenrorix.repository.shoppinglist;

import io.reactivex.Single;

public interface ShoppingListPreferences {

  Single<ShoppingListSavings> getSavings();

  void savePreferences(ShoppingListSavings shoppingListSavings);

}
