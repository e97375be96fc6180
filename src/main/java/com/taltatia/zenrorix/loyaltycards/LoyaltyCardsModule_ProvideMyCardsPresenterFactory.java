/*
 * Provides MyCardsContract.Presenter by fetching a MyCardsPresenter from a Provider and running it
 * through LoyaltyCardsModule.provideMyCardsPresenter. A request goes from get() to
 * provideInstance() and on to proxyProvideMyCardsPresenter(), which applies the module method and
 * refuses a null result.
 */
package com.taltatia.zenrorix.loyaltycards;

import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyCardsModule_ProvideMyCardsPresenterFactory implements Factory<MyCardsContract.Presenter> {
  private final LoyaltyCardsModule module;

  private final Provider<MyCardsPresenter> myCardsPresenterProvider;

  public LoyaltyCardsModule_ProvideMyCardsPresenterFactory(LoyaltyCardsModule module, Provider<MyCardsPresenter> myCardsPresenterProvider) {
    this.module = module;
    this.myCardsPresenterProvider = myCardsPresenterProvider;
  }

  /**
   * Each call fetches from myCardsPresenterProvider again, so sharing of the presenter depends on
   * that provider, not on this factory.
   */
  @Override
  public final MyCardsContract.Presenter get() {  return provideInstance(module, myCardsPresenterProvider);
  }

  public static MyCardsContract.Presenter provideInstance(LoyaltyCardsModule module, Provider<MyCardsPresenter> myCardsPresenterProvider) {
    return proxyProvideMyCardsPresenter(module, myCardsPresenterProvider.get());
  }

  public static LoyaltyCardsModule_ProvideMyCardsPresenterFactory create(LoyaltyCardsModule module, Provider<MyCardsPresenter> myCardsPresenterProvider) {
    return new LoyaltyCardsModule_ProvideMyCardsPresenterFactory(module, myCardsPresenterProvider);
  }

  /**
   * If provideMyCardsPresenter returns null, checkNotNull throws a NullPointerException carrying
   * the message below instead of returning null.
   */
  public static MyCardsContract.Presenter proxyProvideMyCardsPresenter(LoyaltyCardsModule instance, MyCardsPresenter myCardsPresenter) {
    return Preconditions.checkNotNull(instance.provideMyCardsPresenter(myCardsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
