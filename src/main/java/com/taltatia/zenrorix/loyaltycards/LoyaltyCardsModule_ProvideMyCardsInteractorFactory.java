/*
 * Supplies MyCardsContract.Interactor by fetching a MyCardsInteractor from a Provider and passing
 * it through LoyaltyCardsModule.provideMyCardsInteractor. Control flows get() to provideInstance()
 * to proxyProvideMyCardsInteractor(). The static methods let callers do the same work without
 * holding a factory instance.
 */
package com.taltatia.zenrorix.loyaltycards;

import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyCardsModule_ProvideMyCardsInteractorFactory implements Factory<MyCardsContract.Interactor> {
  private final LoyaltyCardsModule module;

  /**
   * Consulted on every get(). The constructor accepts it without checking, so a null provider only
   * fails once provideInstance calls it.
   */
  private final Provider<MyCardsInteractor> myCardsInteractorProvider;

  public LoyaltyCardsModule_ProvideMyCardsInteractorFactory(LoyaltyCardsModule module, Provider<MyCardsInteractor> myCardsInteractorProvider) {
    this.module = module;
    this.myCardsInteractorProvider = myCardsInteractorProvider;
  }

  @Override
  public final MyCardsContract.Interactor get() {  return provideInstance(module, myCardsInteractorProvider);
  }

  /**
   * The interactor is fetched first. Any exception from the provider propagates before the module
   * method runs.
   */
  public static MyCardsContract.Interactor provideInstance(LoyaltyCardsModule module, Provider<MyCardsInteractor> myCardsInteractorProvider) {
    return proxyProvideMyCardsInteractor(module, myCardsInteractorProvider.get());
  }

  public static LoyaltyCardsModule_ProvideMyCardsInteractorFactory create(LoyaltyCardsModule module, Provider<MyCardsInteractor> myCardsInteractorProvider) {
    return new LoyaltyCardsModule_ProvideMyCardsInteractorFactory(module, myCardsInteractorProvider);
  }

  /**
   * The module receives the concrete interactor. A null return is turned into a
   * NullPointerException with this message.
   */
  public static MyCardsContract.Interactor proxyProvideMyCardsInteractor(LoyaltyCardsModule instance, MyCardsInteractor myCardsInteractor) {
    return Preconditions.checkNotNull(instance.provideMyCardsInteractor(myCardsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
