/*
 * Supplies MyCardDetailContract.Presenter by fetching a MyCardDetailPresenter from a Provider and
 * passing it to LoyaltyCardsModule.provideMyCardDetailPresenter. A request runs from get() through
 * provideInstance() to proxyProvideMyCardDetailPresenter(), and the static methods can be called
 * without creating the factory.
 */
package com.taltatia.zenrorix.loyaltycards;

import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyCardsModule_ProvideMyCardDetailPresenterFactory implements Factory<MyCardDetailContract.Presenter> {
  private final LoyaltyCardsModule module;

  private final Provider<MyCardDetailPresenter> implProvider;

  public LoyaltyCardsModule_ProvideMyCardDetailPresenterFactory(LoyaltyCardsModule module, Provider<MyCardDetailPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public final MyCardDetailContract.Presenter get() {  return provideInstance(module, implProvider);
  }

  /**
   * The presenter is fetched before the module is called. A failure inside implProvider.get()
   * therefore propagates before the module is reached.
   */
  public static MyCardDetailContract.Presenter provideInstance(LoyaltyCardsModule module, Provider<MyCardDetailPresenter> implProvider) {
    return proxyProvideMyCardDetailPresenter(module, implProvider.get());
  }

  public static LoyaltyCardsModule_ProvideMyCardDetailPresenterFactory create(LoyaltyCardsModule module, Provider<MyCardDetailPresenter> implProvider) {
    return new LoyaltyCardsModule_ProvideMyCardDetailPresenterFactory(module, implProvider);
  }

  /**
   * If provideMyCardDetailPresenter returns null, checkNotNull throws a NullPointerException with
   * this message rather than passing null on.
   */
  public static MyCardDetailContract.Presenter proxyProvideMyCardDetailPresenter(LoyaltyCardsModule instance, MyCardDetailPresenter impl) {
    return Preconditions.checkNotNull(instance.provideMyCardDetailPresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
