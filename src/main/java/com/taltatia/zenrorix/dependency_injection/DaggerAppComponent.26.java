package com.taltatia.zenrorix.dependency_injection;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.taltatia.common.brochures.BrochuresModule;
import com.taltatia.common.cards.CardsModule;
import com.taltatia.common.dependency_injection.ApplicationModule;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.app_rating.AppRatingUiModule;
import com.taltatia.zenrorix.app_rating.RatingDialogManager;
import com.taltatia.zenrorix.architecture.BaseMvvmActivity_MembersInjector;
import com.taltatia.zenrorix.brochure_viewer.BrochureViewerUiModule;
import com.taltatia.zenrorix.categories.CategoriesModule;
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenModule;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.navigation.base.BasePresenter_Factory;
import com.taltatia.zenrorix.network.AppConfigModule;
import com.taltatia.zenrorix.onboarding.gdpr.GdprModule_ContributesGdprSelectionActivityInjector;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepositoryImpl;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.searchv2.SearchActivity;
import com.taltatia.zenrorix.searchv2.SearchModule_ContributesSearchActivityInjector;
import com.taltatia.zenrorix.shelf.gdpr.GdprSelectionActivity;
import com.taltatia.zenrorix.shelf.gdpr.GdprSelectionActivity_MembersInjector;
import com.taltatia.zenrorix.shoppinglist.ShoppingListActivity;
import com.taltatia.zenrorix.shoppinglist.ShoppingListModule_ContributesShoppingListActivityInjector;
import com.taltatia.zenrorix.shoppinglist.ShoppingListModule_ContributesShoppingListSearchResultActivity;
import com.taltatia.zenrorix.shoppinglist.ShoppingListSearchResultActivity;
import com.taltatia.zenrorix.surveys.SurveyManager;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustEventRegisterer;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph. The activity subcomponents below are non-static inner classes so they can
 * read the provider fields declared here. Those fields must be assigned before any subcomponent
 * injects an activity; otherwise the .get() calls below throw NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

  private Provider<Context> providesContextProvider;

  private Provider<AdjustEventRegisterer> adjustEventRegistererProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<GoogleAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<FacebookWrapper> providesFacebookWrapperProvider;

  private Provider<LocalyticsTracker> providesLocalyticsTrackerProvider;

  private Provider<ThirdPartyManager> bindsSdkHandlerProvider;

  private Provider<SettingsStorage> providesSettingsStorageProvider;

  private Provider<MamTrackingStarter> providesMamTrackingStarterProvider;

  private Provider<LocalyticsInAppMessageQueue> providesLocalyticsInAppMessageQueueProvider;

  private Provider<RatingDialogManager> providesRatingDialogManagerProvider;

  private Provider<SurveyManager> providesSurveyManagerProvider;

  private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;

  private Provider<LocationHelper> providesLocationHelperProvider;

  private Provider<AgofManager> providesAgofManagerProvider;

  private Provider<ScreenTrackingManager> providesScreenTrackingManagerProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;


  private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;

  private Provider<ExperimentsRepositoryImpl> experimentsRepositoryImplProvider;

  /**
   * Injects a ShoppingListSearchResultActivity. It keeps no state of its own: every dependency is
   * pulled from the enclosing component at the moment inject runs.
   */
  private final class ShoppingListSearchResultActivitySubcomponentImpl implements ShoppingListModule_ContributesShoppingListSearchResultActivity.ShoppingListSearchResultActivitySubcomponent {
    private ShoppingListSearchResultActivitySubcomponentImpl(ShoppingListSearchResultActivitySubcomponentBuilder builder) {

    }

    /**
     * Builds a new BasePresenter on every call, so activities injected here never share a
     * presenter instance. The twelve arguments are positional and must match the order the factory
     * expects. Reordering two arguments of the same type would still compile but wire the wrong
     * object.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
    }

    @Override
    public void inject(ShoppingListSearchResultActivity activity) {
      injectShoppingListSearchResultActivity(activity);
    }

    /**
     * Fills the fields declared on BaseFragmentActivity and returns the same instance it was
     * given. Each .get() is evaluated during injection, so whether two activities receive the same
     * SettingsStorage or tracker depends on how that provider was built, not on this method.
     */
    private ShoppingListSearchResultActivity injectShoppingListSearchResultActivity(ShoppingListSearchResultActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, DaggerAppComponent.this.getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, DaggerAppComponent.this.zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Holds the activity until the subcomponent is built. The activity is mandatory: seedInstance
   * rejects null, and build() refuses to run if seedInstance was never called.
   */
  private final class ShoppingListSearchResultActivitySubcomponentBuilder extends ShoppingListModule_ContributesShoppingListSearchResultActivity.ShoppingListSearchResultActivitySubcomponent.Builder {
    private ShoppingListSearchResultActivity seedInstance;

    @Override
    public ShoppingListModule_ContributesShoppingListSearchResultActivity.ShoppingListSearchResultActivitySubcomponent build() {
      // Fails fast when build() is called before seedInstance. The message names the missing type
      // by its canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(ShoppingListSearchResultActivity.class.getCanonicalName() + " must be set");
      }
      return new ShoppingListSearchResultActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShoppingListSearchResultActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null activity fails
      // here instead of slipping through to build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same wiring as the search-result subcomponent, for ShoppingListActivity. A change to the
   * shared BaseFragmentActivity fields has to be repeated in every inject method in this class.
   */
  private final class ShoppingListActivitySubcomponentImpl implements ShoppingListModule_ContributesShoppingListActivityInjector.ShoppingListActivitySubcomponent {
    private ShoppingListActivitySubcomponentImpl(ShoppingListActivitySubcomponentBuilder builder) {

    }

    /**
     * A new presenter per call, with the argument order identical to the other getBasePresenter
     * copies.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
    }

    @Override
    public void inject(ShoppingListActivity activity) {
      injectShoppingListActivity(activity);
    }

    /**
     * Sets the BaseFragmentActivity fields only; ShoppingListActivity receives nothing beyond the
     * shared base set.
     */
    private ShoppingListActivity injectShoppingListActivity(ShoppingListActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, DaggerAppComponent.this.getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, DaggerAppComponent.this.zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Same null rules as the other builders: seedInstance must be called with a non-null activity
   * before build().
   */
  private final class ShoppingListActivitySubcomponentBuilder extends ShoppingListModule_ContributesShoppingListActivityInjector.ShoppingListActivitySubcomponent.Builder {
    private ShoppingListActivity seedInstance;

    @Override
    public ShoppingListModule_ContributesShoppingListActivityInjector.ShoppingListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShoppingListActivity.class.getCanonicalName() + " must be set");
      }
      return new ShoppingListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShoppingListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects SearchActivity with exactly the shared BaseFragmentActivity fields, pulled from the
   * enclosing component at inject time.
   */
  private final class SearchActivitySubcomponentImpl implements SearchModule_ContributesSearchActivityInjector.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {

    }

    /**
     * A new presenter per call; the argument order must stay in step with the other copies.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, DaggerAppComponent.this.getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, DaggerAppComponent.this.zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Requires a non-null SearchActivity through seedInstance before build() succeeds.
   */
  private final class SearchActivitySubcomponentBuilder extends SearchModule_ContributesSearchActivityInjector.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public SearchModule_ContributesSearchActivityInjector.SearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects GdprSelectionActivity. Besides the shared base fields, it also supplies the view-model
   * factory and the GDPR-specific dependencies.
   */
  private final class GdprSelectionActivitySubcomponentImpl implements GdprModule_ContributesGdprSelectionActivityInjector.GdprSelectionActivitySubcomponent {
    private GdprSelectionActivitySubcomponentImpl(GdprSelectionActivitySubcomponentBuilder builder) {

    }

    /**
     * A new presenter per call, with the same positional arguments as the other subcomponents.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
    }

    @Override
    public void inject(GdprSelectionActivity activity) {
      injectGdprSelectionActivity(activity);
    }

    /**
     * Covers three class levels: the BaseFragmentActivity fields, then BaseMvvmActivity, then
     * GdprSelectionActivity itself. Dropping either of the last two groups leaves those fields
     * null at runtime.
     */
    private GdprSelectionActivity injectGdprSelectionActivity(GdprSelectionActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, DaggerAppComponent.this.getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, DaggerAppComponent.this.zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
      // Superclass members are set before subclass members. Keep this order if more levels are
      // added, so that a subclass field never relies on a superclass field that has not been set
      // yet.
      BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      GdprSelectionActivity_MembersInjector.injectThirdPartyManager(instance, bindsSdkHandlerProvider.get());
      GdprSelectionActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
      return instance;
    }
  }

  /**
   * Requires a non-null GdprSelectionActivity through seedInstance before build() succeeds.
   */
  private final class GdprSelectionActivitySubcomponentBuilder extends GdprModule_ContributesGdprSelectionActivityInjector.GdprSelectionActivitySubcomponent.Builder {
    private GdprSelectionActivity seedInstance;

    @Override
    public GdprModule_ContributesGdprSelectionActivityInjector.GdprSelectionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GdprSelectionActivity.class.getCanonicalName() + " must be set");
      }
      return new GdprSelectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GdprSelectionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds one module instance per module type for the root component. Each field stays null until
   * it is assigned.
   */
  public static final class Builder {
    private CardsModule cardsModule;

    private BrochuresModule brochuresModule;

    private BrochureViewerUiModule brochureViewerUiModule;

    private CategoriesModule categoriesModule;

    private AppConfigModule appConfigModule;

    private ApplicationModule applicationModule;

    private BlockingScreenModule blockingScreenModule;

    private AppRatingUiModule appRatingUiModule;
  }
}
