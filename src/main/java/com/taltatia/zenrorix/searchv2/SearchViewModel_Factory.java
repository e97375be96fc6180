/*
 * Builds SearchViewModel instances from nine dependency providers. The constructor and create()
 * only store the providers. get() passes them to provideInstance, which takes one value from each
 * provider and hands them in order to the SearchViewModel constructor. newSearchViewModel skips
 * providers and takes values that are already resolved.
 */
package com.taltatia.zenrorix.searchv2;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.favorites.domain.usecase.GetFavoritesUseCase;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferClickUseCase;
import com.taltatia.zenrorix.search.SearchIdManager;
import com.taltatia.zenrorix.searchv2.domain.usecase.GetSearchResultsUseCase;
import com.taltatia.zenrorix.searchv2.domain.usecase.SaveSearchToHistoryUseCase;
import com.taltatia.zenrorix.searchv2.domain.usecase.ToggleFavoriteUseCase;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() call runs new SearchViewModel, so this factory never caches a view model; any reuse
 * has to come from the ViewModel machinery that calls it.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Providers are held instead of values, so no dependency is resolved until a view model is
   * built, and each build asks every provider again.
   */
  private final Provider<GetSearchResultsUseCase> getSearchResultsUseCaseProvider;

  private final Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;

  private final Provider<SaveSearchToHistoryUseCase> saveSearchToHistoryUseCaseProvider;

  private final Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider;

  private final Provider<TrackOfferClickUseCase> trackOfferClickUseCaseProvider;

  private final Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<SearchIdManager> searchIdManagerProvider;

  private final Provider<ZenrorixApptimizeProvider> apptimizeProvider;

  /**
   * All nine parameters have distinct types, so passing them in the wrong order fails to compile
   * instead of silently wiring one use case where another belongs.
   */
  public SearchViewModel_Factory(
      Provider<GetSearchResultsUseCase> getSearchResultsUseCaseProvider,
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<SaveSearchToHistoryUseCase> saveSearchToHistoryUseCaseProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider,
      Provider<TrackOfferClickUseCase> trackOfferClickUseCaseProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SearchIdManager> searchIdManagerProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    this.getSearchResultsUseCaseProvider = getSearchResultsUseCaseProvider;
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
    this.saveSearchToHistoryUseCaseProvider = saveSearchToHistoryUseCaseProvider;
    this.toggleFavoriteUseCaseProvider = toggleFavoriteUseCaseProvider;
    this.trackOfferClickUseCaseProvider = trackOfferClickUseCaseProvider;
    this.trackBrochureImpressionUseCaseProvider = trackBrochureImpressionUseCaseProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.searchIdManagerProvider = searchIdManagerProvider;
    this.apptimizeProvider = apptimizeProvider;
  }

  /**
   * Delegates to the static provideInstance, so an instance built through this factory and one
   * built through a direct static call get the same wiring.
   */
  @Override
  public final SearchViewModel get() {
    return provideInstance(getSearchResultsUseCaseProvider, getFavoritesUseCaseProvider, saveSearchToHistoryUseCaseProvider, toggleFavoriteUseCaseProvider, trackOfferClickUseCaseProvider, trackBrochureImpressionUseCaseProvider, trackingEventNotifierProvider, searchIdManagerProvider, apptimizeProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the search results provider is asked first and
   * apptimizeProvider last. If one provider throws, the later providers are not called and no view
   * model is made.
   */
  public static SearchViewModel provideInstance(
      Provider<GetSearchResultsUseCase> getSearchResultsUseCaseProvider,
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<SaveSearchToHistoryUseCase> saveSearchToHistoryUseCaseProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider,
      Provider<TrackOfferClickUseCase> trackOfferClickUseCaseProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SearchIdManager> searchIdManagerProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    return new SearchViewModel(getSearchResultsUseCaseProvider.get(), getFavoritesUseCaseProvider.get(), saveSearchToHistoryUseCaseProvider.get(), toggleFavoriteUseCaseProvider.get(), trackOfferClickUseCaseProvider.get(), trackBrochureImpressionUseCaseProvider.get(), trackingEventNotifierProvider.get(), searchIdManagerProvider.get(), apptimizeProvider.get());
  }

  /**
   * Resolves nothing, only wraps the providers, so it can be called while the dependencies behind
   * them are still unavailable; resolution waits for the first get().
   */
  public static SearchViewModel_Factory create(
      Provider<GetSearchResultsUseCase> getSearchResultsUseCaseProvider,
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<SaveSearchToHistoryUseCase> saveSearchToHistoryUseCaseProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider,
      Provider<TrackOfferClickUseCase> trackOfferClickUseCaseProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SearchIdManager> searchIdManagerProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    return new SearchViewModel_Factory(getSearchResultsUseCaseProvider, getFavoritesUseCaseProvider, saveSearchToHistoryUseCaseProvider, toggleFavoriteUseCaseProvider, trackOfferClickUseCaseProvider, trackBrochureImpressionUseCaseProvider, trackingEventNotifierProvider, searchIdManagerProvider, apptimizeProvider);
  }

  /**
   * Takes already-resolved instances in the same order as provideInstance, so a caller holding the
   * values can build a view model without wrapping each one in a Provider.
   */
  public static SearchViewModel newSearchViewModel(
      GetSearchResultsUseCase getSearchResultsUseCase,
      GetFavoritesUseCase getFavoritesUseCase,
      SaveSearchToHistoryUseCase saveSearchToHistoryUseCase,
      ToggleFavoriteUseCase toggleFavoriteUseCase,
      TrackOfferClickUseCase trackOfferClickUseCase,
      TrackBrochureImpressionUseCase trackBrochureImpressionUseCase,
      TrackingEventNotifier trackingEventNotifier,
      SearchIdManager searchIdManager,
      ZenrorixApptimizeProvider apptimizeProvider) {
    return new SearchViewModel(getSearchResultsUseCase, getFavoritesUseCase, saveSearchToHistoryUseCase, toggleFavoriteUseCase, trackOfferClickUseCase, trackBrochureImpressionUseCase, trackingEventNotifier, searchIdManager, apptimizeProvider);
  }
}
