/*
 * Builds BrochuresRecyclerAdapter instances for dependency injection from five providers: the
 * brochure card, favorite and location binders, the settings storage and the layout provider. get
 * forwards the stored providers to provideInstance, which reads each one once and passes the
 * values to the package-private constructor in that order. The static create builds a factory from
 * providers, while newBrochuresRecyclerAdapter takes ready instances and skips providers
 * altogether.
 */
package com.taltatia.zenrorix.brochures;

import com.taltatia.common.cards.BrochureCardBinder;
import com.taltatia.common.cards.CardLocationInfoBinder;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.cards.CardFavoriteBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochuresRecyclerAdapter_Factory implements Factory<BrochuresRecyclerAdapter> {
  private final Provider<BrochureCardBinder> brochureCardBinderProvider;

  private final Provider<CardFavoriteBinder> cardFavoriteBinderProvider;

  /**
   * Supplies the binder for each card's location part, passed to the adapter as its third
   * constructor argument.
   */
  private final Provider<CardLocationInfoBinder> cardDistanceBinderProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  /**
   * Supplies the object whose layout resource id the adapter inflates for every card.
   */
  private final Provider<ZenrorixApptimizeProvider> apptimizeProvider;

  public BrochuresRecyclerAdapter_Factory(Provider<BrochureCardBinder> brochureCardBinderProvider,
      Provider<CardFavoriteBinder> cardFavoriteBinderProvider,
      Provider<CardLocationInfoBinder> cardDistanceBinderProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    this.brochureCardBinderProvider = brochureCardBinderProvider;
    this.cardFavoriteBinderProvider = cardFavoriteBinderProvider;
    this.cardDistanceBinderProvider = cardDistanceBinderProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.apptimizeProvider = apptimizeProvider;
  }

  @Override
  public BrochuresRecyclerAdapter get() {
    // Every call builds a new adapter with values freshly read from the providers. Nothing is
    // cached here, so two calls never share an adapter.
    return provideInstance(brochureCardBinderProvider, cardFavoriteBinderProvider, cardDistanceBinderProvider, settingsStorageProvider, apptimizeProvider);
  }

  public static BrochuresRecyclerAdapter provideInstance(
      Provider<BrochureCardBinder> brochureCardBinderProvider,
      Provider<CardFavoriteBinder> cardFavoriteBinderProvider,
      Provider<CardLocationInfoBinder> cardDistanceBinderProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    // Argument order must match the constructor: card binder, favorite binder, location binder,
    // settings storage, then layout provider.
    return new BrochuresRecyclerAdapter(brochureCardBinderProvider.get(), cardFavoriteBinderProvider.get(), cardDistanceBinderProvider.get(), settingsStorageProvider.get(), apptimizeProvider.get());
  }

  public static BrochuresRecyclerAdapter_Factory create(
      Provider<BrochureCardBinder> brochureCardBinderProvider,
      Provider<CardFavoriteBinder> cardFavoriteBinderProvider,
      Provider<CardLocationInfoBinder> cardDistanceBinderProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    return new BrochuresRecyclerAdapter_Factory(brochureCardBinderProvider, cardFavoriteBinderProvider, cardDistanceBinderProvider, settingsStorageProvider, apptimizeProvider);
  }

  public static BrochuresRecyclerAdapter newBrochuresRecyclerAdapter(
      BrochureCardBinder brochureCardBinder, CardFavoriteBinder cardFavoriteBinder,
      CardLocationInfoBinder cardDistanceBinder, SettingsStorage settingsStorage,
      ZenrorixApptimizeProvider apptimizeProvider) {
    // The caller supplies each dependency directly, so no provider is consulted and the instances
    // are passed on unchanged.
    return new BrochuresRecyclerAdapter(brochureCardBinder, cardFavoriteBinder, cardDistanceBinder, settingsStorage, apptimizeProvider);
  }
}
