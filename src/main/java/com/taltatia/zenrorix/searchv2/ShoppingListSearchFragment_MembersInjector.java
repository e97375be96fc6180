/*
 * Fills the injected fields of a ShoppingListSearchFragment after the fragment exists. The
 * constructor and create() store seven providers. injectMembers takes one value from each and
 * passes it to the static setters of the BaseMvvmFragment and SearchFragment injectors, so it
 * reuses their field assignments instead of setting fields itself. The viewModelFactoryProvider
 * and screenTrackingManagerProvider values go to the BaseMvvmFragment setters, and the other five
 * go to the SearchFragment setters.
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

/**
 * Members injection suits objects the framework instantiates itself, such as fragments, where
 * constructor injection cannot be used.
 */
public final class ShoppingListSearchFragment_MembersInjector implements MembersInjector<ShoppingListSearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<HistorySuggestionsAdapter> historySuggestionsAdapterProvider;

  /**
   * Supplies an OfferSearchViewModel instance directly, while the view model factory from
   * viewModelFactoryProvider is handed to the base-class setter.
   */
  private final Provider<OfferSearchViewModel> offerSearchViewModelProvider;

  private final Provider<ZenrorixApptimizeProvider> apptimizeProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ShoppingListSearchFragment_MembersInjector(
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
   * Returns the MembersInjector interface, so callers depend only on injectMembers and not on this
   * concrete class.
   */
  public static MembersInjector<ShoppingListSearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<HistorySuggestionsAdapter> historySuggestionsAdapterProvider,
      Provider<OfferSearchViewModel> offerSearchViewModelProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ShoppingListSearchFragment_MembersInjector(viewModelFactoryProvider, screenTrackingManagerProvider, historySuggestionsAdapterProvider, offerSearchViewModelProvider, apptimizeProvider, favoriteRepositoryProvider, schedulersProvider);
  }

  /**
   * Each call asks all seven providers again, so injecting the same fragment twice can replace its
   * fields with new instances unless a provider returns a shared one. The base-class fields are
   * set first, then the SearchFragment ones.
   */
  @Override
  public final void injectMembers(ShoppingListSearchFragment instance) {
    BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    // Setters from the SearchFragment injector receive the ShoppingListSearchFragment, so the
    // fields they set are the same ones a plain SearchFragment gets.
    SearchFragment_MembersInjector.injectHistorySuggestionsAdapter(instance, historySuggestionsAdapterProvider.get());
    SearchFragment_MembersInjector.injectOfferSearchViewModel(instance, offerSearchViewModelProvider.get());
    SearchFragment_MembersInjector.injectApptimizeProvider(instance, apptimizeProvider.get());
    SearchFragment_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    SearchFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
  }
}
