package com.taltatia.zenrorix.dependency_injection;

import android.content.Context;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.app_rating.RatingDialogManager;
import com.taltatia.zenrorix.architecture.BaseMVPActivity_MembersInjector;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginActivity;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardActivity;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.NotificationSettingsActivity;
import com.taltatia.zenrorix.navigation.NotificationSettingsActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.navigation.base.BasePresenter_Factory;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepositoryImpl;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.search.HistorySuggestionsAdapter;
import com.taltatia.zenrorix.search.SearchHistoryManager;
import com.taltatia.zenrorix.storefinder.StoreFinderActivity;
import com.taltatia.zenrorix.storefinder.StoreFinderActivity_MembersInjector;
import com.taltatia.zenrorix.storefinder.StoreFinderContainerContract;
import com.taltatia.zenrorix.storefinder.StoreFinderContainerPresenter;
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
 * Root graph for the app. Each nested SubcomponentImpl fills the fields of one activity type, and
 * each Builder must receive that activity before build. All of them read the Provider fields
 * declared on this class, so collaborators come from one place for every screen.
 */
public final class DaggerAppComponent implements AppComponent {
  private final class LoyaltyCardsActivitySubcomponentImpl
      implements UiModule_BindLoyaltyCardsActivity.LoyaltyCardsActivitySubcomponent {
    private LoyaltyCardsActivitySubcomponentImpl(LoyaltyCardsActivitySubcomponentBuilder builder) {
    }
  }

  private final class LoyaltyCardsLoginActivitySubcomponentImpl
      implements UiModule_BindLoyaltyCardsLoginActivity.LoyaltyCardsLoginActivitySubcomponent {
    private LoyaltyCardsLoginActivitySubcomponentImpl(
        LoyaltyCardsLoginActivitySubcomponentBuilder builder) {}

    /**
     * Builds a new BasePresenter on every call, so each injected activity gets its own presenter
     * even when the collaborators from the providers are shared. The twelve arguments are
     * positional and must stay in the factory's parameter order.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(
          providesContextProvider.get(),
          providesRatingDialogManagerProvider.get(),
          providesSurveyManagerProvider.get(),
          adjustEventRegistererProvider.get(),
          providesTrackingEventNotifierProvider.get(),
          providesLocalyticsTrackerProvider.get(),
          providesLocationHelperProvider.get(),
          providesFacebookWrapperProvider.get(),
          providesSettingsStorageProvider.get(),
          providesMamTrackingStarterProvider.get(),
          providesLocalyticsInAppMessageQueueProvider.get(),
          experimentsRepositoryImplProvider.get());
    }

    @Override
    public void inject(LoyaltyCardsLoginActivity activity) {
      injectLoyaltyCardsLoginActivity(activity);
    }

    private LoyaltyCardsLoginActivity injectLoyaltyCardsLoginActivity(
        LoyaltyCardsLoginActivity instance) {
      // Fields declared on BaseFragmentActivity are filled first and the activity's own fields
      // last. This keeps superclass-before-subclass order.
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, favoriteRepositoryImplProvider.get());
      // getGcmManager() is called here for every injection rather than cached in this
      // subcomponent.
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, providesLocalyticsTrackerProvider.get());
      return instance;
    }
  }

  private final class LoyaltyCardsLoginActivitySubcomponentBuilder
      extends UiModule_BindLoyaltyCardsLoginActivity.LoyaltyCardsLoginActivitySubcomponent.Builder {
    private LoyaltyCardsLoginActivity seedInstance;

    @Override
    public UiModule_BindLoyaltyCardsLoginActivity.LoyaltyCardsLoginActivitySubcomponent build() {
      // build only checks that an activity was seeded. A null argument is already rejected in
      // seedInstance, so this branch covers a builder that was never seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            LoyaltyCardsLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoyaltyCardsLoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoyaltyCardsLoginActivity activity) {
      // checkNotNull throws NullPointerException on null, so a null activity fails at seeding and
      // not later at build.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class MyCardActivitySubcomponentImpl
      implements UiModule_BindMyCardActivity.MyCardActivitySubcomponent {
    private MyCardActivitySubcomponentImpl(MyCardActivitySubcomponentBuilder builder) {}

    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(
          providesContextProvider.get(),
          providesRatingDialogManagerProvider.get(),
          providesSurveyManagerProvider.get(),
          adjustEventRegistererProvider.get(),
          providesTrackingEventNotifierProvider.get(),
          providesLocalyticsTrackerProvider.get(),
          providesLocationHelperProvider.get(),
          providesFacebookWrapperProvider.get(),
          providesSettingsStorageProvider.get(),
          providesMamTrackingStarterProvider.get(),
          providesLocalyticsInAppMessageQueueProvider.get(),
          experimentsRepositoryImplProvider.get());
    }

    @Override
    public void inject(MyCardActivity activity) {
      injectMyCardActivity(activity);
    }

    private MyCardActivity injectMyCardActivity(MyCardActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, providesLocalyticsTrackerProvider.get());
      // The MyCardActivity presenter comes from getPresenter17() and is set after all base fields,
      // in subclass-last order.
      MyCardActivity_MembersInjector.injectPresenter(instance, getPresenter17());
      return instance;
    }
  }

  private final class MyCardActivitySubcomponentBuilder
      extends UiModule_BindMyCardActivity.MyCardActivitySubcomponent.Builder {
    private MyCardActivity seedInstance;

    @Override
    public UiModule_BindMyCardActivity.MyCardActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyCardActivity.class.getCanonicalName() + " must be set");
      }
      return new MyCardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyCardActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class StoreFinderActivitySubcomponentImpl
      implements UiModule_BindStoreFinderActivity.StoreFinderActivitySubcomponent {
    private StoreFinderActivitySubcomponentImpl(StoreFinderActivitySubcomponentBuilder builder) {}

    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(
          providesContextProvider.get(),
          providesRatingDialogManagerProvider.get(),
          providesSurveyManagerProvider.get(),
          adjustEventRegistererProvider.get(),
          providesTrackingEventNotifierProvider.get(),
          providesLocalyticsTrackerProvider.get(),
          providesLocationHelperProvider.get(),
          providesFacebookWrapperProvider.get(),
          providesSettingsStorageProvider.get(),
          providesMamTrackingStarterProvider.get(),
          providesLocalyticsInAppMessageQueueProvider.get(),
          experimentsRepositoryImplProvider.get());
    }

    /**
     * Like getBasePresenter, this creates a new presenter per injection. The interactor comes from
     * a provider, so whether two presenters share one interactor depends on that provider.
     */
    private StoreFinderContainerPresenter getStoreFinderContainerPresenter() {
      return new StoreFinderContainerPresenter(
          providesTrackingEventNotifierProvider.get(),
          provideStoreFinderContainerInteractor$app_zenrorixReleaseProvider.get());
    }

    /**
     * A new adapter is created for each StoreFinderActivity, so suggestion-list state is never
     * shared between activity instances. Context and history manager still come from shared
     * providers.
     */
    private HistorySuggestionsAdapter getHistorySuggestionsAdapter() {
      return new HistorySuggestionsAdapter(providesContextProvider.get(), searchHistoryManagerProvider.get());
    }

    @Override
    public void inject(StoreFinderActivity activity) {
      injectStoreFinderActivity(activity);
    }

    private StoreFinderActivity injectStoreFinderActivity(StoreFinderActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, providesLocalyticsTrackerProvider.get());
      // StoreFinderActivity is filled in three layers: BaseFragmentActivity fields, then
      // BaseMVPActivity fields, then its own adapter. BaseMVPActivity_MembersInjector accepts it,
      // so it is a BaseMVPActivity subtype, and this step must stay between the other two.
      BaseMVPActivity_MembersInjector.injectPresenter(instance, getStoreFinderContainerPresenter());
      // This SurveyManager is a separate get() from the one passed into BasePresenter. The two
      // hold the same object only when that provider returns the same instance.
      BaseMVPActivity_MembersInjector.injectSurveyManager(instance, providesSurveyManagerProvider.get());
      StoreFinderActivity_MembersInjector.injectHistorySuggestionsAdapter(instance, getHistorySuggestionsAdapter());
      return instance;
    }
  }

  private final class StoreFinderActivitySubcomponentBuilder
      extends UiModule_BindStoreFinderActivity.StoreFinderActivitySubcomponent.Builder {
    private StoreFinderActivity seedInstance;

    @Override
    public UiModule_BindStoreFinderActivity.StoreFinderActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            StoreFinderActivity.class.getCanonicalName() + " must be set");
      }
      return new StoreFinderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoreFinderActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class NotificationSettingsActivitySubcomponentImpl
      implements UiModule_BindNotificationSettingsActivity.NotificationSettingsActivitySubcomponent {
    private NotificationSettingsActivitySubcomponentImpl(
        NotificationSettingsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(NotificationSettingsActivity activity) {
      injectNotificationSettingsActivity(activity);
    }

    private NotificationSettingsActivity injectNotificationSettingsActivity(
        NotificationSettingsActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, providesLocalyticsTrackerProvider.get());
      // The Apptimize provider and the GCM manager are fetched again for this activity's own
      // fields, in calls separate from those at 288 and 283. The base and subclass fields hold one
      // object only when those methods return the same one.
      NotificationSettingsActivity_MembersInjector.injectApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      NotificationSettingsActivity_MembersInjector.injectGcmManager(instance, getGcmManager());
      return instance;
    }
  }

  private final class NotificationSettingsActivitySubcomponentBuilder
      extends UiModule_BindNotificationSettingsActivity.NotificationSettingsActivitySubcomponent.Builder {
    private NotificationSettingsActivity seedInstance;

    @Override
    public UiModule_BindNotificationSettingsActivity.NotificationSettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NotificationSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new NotificationSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationSettingsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * These providers are non-final and are not assigned in this class. Every injection calls get()
   * on them, so all must be set before any subcomponent injects. Otherwise injection fails with
   * NullPointerException.
   */
  private Provider<Context> providesContextProvider;

  private Provider<GoogleAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<RatingDialogManager> providesRatingDialogManagerProvider;

  private Provider<SurveyManager> providesSurveyManagerProvider;

  private Provider<AdjustEventRegisterer> adjustEventRegistererProvider;

  private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;

  private Provider<LocalyticsTracker> providesLocalyticsTrackerProvider;

  private Provider<LocationHelper> providesLocationHelperProvider;

  private Provider<FacebookWrapper> providesFacebookWrapperProvider;

  private Provider<SettingsStorage> providesSettingsStorageProvider;

  private Provider<MamTrackingStarter> providesMamTrackingStarterProvider;

  private Provider<LocalyticsInAppMessageQueue> providesLocalyticsInAppMessageQueueProvider;

  private Provider<ExperimentsRepositoryImpl> experimentsRepositoryImplProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private Provider<AgofManager> providesAgofManagerProvider;

  /**
   * This field is a factory object, not a Provider. The injectors call the method
   * zenrorixApptimizeProvider(), which shares this field's name but is a separate member.
   */
  private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;

  private Provider<ScreenTrackingManager> providesScreenTrackingManagerProvider;

  /**
   * Only StoreFinderContainerPresenter reads this provider. Changing its bound type affects that
   * screen alone.
   */
  private Provider<StoreFinderContainerContract.Interactor> provideStoreFinderContainerInteractor$app_zenrorixReleaseProvider;

  /**
   * Only the StoreFinder history adapter reads this provider.
   */
  private Provider<SearchHistoryManager> searchHistoryManagerProvider;
}
