/*
 * Builds MyCardDetailInteractor from a loyalty card repository provider and a card mapper
 * provider. get() and provideInstance resolve both providers and construct a new interactor on
 * every call. newMyCardDetailInteractor does the same from ready instances.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.detail;

import com.taltatia.zenrorix.loyaltycards.IMyCardMapper;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardDetailInteractor_Factory implements Factory<MyCardDetailInteractor> {
  private final Provider<LoyaltyCardsRepository> loyaltyCardsRepositoryProvider;

  private final Provider<IMyCardMapper> cardMapperProvider;

  public MyCardDetailInteractor_Factory(
      Provider<LoyaltyCardsRepository> loyaltyCardsRepositoryProvider,
      Provider<IMyCardMapper> cardMapperProvider) {
    this.loyaltyCardsRepositoryProvider = loyaltyCardsRepositoryProvider;
    this.cardMapperProvider = cardMapperProvider;
  }

  @Override
  public MyCardDetailInteractor get() {
    // No caching here: each call yields a new interactor.
    return provideInstance(loyaltyCardsRepositoryProvider, cardMapperProvider);
  }

  public static MyCardDetailInteractor provideInstance(
      Provider<LoyaltyCardsRepository> loyaltyCardsRepositoryProvider,
      Provider<IMyCardMapper> cardMapperProvider) {
    return new MyCardDetailInteractor(
        loyaltyCardsRepositoryProvider.get(), cardMapperProvider.get());
  }

  public static MyCardDetailInteractor_Factory create(
      Provider<LoyaltyCardsRepository> loyaltyCardsRepositoryProvider,
      Provider<IMyCardMapper> cardMapperProvider) {
    return new MyCardDetailInteractor_Factory(loyaltyCardsRepositoryProvider, cardMapperProvider);
  }

  /**
   * Skips the providers for callers that already hold a repository and a mapper.
   */
  public static MyCardDetailInteractor newMyCardDetailInteractor(
      LoyaltyCardsRepository loyaltyCardsRepository, IMyCardMapper cardMapper) {
    return new MyCardDetailInteractor(loyaltyCardsRepository, cardMapper);
  }
}
