/*
 * Builds EditMyCardInteractor instances for dependency injection. get takes the repository from
 * its provider and makes a new interactor each time, so nothing is cached here.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.edit;

import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMyCardInteractor_Factory implements Factory<EditMyCardInteractor> {
  private final Provider<LoyaltyCardsRepository> repositoryProvider;

  public EditMyCardInteractor_Factory(Provider<LoyaltyCardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditMyCardInteractor get() {
    // Each call asks the provider for the repository again and wraps it in a new interactor.
    return provideInstance(repositoryProvider);
  }

  public static EditMyCardInteractor provideInstance(
      Provider<LoyaltyCardsRepository> repositoryProvider) {
    return new EditMyCardInteractor(repositoryProvider.get());
  }

  public static EditMyCardInteractor_Factory create(
      Provider<LoyaltyCardsRepository> repositoryProvider) {
    return new EditMyCardInteractor_Factory(repositoryProvider);
  }

  /**
   * Builds an interactor directly, for callers that already hold a repository.
   */
  public static EditMyCardInteractor newEditMyCardInteractor(LoyaltyCardsRepository repository) {
    return new EditMyCardInteractor(repository);
  }
}
