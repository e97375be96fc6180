/*
 * Provides LoyaltyCardsLoginContract.Presenter by fetching a LoyaltyCardsLoginPresenter from a
 * Provider and passing it through LoyaltyCardsModule.provideLoyaltyCardsLoginPresenter. Control
 * goes from get() to provideInstance() to proxyProvideLoyaltyCardsLoginPresenter(). The last two
 * are static, so they can be used without a factory instance.
 */
package com.taltatia.zenrorix.loyaltycards;

import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginContract;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyCardsModule_ProvideLoyaltyCardsLoginPresenterFactory implements Factory<LoyaltyCardsLoginContract.Presenter> {
  private final LoyaltyCardsModule module;

  private final Provider<LoyaltyCardsLoginPresenter> implProvider;

  public LoyaltyCardsModule_ProvideLoyaltyCardsLoginPresenterFactory(LoyaltyCardsModule module, Provider<LoyaltyCardsLoginPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Nothing is cached between calls. Each get() fetches from implProvider again, so whether a
   * presenter is reused depends on that provider.
   */
  @Override
  public final LoyaltyCardsLoginContract.Presenter get() {  return provideInstance(module, implProvider);
  }

  public static LoyaltyCardsLoginContract.Presenter provideInstance(LoyaltyCardsModule module, Provider<LoyaltyCardsLoginPresenter> implProvider) {
    return proxyProvideLoyaltyCardsLoginPresenter(module, implProvider.get());
  }

  public static LoyaltyCardsModule_ProvideLoyaltyCardsLoginPresenterFactory create(LoyaltyCardsModule module, Provider<LoyaltyCardsLoginPresenter> implProvider) {
    return new LoyaltyCardsModule_ProvideLoyaltyCardsLoginPresenterFactory(module, implProvider);
  }

  /**
   * A null from provideLoyaltyCardsLoginPresenter makes checkNotNull throw a NullPointerException
   * with this message. A null presenter therefore never reaches the caller.
   */
  public static LoyaltyCardsLoginContract.Presenter proxyProvideLoyaltyCardsLoginPresenter(LoyaltyCardsModule instance, LoyaltyCardsLoginPresenter impl) {
    return Preconditions.checkNotNull(instance.provideLoyaltyCardsLoginPresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
