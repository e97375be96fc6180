/*
 * Supplies OffersRepositoryImpl for Dagger from ten providers: three APIs, the experiments
 * repository, an ApptimizeWrapper and five mappers, four of them from this package. The factory
 * built by create() keeps the providers. Each get() asks every provider once, in field order, and
 * hands the results by position to the repository constructor. newOffersRepositoryImpl skips the
 * providers and takes ready objects in the same order.
 */
package com.taltatia.zenrorix.repository.offers;

import com.taltatia.zenrorix.api.contentsearch.ContentSearchApi;
import com.taltatia.zenrorix.api.destinations.DestinationsApi;
import com.taltatia.zenrorix.api.v2.ContentApiV2;
import com.taltatia.zenrorix.repository.brochure_search.mapper.OfferSuggestionContentsMapper;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersRepositoryImpl_Factory implements Factory<OffersRepositoryImpl> {
  /**
   * Providers are stored rather than resolved here, so building the factory creates no dependency;
   * they are asked only when get() runs.
   */
  private final Provider<ContentApiV2> contentApiV2Provider;

  private final Provider<DestinationsApi> destinationsApiProvider;

  private final Provider<ContentSearchApi> contentSearchApiProvider;

  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  /**
   * SearchSuggestionMapper_Factory, OffersSearchMapper_Factory and
   * OfferNetworkOfferMapperV2_Factory implement Factory for the matching mapper types here. Each
   * of them builds a new mapper per get().
   */
  private final Provider<SearchSuggestionMapper> searchSuggestionMapperProvider;

  /**
   * OfferNetworkOfferMapper_Factory matches this type and itself depends on DealsToPriceMapper and
   * ImageUrlMapper providers, so resolving this one pulls in that chain.
   */
  private final Provider<OfferNetworkOfferMapper> offerNetworkOfferMapperProvider;

  private final Provider<OffersSearchMapper> offersSearchMapperProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  private final Provider<OfferSuggestionContentsMapper> offerSuggestionContentsMapperProvider;

  /**
   * OfferNetworkOfferMapper and OfferNetworkOfferMapperV2 are both injected side by side; in this
   * factory neither replaces the other.
   */
  private final Provider<OfferNetworkOfferMapperV2> offerNetworkOfferMapperV2Provider;

  /**
   * Parameter order here, in create() and in provideInstance() must match so each provider lands
   * in the field of its type. All ten types differ, so swapping two arguments fails to compile
   * rather than wiring the wrong dependency.
   */
  public OffersRepositoryImpl_Factory(
      Provider<ContentApiV2> contentApiV2Provider,
      Provider<DestinationsApi> destinationsApiProvider,
      Provider<ContentSearchApi> contentSearchApiProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider,
      Provider<SearchSuggestionMapper> searchSuggestionMapperProvider,
      Provider<OfferNetworkOfferMapper> offerNetworkOfferMapperProvider,
      Provider<OffersSearchMapper> offersSearchMapperProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<OfferSuggestionContentsMapper> offerSuggestionContentsMapperProvider,
      Provider<OfferNetworkOfferMapperV2> offerNetworkOfferMapperV2Provider) {
    this.contentApiV2Provider = contentApiV2Provider;
    this.destinationsApiProvider = destinationsApiProvider;
    this.contentSearchApiProvider = contentSearchApiProvider;
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
    this.searchSuggestionMapperProvider = searchSuggestionMapperProvider;
    this.offerNetworkOfferMapperProvider = offerNetworkOfferMapperProvider;
    this.offersSearchMapperProvider = offersSearchMapperProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.offerSuggestionContentsMapperProvider = offerSuggestionContentsMapperProvider;
    this.offerNetworkOfferMapperV2Provider = offerNetworkOfferMapperV2Provider;
  }

  @Override
  public final OffersRepositoryImpl get() {
    // Delegates to the static method, so the instance path and the static path share one
    // construction routine.
    return provideInstance(
        contentApiV2Provider,
        destinationsApiProvider,
        contentSearchApiProvider,
        experimentsRepositoryProvider,
        searchSuggestionMapperProvider,
        offerNetworkOfferMapperProvider,
        offersSearchMapperProvider,
        apptimizeWrapperProvider,
        offerSuggestionContentsMapperProvider,
        offerNetworkOfferMapperV2Provider);
  }

  /**
   * Static, so callers holding their own providers can build the repository without creating this
   * factory.
   */
  public static OffersRepositoryImpl provideInstance(
      Provider<ContentApiV2> contentApiV2Provider,
      Provider<DestinationsApi> destinationsApiProvider,
      Provider<ContentSearchApi> contentSearchApiProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider,
      Provider<SearchSuggestionMapper> searchSuggestionMapperProvider,
      Provider<OfferNetworkOfferMapper> offerNetworkOfferMapperProvider,
      Provider<OffersSearchMapper> offersSearchMapperProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<OfferSuggestionContentsMapper> offerSuggestionContentsMapperProvider,
      Provider<OfferNetworkOfferMapperV2> offerNetworkOfferMapperV2Provider) {
    // Java evaluates these get() calls left to right, so if one provider throws, the later ones
    // are never asked and no repository is returned. Every successful call yields a new
    // repository.
    return new OffersRepositoryImpl(
        contentApiV2Provider.get(),
        destinationsApiProvider.get(),
        contentSearchApiProvider.get(),
        experimentsRepositoryProvider.get(),
        searchSuggestionMapperProvider.get(),
        offerNetworkOfferMapperProvider.get(),
        offersSearchMapperProvider.get(),
        apptimizeWrapperProvider.get(),
        offerSuggestionContentsMapperProvider.get(),
        offerNetworkOfferMapperV2Provider.get());
  }

  /**
   * Only wraps the providers; it neither checks them for null nor resolves them.
   */
  public static OffersRepositoryImpl_Factory create(
      Provider<ContentApiV2> contentApiV2Provider,
      Provider<DestinationsApi> destinationsApiProvider,
      Provider<ContentSearchApi> contentSearchApiProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider,
      Provider<SearchSuggestionMapper> searchSuggestionMapperProvider,
      Provider<OfferNetworkOfferMapper> offerNetworkOfferMapperProvider,
      Provider<OffersSearchMapper> offersSearchMapperProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<OfferSuggestionContentsMapper> offerSuggestionContentsMapperProvider,
      Provider<OfferNetworkOfferMapperV2> offerNetworkOfferMapperV2Provider) {
    return new OffersRepositoryImpl_Factory(
        contentApiV2Provider,
        destinationsApiProvider,
        contentSearchApiProvider,
        experimentsRepositoryProvider,
        searchSuggestionMapperProvider,
        offerNetworkOfferMapperProvider,
        offersSearchMapperProvider,
        apptimizeWrapperProvider,
        offerSuggestionContentsMapperProvider,
        offerNetworkOfferMapperV2Provider);
  }

  /**
   * Builds directly from finished objects, for callers that already hold every dependency and need
   * no providers.
   */
  public static OffersRepositoryImpl newOffersRepositoryImpl(
      ContentApiV2 contentApiV2,
      DestinationsApi destinationsApi,
      ContentSearchApi contentSearchApi,
      ExperimentsRepository experimentsRepository,
      SearchSuggestionMapper searchSuggestionMapper,
      OfferNetworkOfferMapper offerNetworkOfferMapper,
      OffersSearchMapper offersSearchMapper,
      ApptimizeWrapper apptimizeWrapper,
      OfferSuggestionContentsMapper offerSuggestionContentsMapper,
      OfferNetworkOfferMapperV2 offerNetworkOfferMapperV2) {
    return new OffersRepositoryImpl(
        contentApiV2,
        destinationsApi,
        contentSearchApi,
        experimentsRepository,
        searchSuggestionMapper,
        offerNetworkOfferMapper,
        offersSearchMapper,
        apptimizeWrapper,
        offerSuggestionContentsMapper,
        offerNetworkOfferMapperV2);
  }
}
