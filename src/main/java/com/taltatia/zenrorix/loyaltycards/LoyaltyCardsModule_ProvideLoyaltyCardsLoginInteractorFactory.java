/*
 * Produces LoyaltyCardsLoginContract.Interactor values. It fetches a LoyaltyCardsLoginInteractor
 * from a Provider and passes it to LoyaltyCardsModule.provideLoyaltyCardsLoginInteractor. get()
 * runs through provideInstance() and then proxyProvideLoyaltyCardsLoginInteractor(), which
 * enforces a non-null result. create() is a static shortcut to the constructor.
 */
package com.taltatia.zenrorix.loyaltycards;

import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginContract;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyCardsModule_ProvideLoyaltyCardsLoginInteractorFactory implements Factory<LoyaltyCardsLoginContract.Interactor> {
  private final LoyaltyCardsModule module;

  private final Provider<LoyaltyCardsLoginInteractor> implProvider;

  /**
   * Both arguments are stored as given, with no check. A null module or provider surfaces as a
   * NullPointerException on the first get(), not here.
   */
  public LoyaltyCardsModule_ProvideLoyaltyCardsLoginInteractorFactory(LoyaltyCardsModule module, Provider<LoyaltyCardsLoginInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public final LoyaltyCardsLoginContract.Interactor get() {  return provideInstance(module, implProvider);
  }

  public static LoyaltyCardsLoginContract.Interactor provideInstance(LoyaltyCardsModule module, Provider<LoyaltyCardsLoginInteractor> implProvider) {
    return proxyProvideLoyaltyCardsLoginInteractor(module, implProvider.get());
  }

  public static LoyaltyCardsModule_ProvideLoyaltyCardsLoginInteractorFactory create(LoyaltyCardsModule module, Provider<LoyaltyCardsLoginInteractor> implProvider) {
    return new LoyaltyCardsModule_ProvideLoyaltyCardsLoginInteractorFactory(module, implProvider);
  }

  /**
   * Calls the module's provider method on the supplied interactor. If that method yields null,
   * checkNotNull throws a NullPointerException with the message below instead of returning null.
   */
  public static LoyaltyCardsLoginContract.Interactor proxyProvideLoyaltyCardsLoginInteractor(LoyaltyCardsModule instance, LoyaltyCardsLoginInteractor impl) {
    return Preconditions.checkNotNull(instance.provideLoyaltyCardsLoginInteractor(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
