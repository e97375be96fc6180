/*
 * Builds MyCardsInteractor for Dagger from a LoyaltyCardsRepository provider. It shares the
 * interactor's package because the interactor's constructor is package-private. get creates a new
 * interactor on every call, create wraps a provider, and newMyCardsInteractor builds one from a
 * repository already in hand.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards;

import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardsInteractor_Factory implements Factory<MyCardsInteractor> {
  private final Provider<LoyaltyCardsRepository> repositoryProvider;

  public MyCardsInteractor_Factory(Provider<LoyaltyCardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyCardsInteractor get() {
    return provideInstance(repositoryProvider);
  }

  public static MyCardsInteractor provideInstance(
      Provider<LoyaltyCardsRepository> repositoryProvider) {
    // The repository is pulled from the provider at each construction, not cached.
    return new MyCardsInteractor(repositoryProvider.get());
  }

  public static MyCardsInteractor_Factory create(
      Provider<LoyaltyCardsRepository> repositoryProvider) {
    return new MyCardsInteractor_Factory(repositoryProvider);
  }

  public static MyCardsInteractor newMyCardsInteractor(LoyaltyCardsRepository repository) {
    return new MyCardsInteractor(repository);
  }
}
