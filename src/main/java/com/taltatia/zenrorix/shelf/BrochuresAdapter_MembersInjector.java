/*
 * Sets the six injected fields of a BrochuresAdapter from six providers. The providers are stored
 * once, through the constructor or the static create factory. Each injectMembers call asks every
 * provider for one value and hands it to the matching static inject method. Each inject method
 * writes one package-visible field of the adapter directly, so any one of them can also be called
 * alone to set a single field without a provider.
 */
package com.taltatia.zenrorix.shelf;

import com.taltatia.common.cards.BrochureCardBinder;
import com.taltatia.common.cards.CardLocationInfoBinder;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.cards.CardFavoriteBinder;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the shelf adapter's injected fields from the providers it was given.
 */
public final class BrochuresAdapter_MembersInjector implements MembersInjector<BrochuresAdapter> {
  /**
   * Providers are only held here; none is asked for a value until injectMembers runs, so a
   * provider that fails only fails at injection time.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<CardFavoriteBinder> favoriteBinderProvider;

  private final Provider<CardLocationInfoBinder> cardLocationInfoBinderProvider;

  private final Provider<BrochureCardBinder> brochureCardBinderProvider;

  private final Provider<ZenrorixApptimizeProvider> apptimizeProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  /**
   * Stores the providers without calling them; nulls are not checked here and would only surface
   * as a failure inside injectMembers.
   */
  public BrochuresAdapter_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<CardFavoriteBinder> favoriteBinderProvider,
      Provider<CardLocationInfoBinder> cardLocationInfoBinderProvider,
      Provider<BrochureCardBinder> brochureCardBinderProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.picassoProvider = picassoProvider;
    this.favoriteBinderProvider = favoriteBinderProvider;
    this.cardLocationInfoBinderProvider = cardLocationInfoBinderProvider;
    this.brochureCardBinderProvider = brochureCardBinderProvider;
    this.apptimizeProvider = apptimizeProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Same as the constructor, typed as the MembersInjector interface so callers need not name this
   * class.
   */
  public static MembersInjector<BrochuresAdapter> create(Provider<Picasso> picassoProvider,
      Provider<CardFavoriteBinder> favoriteBinderProvider,
      Provider<CardLocationInfoBinder> cardLocationInfoBinderProvider,
      Provider<BrochureCardBinder> brochureCardBinderProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new BrochuresAdapter_MembersInjector(picassoProvider, favoriteBinderProvider,
        cardLocationInfoBinderProvider, brochureCardBinderProvider, apptimizeProvider,
        deviceUtilsProvider);
  }

  /**
   * Values are fetched in field order, picasso first and deviceUtils last. A provider that throws
   * leaves every later field unset: a failing brochureCardBinderProvider leaves
   * brochureCardBinder, apptimizeProvider and deviceUtils as they were. Whether the adapter gets a
   * fresh or a shared object depends on each provider's binding, not on this class.
   */
  @Override
  public void injectMembers(BrochuresAdapter instance) {
    injectPicasso(instance, picassoProvider.get());
    injectFavoriteBinder(instance, favoriteBinderProvider.get());
    injectCardLocationInfoBinder(instance, cardLocationInfoBinderProvider.get());
    injectBrochureCardBinder(instance, brochureCardBinderProvider.get());
    injectApptimizeProvider(instance, apptimizeProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * Plain field write with no checks; a null argument is stored as is.
   */
  public static void injectPicasso(BrochuresAdapter instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFavoriteBinder(BrochuresAdapter instance,
      CardFavoriteBinder favoriteBinder) {
    instance.favoriteBinder = favoriteBinder;
  }

  public static void injectCardLocationInfoBinder(BrochuresAdapter instance,
      CardLocationInfoBinder cardLocationInfoBinder) {
    instance.cardLocationInfoBinder = cardLocationInfoBinder;
  }

  public static void injectBrochureCardBinder(BrochuresAdapter instance,
      BrochureCardBinder brochureCardBinder) {
    instance.brochureCardBinder = brochureCardBinder;
  }

  public static void injectApptimizeProvider(BrochuresAdapter instance,
      ZenrorixApptimizeProvider apptimizeProvider) {
    instance.apptimizeProvider = apptimizeProvider;
  }

  public static void injectDeviceUtils(BrochuresAdapter instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
