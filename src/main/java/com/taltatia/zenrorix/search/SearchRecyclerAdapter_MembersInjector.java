/*
 * Dagger MembersInjector for SearchRecyclerAdapter: it holds one Provider for each of the
 * adapter's five injected fields, and `injectMembers` takes a value from each and assigns it to
 * the matching field. The static create method builds an injector from the five providers. The
 * static inject methods set a single field on a given adapter, writing directly to fields that
 * have no access modifier and are so package-visible.
 */
package com.taltatia.zenrorix.search;

import com.taltatia.common.cards.BrochureCardBinder;
import com.taltatia.common.cards.CardLocationInfoBinder;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.cards.CardFavoriteBinder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRecyclerAdapter_MembersInjector
    implements MembersInjector<SearchRecyclerAdapter> {
  /**
   * One provider per injected field; the constructor and create take them in the order
   * brochureCardBinder, cardFavoriteBinder, cardLocationInfoBinder, locationHelper,
   * apptimizeProvider.
   */
  private final Provider<BrochureCardBinder> brochureCardBinderProvider;

  private final Provider<CardFavoriteBinder> cardFavoriteBinderProvider;

  private final Provider<CardLocationInfoBinder> cardLocationInfoBinderProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ZenrorixApptimizeProvider> apptimizeProvider;

  public SearchRecyclerAdapter_MembersInjector(
      Provider<BrochureCardBinder> brochureCardBinderProvider,
      Provider<CardFavoriteBinder> cardFavoriteBinderProvider,
      Provider<CardLocationInfoBinder> cardLocationInfoBinderProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    this.brochureCardBinderProvider = brochureCardBinderProvider;
    this.cardFavoriteBinderProvider = cardFavoriteBinderProvider;
    this.cardLocationInfoBinderProvider = cardLocationInfoBinderProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.apptimizeProvider = apptimizeProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SearchRecyclerAdapter> create(
      Provider<BrochureCardBinder> brochureCardBinderProvider,
      Provider<CardFavoriteBinder> cardFavoriteBinderProvider,
      Provider<CardLocationInfoBinder> cardLocationInfoBinderProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    return new SearchRecyclerAdapter_MembersInjector(brochureCardBinderProvider,
        cardFavoriteBinderProvider, cardLocationInfoBinderProvider, locationHelperProvider,
        apptimizeProvider);
  }

  /**
   * Assigns all five fields in the order above, calling `get` on each provider once per adapter,
   * so each adapter receives whatever each provider hands out at that moment.
   */
  @Override
  public void injectMembers(SearchRecyclerAdapter instance) {
    injectBrochureCardBinder(instance, brochureCardBinderProvider.get());
    injectCardFavoriteBinder(instance, cardFavoriteBinderProvider.get());
    injectCardLocationInfoBinder(instance, cardLocationInfoBinderProvider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
    injectApptimizeProvider(instance, apptimizeProvider.get());
  }

  /**
   * Each static inject method writes exactly one field, so a single dependency can be set without
   * touching the others.
   */
  public static void injectBrochureCardBinder(SearchRecyclerAdapter instance,
      BrochureCardBinder brochureCardBinder) {
    instance.brochureCardBinder = brochureCardBinder;
  }

  public static void injectCardFavoriteBinder(SearchRecyclerAdapter instance,
      CardFavoriteBinder cardFavoriteBinder) {
    instance.cardFavoriteBinder = cardFavoriteBinder;
  }

  public static void injectCardLocationInfoBinder(SearchRecyclerAdapter instance,
      CardLocationInfoBinder cardLocationInfoBinder) {
    instance.cardLocationInfoBinder = cardLocationInfoBinder;
  }

  public static void injectLocationHelper(SearchRecyclerAdapter instance,
      LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  public static void injectApptimizeProvider(SearchRecyclerAdapter instance,
      ZenrorixApptimizeProvider apptimizeProvider) {
    instance.apptimizeProvider = apptimizeProvider;
  }
}
