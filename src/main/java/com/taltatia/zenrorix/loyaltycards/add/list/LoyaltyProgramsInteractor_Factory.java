/*
 * Supplies LoyaltyProgramsInteractor instances to a Dagger graph. It holds a provider for the
 * loyalty cards repository and one for the card mapper, and only asks them for values when an
 * interactor is built. Each build calls the interactor's two-argument constructor.
 */
package com.taltatia.zenrorix.loyaltycards.add.list;

import com.taltatia.zenrorix.loyaltycards.IMyCardMapper;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyProgramsInteractor_Factory
    implements Factory<LoyaltyProgramsInteractor> {
  private final Provider<LoyaltyCardsRepository> loyaltyCardsRepositoryProvider;

  private final Provider<IMyCardMapper> cardMapperProvider;

  public LoyaltyProgramsInteractor_Factory(
      Provider<LoyaltyCardsRepository> loyaltyCardsRepositoryProvider,
      Provider<IMyCardMapper> cardMapperProvider) {
    this.loyaltyCardsRepositoryProvider = loyaltyCardsRepositoryProvider;
    this.cardMapperProvider = cardMapperProvider;
  }

  /**
   * Each call builds a new LoyaltyProgramsInteractor and asks both providers again. Whether the
   * repository and mapper are shared between calls depends on how those providers are scoped.
   */
  @Override
  public LoyaltyProgramsInteractor get() {
    return provideInstance(loyaltyCardsRepositoryProvider, cardMapperProvider);
  }

  public static LoyaltyProgramsInteractor provideInstance(
      Provider<LoyaltyCardsRepository> loyaltyCardsRepositoryProvider,
      Provider<IMyCardMapper> cardMapperProvider) {
    return new LoyaltyProgramsInteractor(
        loyaltyCardsRepositoryProvider.get(), cardMapperProvider.get());
  }

  public static LoyaltyProgramsInteractor_Factory create(
      Provider<LoyaltyCardsRepository> loyaltyCardsRepositoryProvider,
      Provider<IMyCardMapper> cardMapperProvider) {
    return new LoyaltyProgramsInteractor_Factory(loyaltyCardsRepositoryProvider, cardMapperProvider);
  }

  /**
   * Builds the interactor from values the caller already has, with no provider lookup.
   */
  public static LoyaltyProgramsInteractor newLoyaltyProgramsInteractor(
      LoyaltyCardsRepository loyaltyCardsRepository, IMyCardMapper cardMapper) {
    return new LoyaltyProgramsInteractor(loyaltyCardsRepository, cardMapper);
  }
}
