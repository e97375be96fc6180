/*
 * Produces GetShoppingListSearchSuggestionsUseCase instances for Dagger from six providers:
 * Android Context, OffersRepositoryImpl, SchedulersProvider, LocationHelper, ApptimizeWrapper and
 * PriceFormatter. Construction and create only keep the provider references. get() forwards them
 * to provideInstance, which resolves all six and calls the use case constructor in that fixed
 * order. The static newGetShoppingListSearchSuggestionsUseCase builds the same object from
 * instances the caller already has.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import android.content.Context;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.repository.offers.OffersRepositoryImpl;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.util.price.PriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShoppingListSearchSuggestionsUseCase_Factory implements Factory<GetShoppingListSearchSuggestionsUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * The key here is the concrete OffersRepositoryImpl class, not OffersRepository as in the other
   * use cases. Dagger matches bindings by exact type, so the graph must be able to supply
   * OffersRepositoryImpl itself.
   */
  private final Provider<OffersRepositoryImpl> offersRepositoryImplProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public GetShoppingListSearchSuggestionsUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<OffersRepositoryImpl> offersRepositoryImplProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.contextProvider = contextProvider;
    this.offersRepositoryImplProvider = offersRepositoryImplProvider;
    this.schedulersProvider = schedulersProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public final GetShoppingListSearchSuggestionsUseCase get() {
    // The argument order is context, repository, schedulers, location, wrapper, formatter. It
    // differs from the order in GetOffersAvailabilityUseCase_Factory, so it cannot be copied
    // across unchanged.
    return provideInstance(
        contextProvider,
        offersRepositoryImplProvider,
        schedulersProvider,
        locationHelperProvider,
        apptimizeWrapperProvider,
        priceFormatterProvider);
  }

  public static GetShoppingListSearchSuggestionsUseCase provideInstance(
      Provider<Context> contextProvider,
      Provider<OffersRepositoryImpl> offersRepositoryImplProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    // The providers are resolved left to right. A provider that throws, or a null provider stored
    // at construction, stops the build before the use case constructor runs, and the providers
    // after it are never queried.
    return new GetShoppingListSearchSuggestionsUseCase(
        contextProvider.get(),
        offersRepositoryImplProvider.get(),
        schedulersProvider.get(),
        locationHelperProvider.get(),
        apptimizeWrapperProvider.get(),
        priceFormatterProvider.get());
  }

  public static GetShoppingListSearchSuggestionsUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<OffersRepositoryImpl> offersRepositoryImplProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    // Keeps the providers without calling them. Dependencies are first resolved on the factory's
    // get().
    return new GetShoppingListSearchSuggestionsUseCase_Factory(
        contextProvider,
        offersRepositoryImplProvider,
        schedulersProvider,
        locationHelperProvider,
        apptimizeWrapperProvider,
        priceFormatterProvider);
  }

  public static GetShoppingListSearchSuggestionsUseCase newGetShoppingListSearchSuggestionsUseCase(
      Context context, OffersRepositoryImpl offersRepositoryImpl, SchedulersProvider schedulersProvider,
      LocationHelper locationHelper, ApptimizeWrapper apptimizeWrapper, PriceFormatter priceFormatter) {
    // Used when the six dependencies are already built. It calls the same constructor as
    // provideInstance, with the arguments in the same order.
    return new GetShoppingListSearchSuggestionsUseCase(context, offersRepositoryImpl,
        schedulersProvider, locationHelper, apptimizeWrapper, priceFormatter);
  }
}
