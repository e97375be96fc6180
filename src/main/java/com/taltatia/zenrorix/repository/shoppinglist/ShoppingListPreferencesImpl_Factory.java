/*
 * Builds ShoppingListPreferencesImpl instances for Dagger from an Android Context and a
 * SchedulersProvider. get() forwards both stored providers to provideInstance, which resolves them
 * and calls the constructor. create builds the factory from providers, and
 * newShoppingListPreferencesImpl accepts values that are already resolved.
 */
package com.taltatia.zenrorix.repository.shoppinglist;

import android.content.Context;

import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListPreferencesImpl_Factory
    implements Factory<ShoppingListPreferencesImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Holds a Provider of SchedulersProvider, and its get() is called only inside provideInstance.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public ShoppingListPreferencesImpl_Factory(Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ShoppingListPreferencesImpl get() {
    return provideInstance(contextProvider, schedulersProvider);
  }

  public static ShoppingListPreferencesImpl provideInstance(Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Context is resolved before SchedulersProvider because Java evaluates arguments left to
    // right, and every call yields a new ShoppingListPreferencesImpl.
    return new ShoppingListPreferencesImpl(contextProvider.get(), schedulersProvider.get());
  }

  public static ShoppingListPreferencesImpl_Factory create(Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ShoppingListPreferencesImpl_Factory(contextProvider, schedulersProvider);
  }

  public static ShoppingListPreferencesImpl newShoppingListPreferencesImpl(Context context,
      SchedulersProvider schedulersProvider) {
    return new ShoppingListPreferencesImpl(context, schedulersProvider);
  }
}
