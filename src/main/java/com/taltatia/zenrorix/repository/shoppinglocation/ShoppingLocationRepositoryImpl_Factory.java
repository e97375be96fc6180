/*
 * Builds ShoppingLocationRepositoryImpl instances for Dagger from a MallsAndStoresApi and a
 * MallDetailsApi. get() passes the two stored providers to provideInstance, which resolves them
 * and calls the package-private constructor, reachable because the factory shares its package.
 * create and newShoppingLocationRepositoryImpl build from providers or from APIs that are already
 * resolved.
 */
package com.taltatia.zenrorix.repository.shoppinglocation;

import com.taltatia.zenrorix.api.mall_details.MallDetailsApi;
import com.taltatia.zenrorix.api.malls_and_stores.MallsAndStoresApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingLocationRepositoryImpl_Factory
    implements Factory<ShoppingLocationRepositoryImpl> {
  private final Provider<MallsAndStoresApi> mallsAndStoresApiProvider;

  private final Provider<MallDetailsApi> mallDetailsApiProvider;

  public ShoppingLocationRepositoryImpl_Factory(Provider<MallsAndStoresApi> mallsAndStoresApiProvider,
      Provider<MallDetailsApi> mallDetailsApiProvider) {
    this.mallsAndStoresApiProvider = mallsAndStoresApiProvider;
    this.mallDetailsApiProvider = mallDetailsApiProvider;
  }

  @Override
  public ShoppingLocationRepositoryImpl get() {
    return provideInstance(mallsAndStoresApiProvider, mallDetailsApiProvider);
  }

  public static ShoppingLocationRepositoryImpl provideInstance(
      Provider<MallsAndStoresApi> mallsAndStoresApiProvider,
      Provider<MallDetailsApi> mallDetailsApiProvider) {
    // Resolves MallsAndStoresApi first, matching the constructor's parameter order, and returns a
    // new repository on every call.
    return new ShoppingLocationRepositoryImpl(mallsAndStoresApiProvider.get(), mallDetailsApiProvider.get());
  }

  public static ShoppingLocationRepositoryImpl_Factory create(
      Provider<MallsAndStoresApi> mallsAndStoresApiProvider,
      Provider<MallDetailsApi> mallDetailsApiProvider) {
    // Only stores the providers, and nothing is resolved until get() runs.
    return new ShoppingLocationRepositoryImpl_Factory(mallsAndStoresApiProvider, mallDetailsApiProvider);
  }

  public static ShoppingLocationRepositoryImpl newShoppingLocationRepositoryImpl(
      MallsAndStoresApi mallsAndStoresApi, MallDetailsApi mallDetailsApi) {
    return new ShoppingLocationRepositoryImpl(mallsAndStoresApi, mallDetailsApi);
  }
}
