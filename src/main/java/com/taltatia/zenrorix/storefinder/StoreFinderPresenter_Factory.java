/*
 * Supplies StoreFinderPresenter instances to Dagger's object graph through the Factory interface.
 * The factory holds one Provider per constructor dependency; each call to get asks every provider
 * for a value at that moment and passes the results to the presenter's package-private
 * constructor, which this class can reach because it shares the package. Whether two presenters
 * share a dependency depends on how the corresponding provider is scoped, not on this class. The
 * static helpers offer the same construction without a factory instance, either from providers or
 * from ready-made dependencies.
 */
package com.taltatia.zenrorix.storefinder;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFinderPresenter_Factory implements Factory<StoreFinderPresenter> {
  /**
   * Each provider is queried only when a presenter is built, not when the factory is created.
   */
  private final Provider<StoreFinderContract.Interactor> interactorProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * Holds the provider of the SchedulersProvider, despite its name matching the presenter's own
   * scheduler field.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider;

  private final Provider<BrochurePreviewToStoreBrochureViewModelMapper>
      brochurePreviewToStoreBrochureViewModelMapperProvider;

  private final Provider<ShoppingLocationToMarkerViewModelMapper>
      shoppingLocationToMarkerViewModelMapperProvider;

  private final Provider<ClusterMarkerViewModelToMarkerViewModelMapper>
      clusterMarkerViewModelToMarkerViewModelMapperProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a dependency that cannot yet be built
   * causes no failure until get is called.
   */
  public StoreFinderPresenter_Factory(
      Provider<StoreFinderContract.Interactor> interactorProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<BrochurePreviewToStoreBrochureViewModelMapper>
          brochurePreviewToStoreBrochureViewModelMapperProvider,
      Provider<ShoppingLocationToMarkerViewModelMapper>
          shoppingLocationToMarkerViewModelMapperProvider,
      Provider<ClusterMarkerViewModelToMarkerViewModelMapper>
          clusterMarkerViewModelToMarkerViewModelMapperProvider) {
    this.interactorProvider = interactorProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackBrochureImpressionUseCaseProvider = trackBrochureImpressionUseCaseProvider;
    this.brochurePreviewToStoreBrochureViewModelMapperProvider =
        brochurePreviewToStoreBrochureViewModelMapperProvider;
    this.shoppingLocationToMarkerViewModelMapperProvider =
        shoppingLocationToMarkerViewModelMapperProvider;
    this.clusterMarkerViewModelToMarkerViewModelMapperProvider =
        clusterMarkerViewModelToMarkerViewModelMapperProvider;
  }

  /**
   * Every call returns a new presenter; no instance is cached here, so any single-instance
   * behaviour must come from the component that uses this factory.
   */
  @Override
  public final StoreFinderPresenter get() {
    return provideInstance(
        interactorProvider,
        locationHelperProvider,
        favoriteRepositoryProvider,
        schedulersProvider,
        trackBrochureImpressionUseCaseProvider,
        brochurePreviewToStoreBrochureViewModelMapperProvider,
        shoppingLocationToMarkerViewModelMapperProvider,
        clusterMarkerViewModelToMarkerViewModelMapperProvider);
  }

  /**
   * Resolves all eight providers in constructor order and hands the values straight to the
   * constructor, so adding or reordering a presenter dependency requires the same change to these
   * parameters and to every call site in this class.
   */
  public static StoreFinderPresenter provideInstance(
      Provider<StoreFinderContract.Interactor> interactorProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<BrochurePreviewToStoreBrochureViewModelMapper>
          brochurePreviewToStoreBrochureViewModelMapperProvider,
      Provider<ShoppingLocationToMarkerViewModelMapper>
          shoppingLocationToMarkerViewModelMapperProvider,
      Provider<ClusterMarkerViewModelToMarkerViewModelMapper>
          clusterMarkerViewModelToMarkerViewModelMapperProvider) {
    // The order of the arguments matches the presenter constructor's parameter order exactly; each
    // has a distinct type, so a mismatch fails to compile rather than silently swapping
    // dependencies.
    return new StoreFinderPresenter(
        interactorProvider.get(),
        locationHelperProvider.get(),
        favoriteRepositoryProvider.get(),
        schedulersProvider.get(),
        trackBrochureImpressionUseCaseProvider.get(),
        brochurePreviewToStoreBrochureViewModelMapperProvider.get(),
        shoppingLocationToMarkerViewModelMapperProvider.get(),
        clusterMarkerViewModelToMarkerViewModelMapperProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without touching them, so it is cheap to call while
   * the graph is still being assembled.
   */
  public static StoreFinderPresenter_Factory create(
      Provider<StoreFinderContract.Interactor> interactorProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<BrochurePreviewToStoreBrochureViewModelMapper>
          brochurePreviewToStoreBrochureViewModelMapperProvider,
      Provider<ShoppingLocationToMarkerViewModelMapper>
          shoppingLocationToMarkerViewModelMapperProvider,
      Provider<ClusterMarkerViewModelToMarkerViewModelMapper>
          clusterMarkerViewModelToMarkerViewModelMapperProvider) {
    return new StoreFinderPresenter_Factory(
        interactorProvider,
        locationHelperProvider,
        favoriteRepositoryProvider,
        schedulersProvider,
        trackBrochureImpressionUseCaseProvider,
        brochurePreviewToStoreBrochureViewModelMapperProvider,
        shoppingLocationToMarkerViewModelMapperProvider,
        clusterMarkerViewModelToMarkerViewModelMapperProvider);
  }

  /**
   * Builds a presenter directly from already resolved dependencies, skipping providers entirely,
   * for callers that have the objects in hand.
   */
  public static StoreFinderPresenter newStoreFinderPresenter(
      StoreFinderContract.Interactor interactor,
      LocationHelper locationHelper,
      FavoriteRepository favoriteRepository,
      SchedulersProvider schedulersProvider,
      TrackBrochureImpressionUseCase trackBrochureImpressionUseCase,
      BrochurePreviewToStoreBrochureViewModelMapper brochurePreviewToStoreBrochureViewModelMapper,
      ShoppingLocationToMarkerViewModelMapper shoppingLocationToMarkerViewModelMapper,
      ClusterMarkerViewModelToMarkerViewModelMapper
          clusterMarkerViewModelToMarkerViewModelMapper) {
    return new StoreFinderPresenter(
        interactor,
        locationHelper,
        favoriteRepository,
        schedulersProvider,
        trackBrochureImpressionUseCase,
        brochurePreviewToStoreBrochureViewModelMapper,
        shoppingLocationToMarkerViewModelMapper,
        clusterMarkerViewModelToMarkerViewModelMapper);
  }
}
