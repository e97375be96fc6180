/*
 * Provides MyCardContract.Interactor by fetching a MyCardInteractor from a Provider and handing it
 * to LoyaltyCardsModule.provideMyCardInteractor. The call path is get() to provideInstance() to
 * proxyProvideMyCardInteractor(), and the last of these enforces a non-null result.
 */
package com.taltatia.zenrorix.loyaltycards;

import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyCardsModule_ProvideMyCardInteractorFactory implements Factory<MyCardContract.Interactor> {
  private final LoyaltyCardsModule module;

  private final Provider<MyCardInteractor> implProvider;

  public LoyaltyCardsModule_ProvideMyCardInteractorFactory(LoyaltyCardsModule module, Provider<MyCardInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public final MyCardContract.Interactor get() {  return provideInstance(module, implProvider);
  }

  /**
   * Each call fetches from implProvider again and runs the module method again. This factory keeps
   * no instance of its own.
   */
  public static MyCardContract.Interactor provideInstance(LoyaltyCardsModule module, Provider<MyCardInteractor> implProvider) {
    return proxyProvideMyCardInteractor(module, implProvider.get());
  }

  /**
   * A static shortcut to the constructor, storing the given module and provider unchecked.
   */
  public static LoyaltyCardsModule_ProvideMyCardInteractorFactory create(LoyaltyCardsModule module, Provider<MyCardInteractor> implProvider) {
    return new LoyaltyCardsModule_ProvideMyCardInteractorFactory(module, implProvider);
  }

  public static MyCardContract.Interactor proxyProvideMyCardInteractor(LoyaltyCardsModule instance, MyCardInteractor impl) {
    return Preconditions.checkNotNull(instance.provideMyCardInteractor(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
