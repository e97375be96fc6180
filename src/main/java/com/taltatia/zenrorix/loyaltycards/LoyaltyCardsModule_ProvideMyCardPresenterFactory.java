/*
 * Produces MyCardContract.Presenter values by taking a MyCardPresenter from a Provider and passing
 * it to LoyaltyCardsModule.provideMyCardPresenter. get() delegates to static provideInstance(),
 * which fetches the presenter and calls proxyProvideMyCardPresenter() to invoke the module and
 * reject null.
 */
package com.taltatia.zenrorix.loyaltycards;

import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyCardsModule_ProvideMyCardPresenterFactory implements Factory<MyCardContract.Presenter> {
  private final LoyaltyCardsModule module;

  private final Provider<MyCardPresenter> implProvider;

  public LoyaltyCardsModule_ProvideMyCardPresenterFactory(LoyaltyCardsModule module, Provider<MyCardPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * No caching happens here. Whether two get() calls return the same presenter depends on
   * implProvider's scoping.
   */
  @Override
  public final MyCardContract.Presenter get() {  return provideInstance(module, implProvider);
  }

  public static MyCardContract.Presenter provideInstance(LoyaltyCardsModule module, Provider<MyCardPresenter> implProvider) {
    return proxyProvideMyCardPresenter(module, implProvider.get());
  }

  public static LoyaltyCardsModule_ProvideMyCardPresenterFactory create(LoyaltyCardsModule module, Provider<MyCardPresenter> implProvider) {
    return new LoyaltyCardsModule_ProvideMyCardPresenterFactory(module, implProvider);
  }

  /**
   * A null from the module method makes checkNotNull throw a NullPointerException with this
   * message.
   */
  public static MyCardContract.Presenter proxyProvideMyCardPresenter(LoyaltyCardsModule instance, MyCardPresenter impl) {
    return Preconditions.checkNotNull(instance.provideMyCardPresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
