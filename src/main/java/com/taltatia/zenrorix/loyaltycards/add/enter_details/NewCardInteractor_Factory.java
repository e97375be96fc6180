/*
 * Builds NewCardInteractor for Dagger: each get() pulls a repository and a card mapper from the
 * two providers and passes them to the package-private constructor, so every call yields a new
 * interactor.
 */
package com.taltatia.zenrorix.loyaltycards.add.enter_details;

import com.taltatia.zenrorix.loyaltycards.IMyCardMapper;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCardInteractor_Factory implements Factory<NewCardInteractor> {
  private final Provider<LoyaltyCardsRepository> repositoryProvider;

  private final Provider<IMyCardMapper> cardMapperProvider;

  public NewCardInteractor_Factory(Provider<LoyaltyCardsRepository> repositoryProvider,
      Provider<IMyCardMapper> cardMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cardMapperProvider = cardMapperProvider;
  }

  @Override
  public NewCardInteractor get() {
    return provideInstance(repositoryProvider, cardMapperProvider);
  }

  /**
   * Resolves both providers at the moment of the call, in constructor order; nothing is cached
   * here.
   */
  public static NewCardInteractor provideInstance(
      Provider<LoyaltyCardsRepository> repositoryProvider,
      Provider<IMyCardMapper> cardMapperProvider) {
    return new NewCardInteractor(repositoryProvider.get(), cardMapperProvider.get());
  }

  public static NewCardInteractor_Factory create(
      Provider<LoyaltyCardsRepository> repositoryProvider,
      Provider<IMyCardMapper> cardMapperProvider) {
    return new NewCardInteractor_Factory(repositoryProvider, cardMapperProvider);
  }

  /**
   * Constructs the interactor from instances already in hand, without going through providers.
   */
  public static NewCardInteractor newNewCardInteractor(LoyaltyCardsRepository repository,
      IMyCardMapper cardMapper) {
    return new NewCardInteractor(repository, cardMapper);
  }
}
