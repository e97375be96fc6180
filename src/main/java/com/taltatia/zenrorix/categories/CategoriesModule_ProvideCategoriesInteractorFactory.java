/*
 * Supplies Categories.Interactor to Dagger by getting a CategoriesInteractor from its provider and
 * passing it through the module's provideCategoriesInteractor binding. Each get call asks the
 * provider again, and the result is checked for null before it is returned.
 */
package com.taltatia.zenrorix.categories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoriesModule_ProvideCategoriesInteractorFactory implements Factory<Categories.Interactor> {
  private final CategoriesModule module;

  private final Provider<CategoriesInteractor> implProvider;

  public CategoriesModule_ProvideCategoriesInteractorFactory(CategoriesModule module,
      Provider<CategoriesInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Categories.Interactor get() {
    return provideInstance(module, implProvider);
  }

  public static Categories.Interactor provideInstance(CategoriesModule module,
      Provider<CategoriesInteractor> implProvider) {
    return proxyProvideCategoriesInteractor(module, implProvider.get());
  }

  public static CategoriesModule_ProvideCategoriesInteractorFactory create(
      CategoriesModule module, Provider<CategoriesInteractor> implProvider) {
    return new CategoriesModule_ProvideCategoriesInteractorFactory(module, implProvider);
  }

  public static Categories.Interactor proxyProvideCategoriesInteractor(CategoriesModule instance,
      CategoriesInteractor categoriesInteractor) {
    // If the module method returns null, this throws NullPointerException with the given message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.provideCategoriesInteractor(categoriesInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
