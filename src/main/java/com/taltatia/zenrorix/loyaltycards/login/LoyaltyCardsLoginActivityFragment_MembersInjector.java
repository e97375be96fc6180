/*
 * Sets the presenter field of LoyaltyCardsLoginActivityFragment from a presenter provider. Each
 * injection asks the provider once.
 */
package com.taltatia.zenrorix.loyaltycards.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyCardsLoginActivityFragment_MembersInjector
    implements MembersInjector<LoyaltyCardsLoginActivityFragment> {
  private final Provider<LoyaltyCardsLoginContract.Presenter> presenterProvider;

  public LoyaltyCardsLoginActivityFragment_MembersInjector(
      Provider<LoyaltyCardsLoginContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoyaltyCardsLoginActivityFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<LoyaltyCardsLoginActivityFragment> create(
      Provider<LoyaltyCardsLoginContract.Presenter> presenterProvider) {
    return new LoyaltyCardsLoginActivityFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      LoyaltyCardsLoginActivityFragment instance,
      LoyaltyCardsLoginContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
