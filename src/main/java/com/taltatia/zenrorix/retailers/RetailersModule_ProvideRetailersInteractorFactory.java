/*
 * Dagger factory for the Retailers.Interactor binding. Each get resolves a RetailersInteractor
 * from implProvider, passes it to RetailersModule.provideRetailersInteractor and returns what that
 * module method returns.
 */
package com.taltatia.zenrorix.retailers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetailersModule_ProvideRetailersInteractorFactory implements Factory<Retailers.Interactor> {
  private final RetailersModule module;

  private final Provider<RetailersInteractor> implProvider;

  public RetailersModule_ProvideRetailersInteractorFactory(RetailersModule module,
      Provider<RetailersInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Retailers.Interactor get() {
    return provideInstance(module, implProvider);
  }

  public static Retailers.Interactor provideInstance(RetailersModule module,
      Provider<RetailersInteractor> implProvider) {
    // implProvider is asked once per get, before the module method runs.
    return proxyProvideRetailersInteractor(module, implProvider.get());
  }

  public static RetailersModule_ProvideRetailersInteractorFactory create(RetailersModule module,
      Provider<RetailersInteractor> implProvider) {
    return new RetailersModule_ProvideRetailersInteractorFactory(module, implProvider);
  }

  public static Retailers.Interactor proxyProvideRetailersInteractor(RetailersModule instance,
      RetailersInteractor impl) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so a caller of get never receives null.
    return Preconditions.checkNotNull(instance.provideRetailersInteractor(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
