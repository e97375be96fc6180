/*
 * Supplies BrochuresRepositoryImpl to Dagger from thirteen providers: nine API or service
 * dependencies and four mappers. The constructor only stores the providers. Only get(), through
 * provideInstance, resolves them and hands the results to the repository constructor in a fixed
 * order. create() builds the factory from providers, while newBrochuresRepositoryImpl skips
 * providers and takes ready instances. Nothing is cached here, so each get() builds a new
 * repository; whether its dependencies are shared depends on what each provider returns.
 */
package com.taltatia.zenrorix.repository.brochures;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.network.BasicConfigWrapper;
import com.taltatia.zenrorix.api.destinations.DestinationsApi;
import com.taltatia.zenrorix.api.last_page.LastPageBrochuresApi;
import com.taltatia.zenrorix.api.portal.PortalApi;
import com.taltatia.zenrorix.api.publisher.PublisherApi;
import com.taltatia.zenrorix.api.store_details.StoreDetailsApi;
import com.taltatia.zenrorix.api.v2.ContentApiV2;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochuresRepositoryImpl_Factory implements Factory<BrochuresRepositoryImpl> {
  /**
   * Providers rather than instances are held so that no dependency is created when the factory is
   * built; each is asked for its value only when a repository is requested.
   */
  private final Provider<ContentApiV2> contentApiV2Provider;

  private final Provider<PortalApi> portalApiProvider;

  private final Provider<DestinationsApi> destinationsApiProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  private final Provider<LastPageBrochuresApi> lastPageBrochuresApiProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<BasicConfigWrapper> basicConfigWrapperProvider;

  private final Provider<StoreDetailsApi> storeDetailsApiProvider;

  private final Provider<PublisherApi> publisherApiProvider;

  /**
   * The four mapper providers follow the API ones, and provideInstance passes them last, in this
   * same order.
   */
  private final Provider<LastPageBrochureV2Mapper> lastPageBrochureV2MapperProvider;

  private final Provider<StoreBrochurePreviewMapper> storeBrochurePreviewMapperProvider;

  private final Provider<LastPageBrochurePreviewMapper> lastPageBrochurePreviewMapperProvider;

  private final Provider<PremiumPanelSimilarBrochureV2Mapper>
      premiumPanelSimilarBrochureV2MapperProvider;

  /**
   * Stores the thirteen providers as given and calls none of them, so any failure in building a
   * dependency surfaces at get(), not here.
   */
  public BrochuresRepositoryImpl_Factory(
      Provider<ContentApiV2> contentApiV2Provider,
      Provider<PortalApi> portalApiProvider,
      Provider<DestinationsApi> destinationsApiProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<LastPageBrochuresApi> lastPageBrochuresApiProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider,
      Provider<StoreDetailsApi> storeDetailsApiProvider,
      Provider<PublisherApi> publisherApiProvider,
      Provider<LastPageBrochureV2Mapper> lastPageBrochureV2MapperProvider,
      Provider<StoreBrochurePreviewMapper> storeBrochurePreviewMapperProvider,
      Provider<LastPageBrochurePreviewMapper> lastPageBrochurePreviewMapperProvider,
      Provider<PremiumPanelSimilarBrochureV2Mapper> premiumPanelSimilarBrochureV2MapperProvider) {
    this.contentApiV2Provider = contentApiV2Provider;
    this.portalApiProvider = portalApiProvider;
    this.destinationsApiProvider = destinationsApiProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.lastPageBrochuresApiProvider = lastPageBrochuresApiProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.basicConfigWrapperProvider = basicConfigWrapperProvider;
    this.storeDetailsApiProvider = storeDetailsApiProvider;
    this.publisherApiProvider = publisherApiProvider;
    this.lastPageBrochureV2MapperProvider = lastPageBrochureV2MapperProvider;
    this.storeBrochurePreviewMapperProvider = storeBrochurePreviewMapperProvider;
    this.lastPageBrochurePreviewMapperProvider = lastPageBrochurePreviewMapperProvider;
    this.premiumPanelSimilarBrochureV2MapperProvider = premiumPanelSimilarBrochureV2MapperProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so a repository requested twice from
   * one factory yields two distinct objects.
   */
  @Override
  public BrochuresRepositoryImpl get() {
    return provideInstance(contentApiV2Provider, portalApiProvider, destinationsApiProvider, apptimizeWrapperProvider, lastPageBrochuresApiProvider, installationManagerProvider, basicConfigWrapperProvider, storeDetailsApiProvider, publisherApiProvider, lastPageBrochureV2MapperProvider, storeBrochurePreviewMapperProvider, lastPageBrochurePreviewMapperProvider, premiumPanelSimilarBrochureV2MapperProvider);
  }

  /**
   * Static so that code holding the providers can build a repository without a factory object;
   * get() routes through it with the stored fields.
   */
  public static BrochuresRepositoryImpl provideInstance(
      Provider<ContentApiV2> contentApiV2Provider,
      Provider<PortalApi> portalApiProvider,
      Provider<DestinationsApi> destinationsApiProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<LastPageBrochuresApi> lastPageBrochuresApiProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider,
      Provider<StoreDetailsApi> storeDetailsApiProvider,
      Provider<PublisherApi> publisherApiProvider,
      Provider<LastPageBrochureV2Mapper> lastPageBrochureV2MapperProvider,
      Provider<StoreBrochurePreviewMapper> storeBrochurePreviewMapperProvider,
      Provider<LastPageBrochurePreviewMapper> lastPageBrochurePreviewMapperProvider,
      Provider<PremiumPanelSimilarBrochureV2Mapper> premiumPanelSimilarBrochureV2MapperProvider) {
    // Java evaluates these arguments left to right, so the providers' get() calls happen in
    // parameter order, content API first and premium panel mapper last. Adding or removing a
    // repository dependency means changing this call, the fields, both constructors' parameter
    // lists, create and newBrochuresRepositoryImpl together.
    return new BrochuresRepositoryImpl(contentApiV2Provider.get(), portalApiProvider.get(), destinationsApiProvider.get(), apptimizeWrapperProvider.get(), lastPageBrochuresApiProvider.get(), installationManagerProvider.get(), basicConfigWrapperProvider.get(), storeDetailsApiProvider.get(), publisherApiProvider.get(), lastPageBrochureV2MapperProvider.get(), storeBrochurePreviewMapperProvider.get(), lastPageBrochurePreviewMapperProvider.get(), premiumPanelSimilarBrochureV2MapperProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike StoreBrochurePreviewMapper_Factory, which has no
   * inputs and hands out one shared instance.
   */
  public static BrochuresRepositoryImpl_Factory create(
      Provider<ContentApiV2> contentApiV2Provider,
      Provider<PortalApi> portalApiProvider,
      Provider<DestinationsApi> destinationsApiProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<LastPageBrochuresApi> lastPageBrochuresApiProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider,
      Provider<StoreDetailsApi> storeDetailsApiProvider,
      Provider<PublisherApi> publisherApiProvider,
      Provider<LastPageBrochureV2Mapper> lastPageBrochureV2MapperProvider,
      Provider<StoreBrochurePreviewMapper> storeBrochurePreviewMapperProvider,
      Provider<LastPageBrochurePreviewMapper> lastPageBrochurePreviewMapperProvider,
      Provider<PremiumPanelSimilarBrochureV2Mapper> premiumPanelSimilarBrochureV2MapperProvider) {
    return new BrochuresRepositoryImpl_Factory(contentApiV2Provider, portalApiProvider, destinationsApiProvider, apptimizeWrapperProvider, lastPageBrochuresApiProvider, installationManagerProvider, basicConfigWrapperProvider, storeDetailsApiProvider, publisherApiProvider, lastPageBrochureV2MapperProvider, storeBrochurePreviewMapperProvider, lastPageBrochurePreviewMapperProvider, premiumPanelSimilarBrochureV2MapperProvider);
  }

  /**
   * Takes already built dependencies and calls the repository constructor directly, with no
   * provider lookup, in the same argument order as provideInstance.
   */
  public static BrochuresRepositoryImpl newBrochuresRepositoryImpl(ContentApiV2 contentApiV2,
      PortalApi portalApi, DestinationsApi destinationsApi, ApptimizeWrapper apptimizeWrapper,
      LastPageBrochuresApi lastPageBrochuresApi, InstallationManager installationManager,
      BasicConfigWrapper basicConfigWrapper, StoreDetailsApi storeDetailsApi,
      PublisherApi publisherApi, LastPageBrochureV2Mapper lastPageBrochureV2Mapper,
      StoreBrochurePreviewMapper storeBrochurePreviewMapper,
      LastPageBrochurePreviewMapper lastPageBrochurePreviewMapper,
      PremiumPanelSimilarBrochureV2Mapper premiumPanelSimilarBrochureV2Mapper) {
    return new BrochuresRepositoryImpl(contentApiV2, portalApi, destinationsApi, apptimizeWrapper, lastPageBrochuresApi, installationManager, basicConfigWrapper, storeDetailsApi, publisherApi, lastPageBrochureV2Mapper, storeBrochurePreviewMapper, lastPageBrochurePreviewMapper, premiumPanelSimilarBrochureV2Mapper);
  }
}
