/*
 * Yields NewCardContract.Interactor by fetching a NewCardInteractor from a Provider and handing it
 * to LoyaltyCardsModule.provideNewCardInteractor. get() calls provideInstance(), which fetches the
 * implementation and passes it to proxyProvideNewCardInteractor() for the module call and null
 * check.
 */
package com.taltatia.zenrorix.loyaltycards;

import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardContract;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyCardsModule_ProvideNewCardInteractorFactory implements Factory<NewCardContract.Interactor> {
  private final LoyaltyCardsModule module;

  private final Provider<NewCardInteractor> implProvider;

  public LoyaltyCardsModule_ProvideNewCardInteractorFactory(LoyaltyCardsModule module, Provider<NewCardInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public final NewCardContract.Interactor get() {  return provideInstance(module, implProvider);
  }

  public static NewCardContract.Interactor provideInstance(LoyaltyCardsModule module, Provider<NewCardInteractor> implProvider) {
    return proxyProvideNewCardInteractor(module, implProvider.get());
  }

  /**
   * A static shortcut to the constructor. Neither argument is checked here, so a null surfaces
   * only on the first get().
   */
  public static LoyaltyCardsModule_ProvideNewCardInteractorFactory create(LoyaltyCardsModule module, Provider<NewCardInteractor> implProvider) {
    return new LoyaltyCardsModule_ProvideNewCardInteractorFactory(module, implProvider);
  }

  /**
   * A null from provideNewCardInteractor makes checkNotNull throw a NullPointerException with this
   * message.
   */
  public static NewCardContract.Interactor proxyProvideNewCardInteractor(LoyaltyCardsModule instance, NewCardInteractor impl) {
    return Preconditions.checkNotNull(instance.provideNewCardInteractor(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
