/*
 * Yields MyCardDetailContract.Interactor instances by pulling a MyCardDetailInteractor from a
 * Provider and running it through LoyaltyCardsModule.provideMyCardDetailInteractor. get() forwards
 * to provideInstance(), which fetches the implementation and passes it to
 * proxyProvideMyCardDetailInteractor() for the module call and null check.
 */
package com.taltatia.zenrorix.loyaltycards;

import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyCardsModule_ProvideMyCardDetailInteractorFactory implements Factory<MyCardDetailContract.Interactor> {
  private final LoyaltyCardsModule module;

  /**
   * Queried on every get() with no caching here. Its own scope decides whether repeated requests
   * share an interactor.
   */
  private final Provider<MyCardDetailInteractor> implProvider;

  public LoyaltyCardsModule_ProvideMyCardDetailInteractorFactory(LoyaltyCardsModule module, Provider<MyCardDetailInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public final MyCardDetailContract.Interactor get() {  return provideInstance(module, implProvider);
  }

  public static MyCardDetailContract.Interactor provideInstance(LoyaltyCardsModule module, Provider<MyCardDetailInteractor> implProvider) {
    return proxyProvideMyCardDetailInteractor(module, implProvider.get());
  }

  public static LoyaltyCardsModule_ProvideMyCardDetailInteractorFactory create(LoyaltyCardsModule module, Provider<MyCardDetailInteractor> implProvider) {
    return new LoyaltyCardsModule_ProvideMyCardDetailInteractorFactory(module, implProvider);
  }

  /**
   * The module method receives the concrete interactor. checkNotNull turns a null return into a
   * NullPointerException with the message below.
   */
  public static MyCardDetailContract.Interactor proxyProvideMyCardDetailInteractor(LoyaltyCardsModule instance, MyCardDetailInteractor impl) {
    return Preconditions.checkNotNull(instance.provideMyCardDetailInteractor(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
