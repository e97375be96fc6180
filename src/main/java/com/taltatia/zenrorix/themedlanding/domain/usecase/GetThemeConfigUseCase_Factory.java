/*
 * Builds GetThemeConfigUseCase objects for Dagger from four providers: the brochure search
 * repository, the campaign model mapper, the schedulers provider and the Fabric wrapper. The
 * providers are stored at construction. Each get() passes them to provideInstance, which resolves
 * each one and calls the use case constructor with the values in that order. Every get() yields a
 * new use case.
 */
package com.taltatia.zenrorix.themedlanding.domain.usecase;

import com.taltatia.zenrorix.fabric.FabricWrapper;
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.themedlanding.domain.mapper.CampaignModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetThemeConfigUseCase_Factory implements Factory<GetThemeConfigUseCase> {
  /**
   * Providers rather than values, so each build asks them again and sharing depends on their
   * scope.
   */
  private final Provider<BrochureSearchRepository> brochureSearchRepositoryProvider;

  private final Provider<CampaignModelMapper> campaignModelMapperProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  private final Provider<FabricWrapper> fabricWrapperProvider;

  public GetThemeConfigUseCase_Factory(Provider<BrochureSearchRepository> brochureSearchRepositoryProvider,
      Provider<CampaignModelMapper> campaignModelMapperProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<FabricWrapper> fabricWrapperProvider) {
    this.brochureSearchRepositoryProvider = brochureSearchRepositoryProvider;
    this.campaignModelMapperProvider = campaignModelMapperProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.fabricWrapperProvider = fabricWrapperProvider;
  }

  /**
   * Delegates to the static provideInstance, so both paths build the same way.
   */
  @Override
  public GetThemeConfigUseCase get() {
    return provideInstance(brochureSearchRepositoryProvider, campaignModelMapperProvider, schedulersProviderProvider, fabricWrapperProvider);
  }

  /**
   * Resolves each of the four providers once, in parameter order. A throwing provider aborts the
   * build before the use case exists.
   */
  public static GetThemeConfigUseCase provideInstance(Provider<BrochureSearchRepository> brochureSearchRepositoryProvider,
      Provider<CampaignModelMapper> campaignModelMapperProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<FabricWrapper> fabricWrapperProvider) {
    return new GetThemeConfigUseCase(brochureSearchRepositoryProvider.get(),
        campaignModelMapperProvider.get(),
        schedulersProviderProvider.get(),
        fabricWrapperProvider.get());
  }

  /**
   * Same effect as the constructor; nothing is resolved until get().
   */
  public static GetThemeConfigUseCase_Factory create(Provider<BrochureSearchRepository> brochureSearchRepositoryProvider,
      Provider<CampaignModelMapper> campaignModelMapperProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<FabricWrapper> fabricWrapperProvider) {
    return new GetThemeConfigUseCase_Factory(brochureSearchRepositoryProvider, campaignModelMapperProvider, schedulersProviderProvider, fabricWrapperProvider);
  }

  /**
   * Skips the providers for callers that already hold the four dependencies.
   */
  public static GetThemeConfigUseCase newGetThemeConfigUseCase(BrochureSearchRepository brochureSearchRepository, CampaignModelMapper campaignModelMapper, SchedulersProvider schedulersProvider, FabricWrapper fabricWrapper) {
    return new GetThemeConfigUseCase(brochureSearchRepository, campaignModelMapper, schedulersProvider, fabricWrapper);
  }
}
