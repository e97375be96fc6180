/*
 * Builds LoyaltyCardsRepositoryImpl for Dagger from three providers: the CognitoRepository, the
 * AppConfigApi and the Android Context. The factory made by create() keeps the providers. On each
 * get() it asks every provider once and passes the results to the constructor in that fixed order.
 * newLoyaltyCardsRepositoryImpl takes ready objects instead of providers.
 */
package com.taltatia.zenrorix.repository.loyalty_cards;

import android.content.Context;

import com.taltatia.zenrorix.api.AppConfigApi;
import com.taltatia.zenrorix.repository.login.CognitoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyCardsRepositoryImpl_Factory implements Factory<LoyaltyCardsRepositoryImpl> {
  private final Provider<CognitoRepository> cognitoRepositoryProvider;

  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<Context> contextProvider;

  public LoyaltyCardsRepositoryImpl_Factory(
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<AppConfigApi> appConfigApiProvider,
      Provider<Context> contextProvider) {
    this.cognitoRepositoryProvider = cognitoRepositoryProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final LoyaltyCardsRepositoryImpl get() {
    // Each call makes a new repository; whether its dependencies are shared depends on how the
    // providers scope them.
    return provideInstance(cognitoRepositoryProvider, appConfigApiProvider, contextProvider);
  }

  public static LoyaltyCardsRepositoryImpl provideInstance(
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<AppConfigApi> appConfigApiProvider,
      Provider<Context> contextProvider) {
    // Java resolves these arguments left to right, so a provider that throws stops construction
    // before the later ones are asked.
    return new LoyaltyCardsRepositoryImpl(
        cognitoRepositoryProvider.get(), appConfigApiProvider.get(), contextProvider.get());
  }

  public static LoyaltyCardsRepositoryImpl_Factory create(
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<AppConfigApi> appConfigApiProvider,
      Provider<Context> contextProvider) {
    return new LoyaltyCardsRepositoryImpl_Factory(
        cognitoRepositoryProvider, appConfigApiProvider, contextProvider);
  }

  public static LoyaltyCardsRepositoryImpl newLoyaltyCardsRepositoryImpl(
      CognitoRepository cognitoRepository, AppConfigApi appConfigApi, Context context) {
    return new LoyaltyCardsRepositoryImpl(cognitoRepository, appConfigApi, context);
  }
}
