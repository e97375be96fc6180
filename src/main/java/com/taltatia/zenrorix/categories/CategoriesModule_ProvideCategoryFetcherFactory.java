/*
 * Supplies CategoryFetcher to Dagger by resolving a CategoryFetcherImpl and handing it to the
 * module's provideCategoryFetcher method. Each get resolves the implementation again and
 * null-checks the bound result.
 */
package com.taltatia.zenrorix.categories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoriesModule_ProvideCategoryFetcherFactory implements Factory<CategoryFetcher> {
  private final CategoriesModule module;

  private final Provider<CategoryFetcherImpl> implProvider;

  public CategoriesModule_ProvideCategoryFetcherFactory(CategoriesModule module,
      Provider<CategoryFetcherImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CategoryFetcher get() {
    return provideInstance(module, implProvider);
  }

  public static CategoryFetcher provideInstance(CategoriesModule module,
      Provider<CategoryFetcherImpl> implProvider) {
    return proxyProvideCategoryFetcher(module, implProvider.get());
  }

  public static CategoriesModule_ProvideCategoryFetcherFactory create(CategoriesModule module,
      Provider<CategoryFetcherImpl> implProvider) {
    return new CategoriesModule_ProvideCategoryFetcherFactory(module, implProvider);
  }

  public static CategoryFetcher proxyProvideCategoryFetcher(CategoriesModule instance,
      CategoryFetcherImpl categoryFetcherImpl) {
    // Throws NullPointerException with this message when the module method returns null, so
    // injection fails early.
    return Preconditions.checkNotNull(instance.provideCategoryFetcher(categoryFetcherImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
