/*
 * Builds CategoriesPresenter instances for Dagger from seven providers, one per constructor
 * argument. The providers are stored when the factory is created and read only when a presenter is
 * built, so every get call resolves each dependency again and constructs a new presenter. The
 * presenter receives the Categories.Interactor interface rather than the concrete class, so which
 * interactor it gets is decided by whatever binding supplies that interface, such as
 * CategoriesModule's provideCategoriesInteractor. Argument order is the same in every method here
 * and must match the presenter constructor.
 */
package com.taltatia.zenrorix.categories;

import android.content.Context;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.brochures.BrochureViewModelMapper;
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesPresenter_Factory implements Factory<CategoriesPresenter> {
  /**
   * Resolves the interface binding, so the presenter does not depend on CategoriesInteractor
   * directly.
   */
  private final Provider<Categories.Interactor> interactorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  /**
   * Unlike the other fields this name has no Provider suffix, but it is still a provider; its get
   * returns the SchedulersProvider passed to the presenter.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider;

  private final Provider<BrochureViewModelMapper> brochureViewModelMapperProvider;

  private final Provider<HomeSectionEventBus> homeSectionEventBusProvider;

  public CategoriesPresenter_Factory(Provider<Categories.Interactor> interactorProvider,
      Provider<Context> contextProvider, Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<BrochureViewModelMapper> brochureViewModelMapperProvider,
      Provider<HomeSectionEventBus> homeSectionEventBusProvider) {
    this.interactorProvider = interactorProvider;
    this.contextProvider = contextProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackBrochureImpressionUseCaseProvider = trackBrochureImpressionUseCaseProvider;
    this.brochureViewModelMapperProvider = brochureViewModelMapperProvider;
    this.homeSectionEventBusProvider = homeSectionEventBusProvider;
  }

  @Override
  public CategoriesPresenter get() {
    // Delegates to the static path so both routes build the presenter identically.
    return provideInstance(interactorProvider, contextProvider, locationHelperProvider, schedulersProvider, trackBrochureImpressionUseCaseProvider, brochureViewModelMapperProvider, homeSectionEventBusProvider);
  }

  public static CategoriesPresenter provideInstance(
      Provider<Categories.Interactor> interactorProvider, Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<BrochureViewModelMapper> brochureViewModelMapperProvider,
      Provider<HomeSectionEventBus> homeSectionEventBusProvider) {
    // Provider get calls run left to right in constructor order, so an exception from one provider
    // leaves the later ones uncalled and no presenter is built.
    return new CategoriesPresenter(interactorProvider.get(), contextProvider.get(), locationHelperProvider.get(), schedulersProvider.get(), trackBrochureImpressionUseCaseProvider.get(), brochureViewModelMapperProvider.get(), homeSectionEventBusProvider.get());
  }

  /**
   * Builds the factory only; no dependency is resolved until get is called.
   */
  public static CategoriesPresenter_Factory create(
      Provider<Categories.Interactor> interactorProvider, Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<BrochureViewModelMapper> brochureViewModelMapperProvider,
      Provider<HomeSectionEventBus> homeSectionEventBusProvider) {
    return new CategoriesPresenter_Factory(interactorProvider, contextProvider, locationHelperProvider, schedulersProvider, trackBrochureImpressionUseCaseProvider, brochureViewModelMapperProvider, homeSectionEventBusProvider);
  }

  /**
   * Constructs directly from already resolved dependencies, bypassing the providers; the arguments
   * must stay in presenter constructor order.
   */
  public static CategoriesPresenter newCategoriesPresenter(Categories.Interactor interactor,
      Context context, LocationHelper locationHelper, SchedulersProvider schedulersProvider,
      TrackBrochureImpressionUseCase trackBrochureImpressionUseCase,
      BrochureViewModelMapper brochureViewModelMapper,
      HomeSectionEventBus homeSectionEventBus) {
    return new CategoriesPresenter(interactor, context, locationHelper, schedulersProvider, trackBrochureImpressionUseCase, brochureViewModelMapper, homeSectionEventBus);
  }
}
