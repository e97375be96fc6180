/*
 * Dagger members injector for StoresLoader: it keeps a Provider for StoreHelper and one for
 * UrlBuilderFactory, and injectMembers takes a value from each and writes it into the loader's
 * package-visible fields through the static setters.
 */
package com.taltatia.zenrorix.network.stores;

import com.taltatia.common.network.UrlBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoresLoader_MembersInjector implements MembersInjector<StoresLoader> {
  private final Provider<StoreHelper> mStoreHelperProvider;

  private final Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider;

  public StoresLoader_MembersInjector(
      Provider<StoreHelper> mStoreHelperProvider,
      Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider) {
    this.mStoreHelperProvider = mStoreHelperProvider;
    this.mUrlBuilderFactoryProvider = mUrlBuilderFactoryProvider;
  }

  /**
   * Factory the component uses; it passes both providers on unchanged.
   */
  public static MembersInjector<StoresLoader> create(
      Provider<StoreHelper> mStoreHelperProvider,
      Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider) {
    return new StoresLoader_MembersInjector(mStoreHelperProvider, mUrlBuilderFactoryProvider);
  }

  @Override
  public void injectMembers(StoresLoader instance) {
    injectMStoreHelper(instance, mStoreHelperProvider.get());
    injectMUrlBuilderFactory(instance, mUrlBuilderFactoryProvider.get());
  }

  /**
   * Static setters let generated component code assign one field directly, without an injector
   * instance.
   */
  public static void injectMStoreHelper(StoresLoader instance, StoreHelper mStoreHelper) {
    instance.mStoreHelper = mStoreHelper;
  }

  public static void injectMUrlBuilderFactory(StoresLoader instance, UrlBuilderFactory mUrlBuilderFactory) {
    instance.mUrlBuilderFactory = mUrlBuilderFactory;
  }
}
