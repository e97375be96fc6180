/*
 * Sets the dependencies of a SearchFragment after it is created. injectMembers() first fills two
 * base-fragment fields, the ViewModelProvider.Factory and the ScreenTrackingManager, through
 * BaseMvvmFragment_MembersInjector. It then assigns five of SearchFragment's own fields through
 * the static inject methods here. Those static methods can also be called on their own, and they
 * need the target fields to be visible from this package.
 */
package com.taltatia.zenrorix.searchv2;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.search.HistorySuggestionsAdapter;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<HistorySuggestionsAdapter> historySuggestionsAdapterProvider;

  /**
   * Supplies an OfferSearchViewModel straight from its provider, separately from the
   * ViewModelProvider.Factory injected into the base fragment.
   */
  private final Provider<OfferSearchViewModel> offerSearchViewModelProvider;

  private final Provider<ZenrorixApptimizeProvider> apptimizeProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Only keeps the seven providers, and resolution is deferred to injectMembers().
   */
  public SearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<HistorySuggestionsAdapter> historySuggestionsAdapterProvider,
      Provider<OfferSearchViewModel> offerSearchViewModelProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.historySuggestionsAdapterProvider = historySuggestionsAdapterProvider;
    this.offerSearchViewModelProvider = offerSearchViewModelProvider;
    this.apptimizeProvider = apptimizeProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Returns the injector typed as MembersInjector. The parameter order must match the constructor,
   * because several arguments would be mixed up without any type error only if their types
   * matched.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<HistorySuggestionsAdapter> historySuggestionsAdapterProvider,
      Provider<OfferSearchViewModel> offerSearchViewModelProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SearchFragment_MembersInjector(viewModelFactoryProvider, screenTrackingManagerProvider, historySuggestionsAdapterProvider, offerSearchViewModelProvider, apptimizeProvider, favoriteRepositoryProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Base-class members are set first and then the fragment's own. Each line asks its provider
    // once and stores the result.
    BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    injectHistorySuggestionsAdapter(instance, historySuggestionsAdapterProvider.get());
    // This view model comes from offerSearchViewModelProvider, not from the
    // ViewModelProvider.Factory set above.
    injectOfferSearchViewModel(instance, offerSearchViewModelProvider.get());
    injectApptimizeProvider(instance, apptimizeProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  public static void injectHistorySuggestionsAdapter(SearchFragment instance,
      HistorySuggestionsAdapter historySuggestionsAdapter) {
    // Writes the field directly, so the fragment field must not be private for this assignment to
    // compile.
    instance.historySuggestionsAdapter = historySuggestionsAdapter;
  }

  public static void injectOfferSearchViewModel(SearchFragment instance,
      OfferSearchViewModel offerSearchViewModel) {
    instance.offerSearchViewModel = offerSearchViewModel;
  }

  public static void injectApptimizeProvider(SearchFragment instance,
      ZenrorixApptimizeProvider apptimizeProvider) {
    // Stores whatever the apptimize provider returned, with no check for null.
    instance.apptimizeProvider = apptimizeProvider;
  }

  public static void injectFavoriteRepository(SearchFragment instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectSchedulersProvider(SearchFragment instance,
      SchedulersProvider schedulersProvider) {
    // Last of the five direct assignments. Calling any of these setters again simply replaces the
    // stored reference.
    instance.schedulersProvider = schedulersProvider;
  }
}
