/*
 * Supplies NewCardContract.Presenter by taking a NewCardPresenter from a Provider and passing it
 * through LoyaltyCardsModule.provideNewCardPresenter. Control goes from get() through
 * provideInstance() to proxyProvideNewCardPresenter(), which rejects a null result.
 */
package com.taltatia.zenrorix.loyaltycards;

import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardContract;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyCardsModule_ProvideNewCardPresenterFactory implements Factory<NewCardContract.Presenter> {
  private final LoyaltyCardsModule module;

  private final Provider<NewCardPresenter> implProvider;

  public LoyaltyCardsModule_ProvideNewCardPresenterFactory(LoyaltyCardsModule module, Provider<NewCardPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Every call repeats the provider lookup and the module call. No presenter is cached in this
   * factory.
   */
  @Override
  public final NewCardContract.Presenter get() {  return provideInstance(module, implProvider);
  }

  public static NewCardContract.Presenter provideInstance(LoyaltyCardsModule module, Provider<NewCardPresenter> implProvider) {
    return proxyProvideNewCardPresenter(module, implProvider.get());
  }

  public static LoyaltyCardsModule_ProvideNewCardPresenterFactory create(LoyaltyCardsModule module, Provider<NewCardPresenter> implProvider) {
    return new LoyaltyCardsModule_ProvideNewCardPresenterFactory(module, implProvider);
  }

  /**
   * checkNotNull converts a null return from the module method into a NullPointerException with
   * the message below.
   */
  public static NewCardContract.Presenter proxyProvideNewCardPresenter(LoyaltyCardsModule instance, NewCardPresenter impl) {
    return Preconditions.checkNotNull(instance.provideNewCardPresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
