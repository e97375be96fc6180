/*
 * Builds MyCardInteractor instances from a provider of LoyaltyCardsRepository. get() resolves the
 * repository and constructs a new interactor on every call. create wraps a provider in a factory,
 * and newMyCardInteractor builds the interactor from a repository that is already resolved.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.detail;

import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardInteractor_Factory implements Factory<MyCardInteractor> {
  private final Provider<LoyaltyCardsRepository> loyaltyCardsRepositoryProvider;

  public MyCardInteractor_Factory(Provider<LoyaltyCardsRepository> loyaltyCardsRepositoryProvider) {
    this.loyaltyCardsRepositoryProvider = loyaltyCardsRepositoryProvider;
  }

  @Override
  public MyCardInteractor get() {
    return provideInstance(loyaltyCardsRepositoryProvider);
  }

  public static MyCardInteractor provideInstance(
      Provider<LoyaltyCardsRepository> loyaltyCardsRepositoryProvider) {
    return new MyCardInteractor(loyaltyCardsRepositoryProvider.get());
  }

  public static MyCardInteractor_Factory create(
      Provider<LoyaltyCardsRepository> loyaltyCardsRepositoryProvider) {
    return new MyCardInteractor_Factory(loyaltyCardsRepositoryProvider);
  }

  public static MyCardInteractor newMyCardInteractor(
      LoyaltyCardsRepository loyaltyCardsRepository) {
    return new MyCardInteractor(loyaltyCardsRepository);
  }
}
