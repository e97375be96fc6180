/*
 * Turns an EditMyCardPresenter from a Provider into the EditMyCardContract.Presenter interface by
 * routing it through LoyaltyCardsModule.provideEditMyCardPresenter. get() delegates to the static
 * provideInstance(), which fetches the presenter and hands it to proxyProvideEditMyCardPresenter()
 * for the module call and null check.
 */
package com.taltatia.zenrorix.loyaltycards;

import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyCardsModule_ProvideEditMyCardPresenterFactory implements Factory<EditMyCardContract.Presenter> {
  private final LoyaltyCardsModule module;

  /**
   * Asked once on every get(). The constructor stores it without a null check, so a null provider
   * only fails later, inside provideInstance.
   */
  private final Provider<EditMyCardPresenter> implProvider;

  public LoyaltyCardsModule_ProvideEditMyCardPresenterFactory(LoyaltyCardsModule module, Provider<EditMyCardPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public final EditMyCardContract.Presenter get() {  return provideInstance(module, implProvider);
  }

  public static EditMyCardContract.Presenter provideInstance(LoyaltyCardsModule module, Provider<EditMyCardPresenter> implProvider) {
    return proxyProvideEditMyCardPresenter(module, implProvider.get());
  }

  public static LoyaltyCardsModule_ProvideEditMyCardPresenterFactory create(LoyaltyCardsModule module, Provider<EditMyCardPresenter> implProvider) {
    return new LoyaltyCardsModule_ProvideEditMyCardPresenterFactory(module, implProvider);
  }

  /**
   * A null result from provideEditMyCardPresenter is turned into a NullPointerException carrying
   * the message below.
   */
  public static EditMyCardContract.Presenter proxyProvideEditMyCardPresenter(LoyaltyCardsModule instance, EditMyCardPresenter impl) {
    return Preconditions.checkNotNull(instance.provideEditMyCardPresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
