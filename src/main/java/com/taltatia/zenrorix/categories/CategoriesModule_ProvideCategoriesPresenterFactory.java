/*
 * Supplies Categories.Presenter to Dagger by taking a CategoriesPresenter from its provider and
 * routing it through the module's provideCategoriesPresenter method. Every get call resolves the
 * provider again and rejects a null result.
 */
package com.taltatia.zenrorix.categories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoriesModule_ProvideCategoriesPresenterFactory implements Factory<Categories.Presenter> {
  private final CategoriesModule module;

  private final Provider<CategoriesPresenter> implProvider;

  public CategoriesModule_ProvideCategoriesPresenterFactory(CategoriesModule module,
      Provider<CategoriesPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Categories.Presenter get() {
    return provideInstance(module, implProvider);
  }

  public static Categories.Presenter provideInstance(CategoriesModule module,
      Provider<CategoriesPresenter> implProvider) {
    return proxyProvideCategoriesPresenter(module, implProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesPresenterFactory create(CategoriesModule module,
      Provider<CategoriesPresenter> implProvider) {
    return new CategoriesModule_ProvideCategoriesPresenterFactory(module, implProvider);
  }

  public static Categories.Presenter proxyProvideCategoriesPresenter(CategoriesModule instance,
      CategoriesPresenter categoriesPresenter) {
    // A null from provideCategoriesPresenter raises NullPointerException with this message, so the
    // view never receives a null presenter.
    return Preconditions.checkNotNull(instance.provideCategoriesPresenter(categoriesPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
