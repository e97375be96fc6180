/*
 * Builds GetOfferSuggestionUseCase objects from ten injected Providers: schedulers, the brochures
 * and offers repositories, a PublisherApi, a LocationHelper, an ApptimizeWrapper and four price
 * mappers (original, reduced, regular and discounted). The constructor or create() only stores the
 * Providers. Each get() hands them to provideInstance(), which resolves every Provider exactly
 * once and passes the ten results positionally to the use case constructor, so each call yields a
 * new instance. newGetOfferSuggestionUseCase() builds one from dependencies the caller already
 * holds. Because the arguments are positional, the order SchedulersProvider first and
 * DiscountedPriceMapper last must match in the constructor, provideInstance(), create() and the
 * direct builder.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.api.publisher.PublisherApi;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.DiscountedPriceMapper;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.OriginalPriceMapper;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.ReducedPriceMapper;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.RegularPriceMapper;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no built GetOfferSuggestionUseCase, so each get() call also re-resolves all ten
 * dependencies.
 */
public final class GetOfferSuggestionUseCase_Factory implements Factory<GetOfferSuggestionUseCase> {
  /**
   * Comes first in every parameter list here, unlike the use case factories for shopping list
   * items, where schedulers follow the repositories.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<BrochuresRepository> brochuresRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<PublisherApi> publisherApiProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  private final Provider<OriginalPriceMapper> originalPriceMapperProvider;

  private final Provider<ReducedPriceMapper> reducedPriceMapperProvider;

  private final Provider<RegularPriceMapper> regularPriceMapperProvider;

  /**
   * Despite the range in its name, this field holds a Provider of DiscountedPriceMapper and fills
   * the last constructor argument.
   */
  private final Provider<DiscountedPriceMapper> discountedPriceRangeMapperProvider;

  /**
   * Only assigns the ten Providers; none is called or null-checked, so a null Provider fails only
   * once get() reaches it.
   */
  public GetOfferSuggestionUseCase_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<PublisherApi> publisherApiProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<OriginalPriceMapper> originalPriceMapperProvider,
      Provider<ReducedPriceMapper> reducedPriceMapperProvider,
      Provider<RegularPriceMapper> regularPriceMapperProvider,
      Provider<DiscountedPriceMapper> discountedPriceRangeMapperProvider) {
    this.schedulersProvider = schedulersProvider;
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.publisherApiProvider = publisherApiProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.originalPriceMapperProvider = originalPriceMapperProvider;
    this.reducedPriceMapperProvider = reducedPriceMapperProvider;
    this.regularPriceMapperProvider = regularPriceMapperProvider;
    this.discountedPriceRangeMapperProvider = discountedPriceRangeMapperProvider;
  }

  @Override
  public GetOfferSuggestionUseCase get() {
    // Forwards the fields in constructor order; provideInstance() reads them by position, not by
    // name.
    return provideInstance(
        schedulersProvider,
        brochuresRepositoryProvider,
        offersRepositoryProvider,
        publisherApiProvider,
        locationHelperProvider,
        apptimizeWrapperProvider,
        originalPriceMapperProvider,
        reducedPriceMapperProvider,
        regularPriceMapperProvider,
        discountedPriceRangeMapperProvider);
  }

  /**
   * Java evaluates the ten get() calls left to right, schedulers first and the discounted price
   * mapper last. If, say, the PublisherApi Provider throws, the schedulers, brochures and offers
   * Providers have already been asked, the remaining six are not, and no use case is built.
   */
  public static GetOfferSuggestionUseCase provideInstance(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<PublisherApi> publisherApiProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<OriginalPriceMapper> originalPriceMapperProvider,
      Provider<ReducedPriceMapper> reducedPriceMapperProvider,
      Provider<RegularPriceMapper> regularPriceMapperProvider,
      Provider<DiscountedPriceMapper> discountedPriceRangeMapperProvider) {
    // Each argument slot matches one use case constructor parameter; adding or reordering a
    // dependency means changing this call, the fields, get(), create() and
    // newGetOfferSuggestionUseCase() together.
    return new GetOfferSuggestionUseCase(
        schedulersProvider.get(),
        brochuresRepositoryProvider.get(),
        offersRepositoryProvider.get(),
        publisherApiProvider.get(),
        locationHelperProvider.get(),
        apptimizeWrapperProvider.get(),
        originalPriceMapperProvider.get(),
        reducedPriceMapperProvider.get(),
        regularPriceMapperProvider.get(),
        discountedPriceRangeMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same ten Providers in the same order.
   */
  public static GetOfferSuggestionUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<PublisherApi> publisherApiProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<OriginalPriceMapper> originalPriceMapperProvider,
      Provider<ReducedPriceMapper> reducedPriceMapperProvider,
      Provider<RegularPriceMapper> regularPriceMapperProvider,
      Provider<DiscountedPriceMapper> discountedPriceRangeMapperProvider) {
    return new GetOfferSuggestionUseCase_Factory(
        schedulersProvider,
        brochuresRepositoryProvider,
        offersRepositoryProvider,
        publisherApiProvider,
        locationHelperProvider,
        apptimizeWrapperProvider,
        originalPriceMapperProvider,
        reducedPriceMapperProvider,
        regularPriceMapperProvider,
        discountedPriceRangeMapperProvider);
  }

  /**
   * Skips every Provider lookup and passes the given instances straight to the constructor, so the
   * caller controls whether they are shared or fresh.
   */
  public static GetOfferSuggestionUseCase newGetOfferSuggestionUseCase(
      SchedulersProvider schedulersProvider, BrochuresRepository brochuresRepository,
      OffersRepository offersRepository, PublisherApi publisherApi, LocationHelper locationHelper,
      ApptimizeWrapper apptimizeWrapper, OriginalPriceMapper originalPriceMapper,
      ReducedPriceMapper reducedPriceMapper, RegularPriceMapper regularPriceMapper,
      DiscountedPriceMapper discountedPriceRangeMapper) {
    // Uses the same positional order as provideInstance(), ending with the DiscountedPriceMapper
    // held under the discountedPriceRangeMapper name.
    return new GetOfferSuggestionUseCase(
        schedulersProvider,
        brochuresRepository,
        offersRepository,
        publisherApi,
        locationHelper,
        apptimizeWrapper,
        originalPriceMapper,
        reducedPriceMapper,
        regularPriceMapper,
        discountedPriceRangeMapper);
  }
}
