/*
 * Builds FavoritesAdapter instances for Dagger. The two card binders go to the constructor, and
 * apptimizeProvider is then set through FavoritesAdapter_MembersInjector, so an adapter returned
 * by get has all three dependencies. create only wraps the three providers, and each get call
 * builds a new adapter from one value of each provider.
 */
package com.taltatia.zenrorix.favorites.view;

import com.taltatia.common.cards.BrochureCardBinder;
import com.taltatia.common.cards.CardLocationInfoBinder;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesAdapter_Factory implements Factory<FavoritesAdapter> {
  private final Provider<BrochureCardBinder> brochureCardBinderProvider;

  private final Provider<CardLocationInfoBinder> cardLocationInfoBinderProvider;

  private final Provider<ZenrorixApptimizeProvider> apptimizeProvider;

  public FavoritesAdapter_Factory(
      Provider<BrochureCardBinder> brochureCardBinderProvider,
      Provider<CardLocationInfoBinder> cardLocationInfoBinderProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    this.brochureCardBinderProvider = brochureCardBinderProvider;
    this.cardLocationInfoBinderProvider = cardLocationInfoBinderProvider;
    this.apptimizeProvider = apptimizeProvider;
  }

  @Override
  public FavoritesAdapter get() {
    return provideInstance(
        brochureCardBinderProvider, cardLocationInfoBinderProvider, apptimizeProvider);
  }

  public static FavoritesAdapter provideInstance(
      Provider<BrochureCardBinder> brochureCardBinderProvider,
      Provider<CardLocationInfoBinder> cardLocationInfoBinderProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    FavoritesAdapter instance = new FavoritesAdapter(
        brochureCardBinderProvider.get(),
        cardLocationInfoBinderProvider.get());
    FavoritesAdapter_MembersInjector.injectApptimizeProvider(instance, apptimizeProvider.get());
    return instance;
  }

  public static FavoritesAdapter_Factory create(
      Provider<BrochureCardBinder> brochureCardBinderProvider,
      Provider<CardLocationInfoBinder> cardLocationInfoBinderProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    return new FavoritesAdapter_Factory(
        brochureCardBinderProvider, cardLocationInfoBinderProvider, apptimizeProvider);
  }

  /**
   * Builds an adapter through the constructor only, so apptimizeProvider stays null until it is
   * injected separately. Favourite rows cannot be created before that, because onCreateViewHolder
   * reads it.
   */
  public static FavoritesAdapter newFavoritesAdapter(BrochureCardBinder brochureCardBinder,
      CardLocationInfoBinder cardLocationInfoBinder) {
    return new FavoritesAdapter(brochureCardBinder, cardLocationInfoBinder);
  }
}
