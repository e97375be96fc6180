/*
 * Builds ShoppingListRepositoryImpl instances for Dagger from an Android Context and a
 * ShoppingListPreferences. get() passes the two stored providers to provideInstance, which
 * resolves them and calls the constructor. create and newShoppingListRepositoryImpl offer the same
 * construction from providers or from objects that are already resolved.
 */
package com.taltatia.zenrorix.repository.shoppinglist;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListRepositoryImpl_Factory
    implements Factory<ShoppingListRepositoryImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Typed to the ShoppingListPreferences interface, not to ShoppingListPreferencesImpl.
   */
  private final Provider<ShoppingListPreferences> shoppingListPreferencesProvider;

  public ShoppingListRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ShoppingListPreferences> shoppingListPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.shoppingListPreferencesProvider = shoppingListPreferencesProvider;
  }

  @Override
  public ShoppingListRepositoryImpl get() {
    return provideInstance(contextProvider, shoppingListPreferencesProvider);
  }

  public static ShoppingListRepositoryImpl provideInstance(Provider<Context> contextProvider,
      Provider<ShoppingListPreferences> shoppingListPreferencesProvider) {
    // Each call builds a new repository, and whatever ShoppingListPreferences implementation the
    // provider returns is passed straight in.
    return new ShoppingListRepositoryImpl(contextProvider.get(), shoppingListPreferencesProvider.get());
  }

  public static ShoppingListRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ShoppingListPreferences> shoppingListPreferencesProvider) {
    return new ShoppingListRepositoryImpl_Factory(contextProvider, shoppingListPreferencesProvider);
  }

  public static ShoppingListRepositoryImpl newShoppingListRepositoryImpl(Context context,
      ShoppingListPreferences shoppingListPreferences) {
    return new ShoppingListRepositoryImpl(context, shoppingListPreferences);
  }
}
