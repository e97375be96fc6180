/*
 * Fills the four binder and provider fields of a CategoryAdapter from Dagger Provider objects. The
 * constructor or create captures the four providers. injectMembers then calls get() on each and
 * passes the result to a static inject method that assigns exactly one field on the adapter. The
 * static methods can also be called on their own to set a single field, which needs those fields
 * to be reachable from this package.
 */
package com.taltatia.zenrorix.navigation.adapter;

import com.taltatia.common.cards.BrochureCardBinder;
import com.taltatia.common.cards.CardLocationInfoBinder;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.cards.CardFavoriteBinder;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class CategoryAdapter_MembersInjector implements MembersInjector<CategoryAdapter> {
  /**
   * Providers are kept unresolved and get() runs only inside injectMembers, so one injector can
   * fill many adapters. Whether each adapter gets its own binder depends on how that binding is
   * scoped.
   */
  private final Provider<BrochureCardBinder> brochureCardBinderProvider;

  private final Provider<CardFavoriteBinder> cardFavoriteBinderProvider;

  private final Provider<CardLocationInfoBinder> cardLocationInfoBinderProvider;

  private final Provider<ZenrorixApptimizeProvider> apptimizeProvider;

  public CategoryAdapter_MembersInjector(
      Provider<BrochureCardBinder> brochureCardBinderProvider,
      Provider<CardFavoriteBinder> cardFavoriteBinderProvider,
      Provider<CardLocationInfoBinder> cardLocationInfoBinderProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    this.brochureCardBinderProvider = brochureCardBinderProvider;
    this.cardFavoriteBinderProvider = cardFavoriteBinderProvider;
    this.cardLocationInfoBinderProvider = cardLocationInfoBinderProvider;
    this.apptimizeProvider = apptimizeProvider;
  }

  /**
   * Static factory that does the same as the constructor but exposes only the MembersInjector
   * type.
   */
  public static MembersInjector<CategoryAdapter> create(
      Provider<BrochureCardBinder> brochureCardBinderProvider,
      Provider<CardFavoriteBinder> cardFavoriteBinderProvider,
      Provider<CardLocationInfoBinder> cardLocationInfoBinderProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    return new CategoryAdapter_MembersInjector(
        brochureCardBinderProvider,
        cardFavoriteBinderProvider,
        cardLocationInfoBinderProvider,
        apptimizeProvider);
  }

  /**
   * Resolves and assigns in a fixed order: brochure binder, favorite binder, location info binder,
   * apptimize provider. If a later get() throws, the earlier fields are already set.
   */
  @Override
  public void injectMembers(CategoryAdapter instance) {
    injectBrochureCardBinder(instance, brochureCardBinderProvider.get());
    injectCardFavoriteBinder(instance, cardFavoriteBinderProvider.get());
    injectCardLocationInfoBinder(instance, cardLocationInfoBinderProvider.get());
    injectApptimizeProvider(instance, apptimizeProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the adapter field null.
   */
  public static void injectBrochureCardBinder(
      CategoryAdapter instance, BrochureCardBinder brochureCardBinder) {
    instance.brochureCardBinder = brochureCardBinder;
  }

  public static void injectCardFavoriteBinder(
      CategoryAdapter instance, CardFavoriteBinder cardFavoriteBinder) {
    instance.cardFavoriteBinder = cardFavoriteBinder;
  }

  public static void injectCardLocationInfoBinder(
      CategoryAdapter instance, CardLocationInfoBinder cardLocationInfoBinder) {
    instance.cardLocationInfoBinder = cardLocationInfoBinder;
  }

  public static void injectApptimizeProvider(
      CategoryAdapter instance, ZenrorixApptimizeProvider apptimizeProvider) {
    instance.apptimizeProvider = apptimizeProvider;
  }
}
