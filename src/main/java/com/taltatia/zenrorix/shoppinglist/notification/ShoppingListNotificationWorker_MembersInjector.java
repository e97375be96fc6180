/*
 * Fills the shoppingListRepository field of a ShoppingListNotificationWorker that already exists,
 * because the repository is set by field assignment rather than through a constructor.
 * injectMembers fetches one repository from the provider on each call and passes it to the static
 * setter. Callers may also use that setter directly with a repository they already hold.
 */
package com.taltatia.zenrorix.shoppinglist.notification;

import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingListNotificationWorker_MembersInjector implements MembersInjector<ShoppingListNotificationWorker> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public ShoppingListNotificationWorker_MembersInjector(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  public static MembersInjector<ShoppingListNotificationWorker> create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new ShoppingListNotificationWorker_MembersInjector(shoppingListRepositoryProvider);
  }

  @Override
  public void injectMembers(ShoppingListNotificationWorker instance) {
    injectShoppingListRepository(instance, shoppingListRepositoryProvider.get());
  }

  public static void injectShoppingListRepository(ShoppingListNotificationWorker instance,
      ShoppingListRepository shoppingListRepository) {
    // Injecting the same worker again overwrites the earlier value.
    instance.shoppingListRepository = shoppingListRepository;
  }
}
