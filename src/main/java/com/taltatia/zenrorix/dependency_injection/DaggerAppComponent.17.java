package com.taltatia.zenrorix.dependency_injection;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.fabric.FabricWrapper;
import com.taltatia.zenrorix.interests.InterestPickerFragment;
import com.taltatia.zenrorix.interests.InterestPickerModule_ContributesInterestPickerFragment;
import com.taltatia.zenrorix.navigation.fragment.SettingsFragment;
import com.taltatia.zenrorix.navigation.fragment.SettingsFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepositoryImpl;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.search.HistorySuggestionsAdapter;
import com.taltatia.zenrorix.search.SearchHistoryManager;
import com.taltatia.zenrorix.search.SearchIdManager;
import com.taltatia.zenrorix.searchv2.OfferSearchViewModel;
import com.taltatia.zenrorix.searchv2.SearchFragment;
import com.taltatia.zenrorix.searchv2.SearchFragment_MembersInjector;
import com.taltatia.zenrorix.searchv2.SearchModule_ContributesSearchFragmentInjector;
import com.taltatia.zenrorix.searchv2.SearchModule_ContributesShoppingListSearchFragmentInjector;
import com.taltatia.zenrorix.searchv2.ShoppingListSearchFragment;
import com.taltatia.zenrorix.searchv2.domain.mapper.OfferToSearchResultMapper;
import com.taltatia.zenrorix.searchv2.domain.usecase.GetOfferSearchResultsUseCase;
import com.taltatia.zenrorix.searchv2.domain.usecase.TrackSearchOffersScrollUseCase;
import com.taltatia.zenrorix.shoppinglist.ShoppingListFragment;
import com.taltatia.zenrorix.shoppinglist.ShoppingListFragment_MembersInjector;
import com.taltatia.zenrorix.shoppinglist.ShoppingListModule_ContributesShoppingListFragmentInjector;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.GetShoppingListItemsUseCase;
import com.taltatia.zenrorix.sio.overview.OverviewFragment;
import com.taltatia.zenrorix.sio.overview.OverviewModule_ContributesOverviewFragmentInjector;
import com.taltatia.zenrorix.themedlanding.ThemedLandingFragment;
import com.taltatia.zenrorix.themedlanding.ThemedLandingFragment_MembersInjector;
import com.taltatia.zenrorix.themedlanding.ThemedLandingModule_ContributesThemedLandingFragmentInjector;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. The provider fields below are shared by every per-fragment
 * subcomponent in this class. Those subcomponents are inner, non-static classes, so they read
 * these fields directly instead of receiving their own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;

  /**
   * The caching Picasso instance. Only the themed landing and shopping list fragments get it.
   */
  private Provider<Picasso> providesPicassoInstanceWithCachingProvider;

  private Provider<GoogleAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<BottomNavigationEventBus> provideBottomNavigationSectionEventBusProvider;

  private Provider<FabricWrapper> providesFabricProvider;

  private Provider<Context> providesContextProvider;

  private Provider<SearchHistoryManager> searchHistoryManagerProvider;

  private Provider<OffersRepository> providesOffersRepositoryProvider;

  private Provider<OfferToSearchResultMapper> offerToSearchResultMapperProvider;

  /**
   * Held as the implementation type. Both shopping list use cases and the shopping list search use
   * cases read it.
   */
  private Provider<ShoppingListRepositoryImpl> shoppingListRepositoryImplProvider;

  /**
   * The schedulers provider goes both into the search view model and straight into the search
   * fragments.
   */
  private Provider<SchedulersProvider> schedulersProvider;

  /**
   * Read by settings, themed landing and both search graphs, including the scroll tracking use
   * case.
   */
  private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;

  private Provider<SearchIdManager> bindsSearchIdManagerImplProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  /**
   * Read by every MVVM fragment subcomponent when it injects the base view model factory.
   */
  private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

  /**
   * Read, together with the view model factory, for every fragment that extends BaseMvvmFragment.
   */
  private Provider<ScreenTrackingManager> providesScreenTrackingManagerProvider;

  private Provider<DeviceUtils> providesDeviceUtilsProvider;

  private Provider<SettingsStorage> providesSettingsStorageProvider;

  /**
   * Creates the settings subcomponent. seedInstance must be called with a non-null fragment before
   * build().
   */
  private final class SettingsFragmentSubcomponentBuilder extends UiModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder {
    private SettingsFragment seedInstance;

    @Override
    public final UiModule_BindSettingsFragment.SettingsFragmentSubcomponent build() {
      // Building without a seeded fragment fails here with IllegalStateException. A subcomponent
      // is therefore never created without a fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new SettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(SettingsFragment instance) {
      // A null fragment is rejected at seeding time by Preconditions.checkNotNull, which throws
      // NullPointerException. So build() never sees a null it did not cause itself.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SettingsFragmentSubcomponentImpl implements UiModule_BindSettingsFragment.SettingsFragmentSubcomponent {
    /**
     * The builder is not read. Its only job is to guarantee that a fragment was seeded before this
     * object can exist.
     */
    private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public final void inject(SettingsFragment fragment) {
      // The instance returned by the helper is ignored. The fragment is changed in place.
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // SettingsFragment takes none of the BaseMvvmFragment fields. It gets only device utilities,
      // the tracking notifier and settings storage.
      SettingsFragment_MembersInjector.injectDeviceUtils(instance, providesDeviceUtilsProvider.get());
      SettingsFragment_MembersInjector.injectMTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      SettingsFragment_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: seed first, then build.
   */
  private final class ThemedLandingFragmentSubcomponentBuilder extends ThemedLandingModule_ContributesThemedLandingFragmentInjector.ThemedLandingFragmentSubcomponent.Builder {
    private ThemedLandingFragment seedInstance;

    @Override
    public final ThemedLandingModule_ContributesThemedLandingFragmentInjector.ThemedLandingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ThemedLandingFragment.class.getCanonicalName() + " must be set");
      }
      return new ThemedLandingFragmentSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ThemedLandingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ThemedLandingFragmentSubcomponentImpl implements ThemedLandingModule_ContributesThemedLandingFragmentInjector.ThemedLandingFragmentSubcomponent {
    private ThemedLandingFragmentSubcomponentImpl(ThemedLandingFragmentSubcomponentBuilder builder) {
    }

    @Override
    public final void inject(ThemedLandingFragment fragment) {
      // The fragment is filled in place. The returned reference is not used.
      injectThemedLandingFragment(fragment);
    }

    private ThemedLandingFragment injectThemedLandingFragment(ThemedLandingFragment instance) {
      // Fields declared on BaseMvvmFragment are set first, then the fragment's own. Each get() is
      // called at injection time, so the fragment holds whatever the provider returns at that
      // moment.
      BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      ThemedLandingFragment_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
      ThemedLandingFragment_MembersInjector.injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
      ThemedLandingFragment_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      ThemedLandingFragment_MembersInjector.injectFabricWrapper(instance, providesFabricProvider.get());
      return instance;
    }
  }

  private final class InterestPickerFragmentSubcomponentBuilder extends InterestPickerModule_ContributesInterestPickerFragment.InterestPickerFragmentSubcomponent.Builder {
    private InterestPickerFragment seedInstance;

    @Override
    public final InterestPickerModule_ContributesInterestPickerFragment.InterestPickerFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InterestPickerFragment.class.getCanonicalName() + " must be set");
      }
      return new InterestPickerFragmentSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(InterestPickerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class InterestPickerFragmentSubcomponentImpl implements InterestPickerModule_ContributesInterestPickerFragment.InterestPickerFragmentSubcomponent {
    private InterestPickerFragmentSubcomponentImpl(InterestPickerFragmentSubcomponentBuilder builder) {
    }

    @Override
    public final void inject(InterestPickerFragment fragment) {
      injectInterestPickerFragment(fragment);
    }

    private InterestPickerFragment injectInterestPickerFragment(InterestPickerFragment instance) {
      // InterestPickerFragment needs nothing beyond the two BaseMvvmFragment fields.
      BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      return instance;
    }
  }

  private final class ShoppingListFragmentSubcomponentBuilder extends ShoppingListModule_ContributesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent.Builder {
    private ShoppingListFragment seedInstance;

    @Override
    public final ShoppingListModule_ContributesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShoppingListFragment.class.getCanonicalName() + " must be set");
      }
      return new ShoppingListFragmentSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ShoppingListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ShoppingListFragmentSubcomponentImpl implements ShoppingListModule_ContributesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent {
    private ShoppingListFragmentSubcomponentImpl(ShoppingListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public final void inject(ShoppingListFragment fragment) {
      injectShoppingListFragment(fragment);
    }

    private ShoppingListFragment injectShoppingListFragment(ShoppingListFragment instance) {
      // Besides the base fields, the shopping list gets the caching Picasso instance and the
      // bottom navigation event bus that other screens also draw from.
      BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      ShoppingListFragment_MembersInjector.injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
      ShoppingListFragment_MembersInjector.injectBottomNavigationEventBus(instance, provideBottomNavigationSectionEventBusProvider.get());
      return instance;
    }
  }

  private final class ShoppingListSearchFragmentSubcomponentBuilder extends SearchModule_ContributesShoppingListSearchFragmentInjector.ShoppingListSearchFragmentSubcomponent.Builder {
    private ShoppingListSearchFragment seedInstance;

    @Override
    public final SearchModule_ContributesShoppingListSearchFragmentInjector.ShoppingListSearchFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShoppingListSearchFragment.class.getCanonicalName() + " must be set");
      }
      return new ShoppingListSearchFragmentSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ShoppingListSearchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ShoppingListSearchFragmentSubcomponentImpl implements SearchModule_ContributesShoppingListSearchFragmentInjector.ShoppingListSearchFragmentSubcomponent {
    private ShoppingListSearchFragmentSubcomponentImpl(ShoppingListSearchFragmentSubcomponentBuilder builder) {
    }

    @Override
    public final void inject(ShoppingListSearchFragment fragment) {
      injectShoppingListSearchFragment(fragment);
    }

    /**
     * ShoppingListSearchFragment gets exactly the same search fields, through
     * SearchFragment_MembersInjector, as injectSearchFragment gives SearchFragment. Both graphs
     * are spelled out in full, so a change to one must be repeated in the other.
     */
    private ShoppingListSearchFragment injectShoppingListSearchFragment(
        ShoppingListSearchFragment instance) {
      BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      SearchFragment_MembersInjector.injectHistorySuggestionsAdapter(instance, getHistorySuggestionsAdapter());
      SearchFragment_MembersInjector.injectOfferSearchViewModel(instance, getOfferSearchViewModel());
      SearchFragment_MembersInjector.injectApptimizeProvider(instance, zenrorixApptimizeProvider());
      SearchFragment_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      SearchFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
      return instance;
    }

    /**
     * Builds a new adapter per injection from the application context provider and the search
     * history manager. Adapters are never shared between fragments.
     */
    private HistorySuggestionsAdapter getHistorySuggestionsAdapter() {
      return new HistorySuggestionsAdapter(providesContextProvider.get(), searchHistoryManagerProvider.get());
    }

    private OfferSearchViewModel getOfferSearchViewModel() {
      // Builds a new OfferSearchViewModel, and a new set of use cases for it, on every injection.
      // Nothing here keeps the result, so this instance is separate from any view model the
      // injected ViewModelProvider.Factory hands out.
      return new OfferSearchViewModel(getGetOfferSearchResultsUseCase(), getToggleAddItemToShoppingListUseCase(), getGetShoppingListItemsUseCase(), getTrackSearchOffersScrollUseCase(), getTrackOfferImpressionUseCase(), schedulersProvider.get());
    }

    private GetOfferSearchResultsUseCase getGetOfferSearchResultsUseCase() {
      // Takes the shopping list repository as its implementation type, from the same provider
      // GetShoppingListItemsUseCase reads. Whether both get one shared instance depends on how
      // that provider is set up.
      return new GetOfferSearchResultsUseCase(providesOffersRepositoryProvider.get(), offerToSearchResultMapperProvider.get(), shoppingListRepositoryImplProvider.get(), schedulersProvider.get(), providesTrackingEventNotifierProvider.get(), bindsSearchIdManagerImplProvider.get());
    }

    private GetShoppingListItemsUseCase getGetShoppingListItemsUseCase() {
      return new GetShoppingListItemsUseCase(shoppingListRepositoryImplProvider.get());
    }

    private TrackSearchOffersScrollUseCase getTrackSearchOffersScrollUseCase() {
      // A new scroll tracking use case per view model, wrapping the shared tracking notifier.
      return new TrackSearchOffersScrollUseCase(providesTrackingEventNotifierProvider.get());
    }
  }

  private final class SearchFragmentSubcomponentBuilder extends SearchModule_ContributesSearchFragmentInjector.SearchFragmentSubcomponent.Builder {
    private SearchFragment seedInstance;

    @Override
    public final SearchModule_ContributesSearchFragmentInjector.SearchFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchFragmentSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(SearchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SearchFragmentSubcomponentImpl implements SearchModule_ContributesSearchFragmentInjector.SearchFragmentSubcomponent {
    private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {
    }

    @Override
    public final void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      SearchFragment_MembersInjector.injectHistorySuggestionsAdapter(instance, getHistorySuggestionsAdapter());
      SearchFragment_MembersInjector.injectOfferSearchViewModel(instance, getOfferSearchViewModel());
      SearchFragment_MembersInjector.injectApptimizeProvider(instance, zenrorixApptimizeProvider());
      SearchFragment_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      SearchFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
      return instance;
    }

    /**
     * Builds a new adapter per injection, as in the shopping list search subcomponent.
     */
    private HistorySuggestionsAdapter getHistorySuggestionsAdapter() {
      return new HistorySuggestionsAdapter(providesContextProvider.get(), searchHistoryManagerProvider.get());
    }

    private OfferSearchViewModel getOfferSearchViewModel() {
      // Same graph as the shopping list search subcomponent builds. Each injection creates a fresh
      // view model and fresh use cases.
      return new OfferSearchViewModel(getGetOfferSearchResultsUseCase(), getToggleAddItemToShoppingListUseCase(), getGetShoppingListItemsUseCase(), getTrackSearchOffersScrollUseCase(), getTrackOfferImpressionUseCase(), schedulersProvider.get());
    }

    private GetOfferSearchResultsUseCase getGetOfferSearchResultsUseCase() {
      return new GetOfferSearchResultsUseCase(providesOffersRepositoryProvider.get(), offerToSearchResultMapperProvider.get(), shoppingListRepositoryImplProvider.get(), schedulersProvider.get(), providesTrackingEventNotifierProvider.get(), bindsSearchIdManagerImplProvider.get());
    }

    private GetShoppingListItemsUseCase getGetShoppingListItemsUseCase() {
      return new GetShoppingListItemsUseCase(shoppingListRepositoryImplProvider.get());
    }

    private TrackSearchOffersScrollUseCase getTrackSearchOffersScrollUseCase() {
      return new TrackSearchOffersScrollUseCase(providesTrackingEventNotifierProvider.get());
    }
  }

  private final class OverviewFragmentSubcomponentBuilder extends OverviewModule_ContributesOverviewFragmentInjector.OverviewFragmentSubcomponent.Builder {
    private OverviewFragment seedInstance;

    @Override
    public final OverviewModule_ContributesOverviewFragmentInjector.OverviewFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OverviewFragment.class.getCanonicalName() + " must be set");
      }
      return new OverviewFragmentSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(OverviewFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OverviewFragmentSubcomponentImpl implements OverviewModule_ContributesOverviewFragmentInjector.OverviewFragmentSubcomponent {
    private OverviewFragmentSubcomponentImpl(OverviewFragmentSubcomponentBuilder builder) {
    }

    @Override
    public final void inject(OverviewFragment fragment) {
      injectOverviewFragment(fragment);
    }

    private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
      // OverviewFragment needs nothing beyond the two BaseMvvmFragment fields.
      BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      return instance;
    }
  }
}
