/*
 * Supplies LoyaltyCardsLoginInteractor instances that wrap a Login.Interactor from the graph. The
 * wrapped interactor is resolved only when an instance is built.
 */
package com.taltatia.zenrorix.loyaltycards.login;

import com.taltatia.zenrorix.login.Login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyCardsLoginInteractor_Factory
    implements Factory<LoyaltyCardsLoginInteractor> {
  private final Provider<Login.Interactor> loginInteractorProvider;

  public LoyaltyCardsLoginInteractor_Factory(Provider<Login.Interactor> loginInteractorProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
  }

  /**
   * Each call constructs a new LoyaltyCardsLoginInteractor. Whether the wrapped Login.Interactor
   * is shared depends on its provider's scope.
   */
  @Override
  public LoyaltyCardsLoginInteractor get() {
    return provideInstance(loginInteractorProvider);
  }

  public static LoyaltyCardsLoginInteractor provideInstance(
      Provider<Login.Interactor> loginInteractorProvider) {
    return new LoyaltyCardsLoginInteractor(loginInteractorProvider.get());
  }

  public static LoyaltyCardsLoginInteractor_Factory create(
      Provider<Login.Interactor> loginInteractorProvider) {
    return new LoyaltyCardsLoginInteractor_Factory(loginInteractorProvider);
  }

  /**
   * Builds the interactor from a Login.Interactor the caller already holds, with no provider
   * lookup.
   */
  public static LoyaltyCardsLoginInteractor newLoyaltyCardsLoginInteractor(
      Login.Interactor loginInteractor) {
    return new LoyaltyCardsLoginInteractor(loginInteractor);
  }
}
