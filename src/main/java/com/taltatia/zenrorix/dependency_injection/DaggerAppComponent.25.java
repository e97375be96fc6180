package com.taltatia.zenrorix.dependency_injection;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.taltatia.common.installation.InstallationManagerImpl;
import com.taltatia.common.installation.in_app_message.InAppMessagesManagerImpl;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.app_rating.RatingDialogManager;
import com.taltatia.zenrorix.architecture.BaseMvvmActivity_MembersInjector;
import com.taltatia.zenrorix.interests.InterestPickerModule_ContributesInterestsOnboardingActivityInjector;
import com.taltatia.zenrorix.interests.InterestPickerModule_ContributesInterestsSettingsActivityInjector;
import com.taltatia.zenrorix.interests.InterestsOnboardingActivity;
import com.taltatia.zenrorix.interests.InterestsSettingsActivity;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.navigation.base.BasePresenter_Factory;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus;
import com.taltatia.zenrorix.navigation.home.HomeActivity;
import com.taltatia.zenrorix.navigation.home.HomeActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus;
import com.taltatia.zenrorix.navigation.home.HomeSectionsProvider;
import com.taltatia.zenrorix.privacy.PrivacyViewModel;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepositoryImpl;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.search.HistorySuggestionsAdapter;
import com.taltatia.zenrorix.search.SearchHistoryManager;
import com.taltatia.zenrorix.search.SearchIdManager;
import com.taltatia.zenrorix.shelf.BrochureViewerNextBrochureManager;
import com.taltatia.zenrorix.shoppinglist.ShoppingListModule_ContributesShoppingListSearchResultActivity;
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
 * App-level component. The activity subcomponents below are inner classes that read every
 * dependency through DaggerAppComponent.this, so they all draw from the provider fields held here.
 * If one of those fields were still null when an activity is injected, its get() call would throw
 * a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> providesContextProvider;

  private Provider<GoogleAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<SettingsStorage> providesSettingsStorageProvider;

  private Provider<LocationHelper> providesLocationHelperProvider;

  private Provider<RatingDialogManager> providesRatingDialogManagerProvider;

  private Provider<SurveyManager> providesSurveyManagerProvider;

  private Provider<FacebookWrapper> providesFacebookWrapperProvider;

  private Provider<LocalyticsTracker> providesLocalyticsTrackerProvider;

  private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;

  private Provider<AdjustEventRegisterer> adjustEventRegistererProvider;

  private Provider<MamTrackingStarter> providesMamTrackingStarterProvider;

  private Provider<AgofManager> providesAgofManagerProvider;

  private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;

  private Provider<ScreenTrackingManager> providesScreenTrackingManagerProvider;

  private Provider<LocalyticsWrapper> providesLocalyticsWrapperProvider;

  private Provider<LocalyticsInAppMessageQueue> providesLocalyticsInAppMessageQueueProvider;

  private Provider<BrochureViewerNextBrochureManager>
      providesBrochureViewerNextBrochureManagerProvider;

  private Provider<ExperimentsRepositoryImpl> experimentsRepositoryImplProvider;

  private Provider<SearchHistoryManager> searchHistoryManagerProvider;

  private Provider<InstallationManagerImpl> installationManagerImplProvider;

  private Provider<PrivacyViewModel> privacyViewModelProvider;

  private Provider<SearchIdManager> bindsSearchIdManagerImplProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private Provider<HomeSectionsProvider> homeSectionsProvider;

  private Provider<HomeSectionEventBus> provideHomeSectionEventBusProvider;

  private Provider<BottomNavigationEventBus> provideBottomNavigationSectionEventBusProvider;

  private Provider<InAppMessagesManagerImpl> inAppMessagesManagerImplProvider;

  private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

  /**
   * Injector for HomeActivity. It fills both the BaseFragmentActivity fields and the
   * HomeActivity-specific ones.
   */
  private final class HomeActivitySubcomponentImpl
      implements UiModule_BindHomeActivity.HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
    }

    /**
     * Builds a new BasePresenter on every call, so each injected HomeActivity gets its own
     * presenter even when its arguments come from shared providers. The twelve arguments are
     * positional and must keep the parameter order of newBasePresenter.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.providesRatingDialogManagerProvider.get(),
          DaggerAppComponent.this.providesSurveyManagerProvider.get(),
          DaggerAppComponent.this.adjustEventRegistererProvider.get(),
          DaggerAppComponent.this.providesTrackingEventNotifierProvider.get(),
          DaggerAppComponent.this.providesLocalyticsTrackerProvider.get(),
          DaggerAppComponent.this.providesLocationHelperProvider.get(),
          DaggerAppComponent.this.providesFacebookWrapperProvider.get(),
          DaggerAppComponent.this.providesSettingsStorageProvider.get(),
          DaggerAppComponent.this.providesMamTrackingStarterProvider.get(),
          DaggerAppComponent.this.providesLocalyticsInAppMessageQueueProvider.get(),
          DaggerAppComponent.this.experimentsRepositoryImplProvider.get());
    }

    private HistorySuggestionsAdapter getHistorySuggestionsAdapter() {
      return new HistorySuggestionsAdapter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.searchHistoryManagerProvider.get());
    }

    /**
     * Delegates to the private injector and discards the instance it returns.
     */
    @Override
    public final void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    /**
     * BaseFragmentActivity members are written first, then the HomeActivity fields. Every value is
     * fetched from its provider at injection time. Returns the same instance it was given.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(
          instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, DaggerAppComponent.this.providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, DaggerAppComponent.this.favoriteRepositoryImplProvider.get());
      // The token provider comes from the outer getGcmManager() method instead of a Provider
      // field.
      BaseFragmentActivity_MembersInjector.injectTokenProvider(
          instance, DaggerAppComponent.this.getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, DaggerAppComponent.this.providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, DaggerAppComponent.this.providesAgofManagerProvider.get());
      // zenrorixApptimizeProvider() is also called for the HomeActivity field below. The two fields
      // share one object only if that method returns the same object on each call.
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, DaggerAppComponent.this.zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, DaggerAppComponent.this.providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, DaggerAppComponent.this.providesLocalyticsTrackerProvider.get());
      HomeActivity_MembersInjector.injectLocationHelper(
          instance, DaggerAppComponent.this.providesLocationHelperProvider.get());
      HomeActivity_MembersInjector.injectInAppMessagesManager(
          instance, DaggerAppComponent.this.inAppMessagesManagerImplProvider.get());
      HomeActivity_MembersInjector.injectSchedulersProvider(
          instance, DaggerAppComponent.this.schedulersProvider.get());
      HomeActivity_MembersInjector.injectHomeSectionsProvider(
          instance, DaggerAppComponent.this.homeSectionsProvider.get());
      HomeActivity_MembersInjector.injectHomeSectionEventBus(
          instance, DaggerAppComponent.this.provideHomeSectionEventBusProvider.get());
      HomeActivity_MembersInjector.injectBottomNavigationEventBus(
          instance, DaggerAppComponent.this.provideBottomNavigationSectionEventBusProvider.get());
      HomeActivity_MembersInjector.injectLocalyticsWrapper(
          instance, DaggerAppComponent.this.providesLocalyticsWrapperProvider.get());
      HomeActivity_MembersInjector.injectNextBrochureManager(
          instance, DaggerAppComponent.this.providesBrochureViewerNextBrochureManagerProvider.get());
      // Second, separate call to zenrorixApptimizeProvider(); see the base-class field above.
      HomeActivity_MembersInjector.injectApptimizeProvider(
          instance, DaggerAppComponent.this.zenrorixApptimizeProvider());
      HomeActivity_MembersInjector.injectMSearchHistoryManager(
          instance, DaggerAppComponent.this.searchHistoryManagerProvider.get());
      HomeActivity_MembersInjector.injectInstallationManager(
          instance, DaggerAppComponent.this.installationManagerImplProvider.get());
      // A new adapter is created per injection, built from the same Context and
      // SearchHistoryManager providers used elsewhere in this method.
      HomeActivity_MembersInjector.injectHistorySuggestionsAdapter(
          instance, getHistorySuggestionsAdapter());
      HomeActivity_MembersInjector.injectPrivacyViewModel(
          instance, DaggerAppComponent.this.privacyViewModelProvider.get());
      HomeActivity_MembersInjector.injectSearchIdManager(
          instance, DaggerAppComponent.this.bindsSearchIdManagerImplProvider.get());
      return instance;
    }
  }

  private final class HomeActivitySubcomponentBuilder
      extends UiModule_BindHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    /**
     * seedInstance must be called before build(). Otherwise this throws an IllegalStateException
     * naming the class, for example "com.taltatia.zenrorix.navigation.home.HomeActivity must be set",
     * because getCanonicalName gives the fully qualified name of a top-level class.
     */
    @Override
    public final UiModule_BindHomeActivity.HomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    /**
     * A null activity is rejected here with a NullPointerException, so a successful call never
     * leaves the builder holding null. Calling it twice keeps the last instance.
     */
    @Override
    public final void seedInstance(HomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class InterestsSettingsActivitySubcomponentImpl
      implements
          InterestPickerModule_ContributesInterestsSettingsActivityInjector.InterestsSettingsActivitySubcomponent {
    private InterestsSettingsActivitySubcomponentImpl(
        InterestsSettingsActivitySubcomponentBuilder builder) {
    }

    /**
     * Same construction as the HomeActivity subcomponent. Each injection gets a new BasePresenter,
     * with arguments in newBasePresenter's parameter order.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.providesRatingDialogManagerProvider.get(),
          DaggerAppComponent.this.providesSurveyManagerProvider.get(),
          DaggerAppComponent.this.adjustEventRegistererProvider.get(),
          DaggerAppComponent.this.providesTrackingEventNotifierProvider.get(),
          DaggerAppComponent.this.providesLocalyticsTrackerProvider.get(),
          DaggerAppComponent.this.providesLocationHelperProvider.get(),
          DaggerAppComponent.this.providesFacebookWrapperProvider.get(),
          DaggerAppComponent.this.providesSettingsStorageProvider.get(),
          DaggerAppComponent.this.providesMamTrackingStarterProvider.get(),
          DaggerAppComponent.this.providesLocalyticsInAppMessageQueueProvider.get(),
          DaggerAppComponent.this.experimentsRepositoryImplProvider.get());
    }

    @Override
    public final void inject(InterestsSettingsActivity interestsSettingsActivity) {
      injectInterestsSettingsActivity(interestsSettingsActivity);
    }

    /**
     * Writes the BaseFragmentActivity members first, then the ViewModel factory from
     * BaseMvvmActivity. None of HomeActivity's extra fields are set here.
     */
    private InterestsSettingsActivity injectInterestsSettingsActivity(
        InterestsSettingsActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(
          instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, DaggerAppComponent.this.providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, DaggerAppComponent.this.favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(
          instance, DaggerAppComponent.this.getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, DaggerAppComponent.this.providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, DaggerAppComponent.this.providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, DaggerAppComponent.this.zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, DaggerAppComponent.this.providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, DaggerAppComponent.this.providesLocalyticsTrackerProvider.get());
      // The ViewModel factory is the only member this activity gets beyond the
      // BaseFragmentActivity set.
      BaseMvvmActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.bindViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class InterestsSettingsActivitySubcomponentBuilder
      extends InterestPickerModule_ContributesInterestsSettingsActivityInjector.InterestsSettingsActivitySubcomponent.Builder {
    private InterestsSettingsActivity seedInstance;

    /**
     * Throws IllegalStateException with the fully qualified class name when seedInstance was never
     * called.
     */
    @Override
    public final InterestPickerModule_ContributesInterestsSettingsActivityInjector.InterestsSettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            InterestsSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new InterestsSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(InterestsSettingsActivity instance) {
      // Rejects null immediately with a NullPointerException. A later call replaces the stored
      // instance.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class InterestsOnboardingActivitySubcomponentImpl
      implements
          InterestPickerModule_ContributesInterestsOnboardingActivityInjector.InterestsOnboardingActivitySubcomponent {
    private InterestsOnboardingActivitySubcomponentImpl(
        InterestsOnboardingActivitySubcomponentBuilder builder) {
    }

    /**
     * Same construction as the other subcomponents. A new BasePresenter is built per injection.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.providesRatingDialogManagerProvider.get(),
          DaggerAppComponent.this.providesSurveyManagerProvider.get(),
          DaggerAppComponent.this.adjustEventRegistererProvider.get(),
          DaggerAppComponent.this.providesTrackingEventNotifierProvider.get(),
          DaggerAppComponent.this.providesLocalyticsTrackerProvider.get(),
          DaggerAppComponent.this.providesLocationHelperProvider.get(),
          DaggerAppComponent.this.providesFacebookWrapperProvider.get(),
          DaggerAppComponent.this.providesSettingsStorageProvider.get(),
          DaggerAppComponent.this.providesMamTrackingStarterProvider.get(),
          DaggerAppComponent.this.providesLocalyticsInAppMessageQueueProvider.get(),
          DaggerAppComponent.this.experimentsRepositoryImplProvider.get());
    }

    @Override
    public final void inject(InterestsOnboardingActivity interestsOnboardingActivity) {
      injectInterestsOnboardingActivity(interestsOnboardingActivity);
    }

    /**
     * Same member set and order as InterestsSettingsActivity: the BaseFragmentActivity fields,
     * then the ViewModel factory.
     */
    private InterestsOnboardingActivity injectInterestsOnboardingActivity(
        InterestsOnboardingActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(
          instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, DaggerAppComponent.this.providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, DaggerAppComponent.this.favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(
          instance, DaggerAppComponent.this.getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, DaggerAppComponent.this.providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, DaggerAppComponent.this.providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, DaggerAppComponent.this.zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, DaggerAppComponent.this.providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, DaggerAppComponent.this.providesLocalyticsTrackerProvider.get());
      BaseMvvmActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.bindViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class InterestsOnboardingActivitySubcomponentBuilder
      extends InterestPickerModule_ContributesInterestsOnboardingActivityInjector.InterestsOnboardingActivitySubcomponent.Builder {
    private InterestsOnboardingActivity seedInstance;

    /**
     * Throws IllegalStateException with the fully qualified class name when seedInstance was never
     * called.
     */
    @Override
    public final InterestPickerModule_ContributesInterestsOnboardingActivityInjector.InterestsOnboardingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            InterestsOnboardingActivity.class.getCanonicalName() + " must be set");
      }
      return new InterestsOnboardingActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(InterestsOnboardingActivity instance) {
      // Rejects null immediately with a NullPointerException. A later call replaces the stored
      // instance.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ShoppingListSearchResultActivitySubcomponentImpl
      implements
          ShoppingListModule_ContributesShoppingListSearchResultActivity.ShoppingListSearchResultActivitySubcomponent {
    private ShoppingListSearchResultActivitySubcomponentImpl(
        ShoppingListSearchResultActivitySubcomponentBuilder builder) {
    }
  }
}
