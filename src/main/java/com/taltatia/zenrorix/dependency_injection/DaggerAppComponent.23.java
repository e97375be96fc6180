package com.taltatia.zenrorix.dependency_injection;

import android.content.Context;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.app_rating.RatingDialogManager;
import com.taltatia.zenrorix.brochures.BrochuresActivity_MembersInjector;
import com.taltatia.zenrorix.brochures.BrochuresPresenter;
import com.taltatia.zenrorix.brochures.BrochuresPresenter_Factory;
import com.taltatia.zenrorix.brochures.BrochuresRecyclerAdapter;
import com.taltatia.zenrorix.brochures.BrochuresRecyclerAdapter_Factory;
import com.taltatia.zenrorix.debug.DebugInfoActivity;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerActivity;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.BrochuresActivity;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.navigation.base.BasePresenter_Factory;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepositoryImpl;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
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
 * Wires the app's shared dependencies into individual activities. One builder and one impl per
 * activity type read the same provider fields below, so a change to a provider's scope shows up in
 * every activity at once.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * These fields are read inside the nested subcomponents. Each must be assigned before any
     * subcomponent injects, or the first get() throws a NullPointerException.
     */
    private Provider<Context> providesContextProvider;
    private Provider<SettingsStorage> providesSettingsStorageProvider;
    private Provider<GoogleAnalyticsManager> providesAnalyticsManagerProvider;
    private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;
    private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;
    private Provider<AgofManager> providesAgofManagerProvider;
    private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;
    private Provider<ScreenTrackingManager> providesScreenTrackingManagerProvider;
    private Provider<LocalyticsTracker> providesLocalyticsTrackerProvider;
    private Provider<RatingDialogManager> providesRatingDialogManagerProvider;
    private Provider<SurveyManager> providesSurveyManagerProvider;
    private Provider<AdjustEventRegisterer> adjustEventRegistererProvider;
    private Provider<LocationHelper> providesLocationHelperProvider;
    private Provider<FacebookWrapper> providesFacebookWrapperProvider;
    private Provider<MamTrackingStarter> providesMamTrackingStarterProvider;
    private Provider<LocalyticsInAppMessageQueue> providesLocalyticsInAppMessageQueueProvider;
    private Provider<ExperimentsRepositoryImpl> experimentsRepositoryImplProvider;

    /**
     * Serves com.taltatia.zenrorix.navigation.BrochuresActivity. This is not the brochures-package
     * class of the same simple name, which UM_BBA handles below with two extra members.
     */
    private final class UM_BNBA_BrochuresActivitySubcomponentImpl implements UiModule_BindNavigationBrochuresActivity.BrochuresActivitySubcomponent {

        /**
         * Nothing is kept from the builder. The seed instance only decides whether build()
         * succeeds, and the target arrives again through inject().
         */
        private UM_BNBA_BrochuresActivitySubcomponentImpl(UM_BNBA_BrochuresActivitySubcomponentBuilder builder) {
        }

        /**
         * Builds a presenter on each call, so every injected activity gets its own BasePresenter
         * from this method. The argument order must match the parameter order of
         * BasePresenter_Factory.newBasePresenter. Several arguments share types with nearby ones
         * only by position, so reordering them is not caught by a type mismatch.
         */
        private BasePresenter getBasePresenter() {
            return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
        }

        @Override
        public void inject(BrochuresActivity instance) {
            injectBrochuresActivity(instance);
        }

        /**
         * Fills the BaseFragmentActivity members in a fixed sequence and returns the same instance
         * it was given. Each get() runs at injection time, so a failing provider aborts injection
         * part way and leaves the earlier members set.
         */
        private BrochuresActivity injectBrochuresActivity(BrochuresActivity instance) {
            BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
            BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
            BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
            BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
            BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider());
            BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
            return instance;
        }
    }

    /**
     * Requires seedInstance(...) before build(). The seeded activity is not passed on to the impl.
     */
    private final class UM_BNBA_BrochuresActivitySubcomponentBuilder extends UiModule_BindNavigationBrochuresActivity.BrochuresActivitySubcomponent.Builder {

        private BrochuresActivity seedInstance;

        @Override
        public UiModule_BindNavigationBrochuresActivity.BrochuresActivitySubcomponent build() {
            // Without a seed, build() fails with the target's canonical class name in the message
            // instead of returning a subcomponent.
            if (seedInstance == null) {
                throw new IllegalStateException(BrochuresActivity.class.getCanonicalName() + " must be set");
            }
            return new UM_BNBA_BrochuresActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BrochuresActivity instance) {
            // A null seed is rejected here, at the call site, rather than later in build(). So
            // build() only sees null when seedInstance was never called.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Serves com.taltatia.zenrorix.brochures.BrochuresActivity. That class is written fully qualified
     * throughout because the simple name is already taken by the navigation import.
     */
    private final class UM_BBA_BrochuresActivitySubcomponentImpl implements UiModule_BindBrochuresActivity.BrochuresActivitySubcomponent {

        private UM_BBA_BrochuresActivitySubcomponentImpl(UM_BBA_BrochuresActivitySubcomponentBuilder builder) {
        }

        private BasePresenter getBasePresenter() {
            return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
        }

        /**
         * The argument order follows BrochuresRecyclerAdapter_Factory.newBrochuresRecyclerAdapter.
         * The three binders come from helper methods on each call, while settings storage comes
         * from the shared provider.
         */
        private BrochuresRecyclerAdapter getBrochuresRecyclerAdapter() {
            return BrochuresRecyclerAdapter_Factory.newBrochuresRecyclerAdapter(getBrochureCardBinder(), getCardFavoriteBinder(), getCardLocationInfoBinder(), providesSettingsStorageProvider.get(), zenrorixApptimizeProvider());
        }

        /**
         * Uses a fresh presenter per call, paired with the shared favorites repository and an
         * impression-tracking use case.
         */
        private BrochuresPresenter getBrochuresPresenter() {
            return BrochuresPresenter_Factory.newBrochuresPresenter(favoriteRepositoryImplProvider.get(), getTrackBrochureImpressionUseCase());
        }

        @Override
        public void inject(com.taltatia.zenrorix.brochures.BrochuresActivity instance) {
            injectBrochuresActivity(instance);
        }

        /**
         * The base members are set first, then the two brochures-specific members. This activity
         * therefore gets everything the other activities get, plus its own presenter and adapter.
         */
        private com.taltatia.zenrorix.brochures.BrochuresActivity injectBrochuresActivity(com.taltatia.zenrorix.brochures.BrochuresActivity instance) {
            BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
            BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
            BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
            BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
            BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider());
            BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
            // The presenter and adapter are separate instances from separate helper calls. Neither
            // is handed to the other here.
            BrochuresActivity_MembersInjector.injectBrochuresPresenter(instance, getBrochuresPresenter());
            BrochuresActivity_MembersInjector.injectBrochuresRecyclerAdapter(instance, getBrochuresRecyclerAdapter());
            return instance;
        }
    }

    /**
     * Same contract as the navigation builder: seed first, non-null, and the seed is not
     * forwarded.
     */
    private final class UM_BBA_BrochuresActivitySubcomponentBuilder extends UiModule_BindBrochuresActivity.BrochuresActivitySubcomponent.Builder {

        /**
         * Fully qualified to keep it apart from the imported navigation BrochuresActivity.
         */
        private com.taltatia.zenrorix.brochures.BrochuresActivity seedInstance;

        @Override
        public UiModule_BindBrochuresActivity.BrochuresActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(com.taltatia.zenrorix.brochures.BrochuresActivity.class.getCanonicalName() + " must be set");
            }
            return new UM_BBA_BrochuresActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.taltatia.zenrorix.brochures.BrochuresActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class BrochureActivitySubcomponentImpl implements UiModule_BindBrochureActivity.BrochureActivitySubcomponent {

        private BrochureActivitySubcomponentImpl(BrochureActivitySubcomponentBuilder builder) {
        }

        private BasePresenter getBasePresenter() {
            return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
        }
    }

    /**
     * Injects the same base member set as the other activities, with no viewer-specific members.
     */
    private final class DynamicBrochureViewerActivitySubcomponentImpl implements UiModule_BindDynamicBrochureViewerActivity.DynamicBrochureViewerActivitySubcomponent {

        private DynamicBrochureViewerActivitySubcomponentImpl(DynamicBrochureViewerActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(DynamicBrochureViewerActivity instance) {
            injectDynamicBrochureViewerActivity(instance);
        }

        /**
         * Follows the same member order as the other base injections. Keep these lists in step
         * when BaseFragmentActivity gains or drops a member.
         */
        private DynamicBrochureViewerActivity injectDynamicBrochureViewerActivity(DynamicBrochureViewerActivity instance) {
            BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
            BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
            BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
            BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
            BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider());
            BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
            return instance;
        }
    }

    /**
     * Rejects a missing or null seed just like the other builders.
     */
    private final class DynamicBrochureViewerActivitySubcomponentBuilder extends UiModule_BindDynamicBrochureViewerActivity.DynamicBrochureViewerActivitySubcomponent.Builder {

        private DynamicBrochureViewerActivity seedInstance;

        @Override
        public UiModule_BindDynamicBrochureViewerActivity.DynamicBrochureViewerActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(DynamicBrochureViewerActivity.class.getCanonicalName() + " must be set");
            }
            return new DynamicBrochureViewerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DynamicBrochureViewerActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Gives the debug screen the full base member set, including the same tracking managers as
     * production screens.
     */
    private final class DebugInfoActivitySubcomponentImpl implements UiModule_BindDebugInfoActivity.DebugInfoActivitySubcomponent {

        private DebugInfoActivitySubcomponentImpl(DebugInfoActivitySubcomponentBuilder builder) {
        }

        private BasePresenter getBasePresenter() {
            return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
        }

        @Override
        public void inject(DebugInfoActivity instance) {
            injectDebugInfoActivity(instance);
        }

        /**
         * Follows the same order as the other base injections. A new BaseFragmentActivity member
         * has to be added to each of these methods separately.
         */
        private DebugInfoActivity injectDebugInfoActivity(DebugInfoActivity instance) {
            BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
            BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
            BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
            BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
            BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider());
            BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
            return instance;
        }
    }

    /**
     * Rejects a missing or null seed just like the other builders.
     */
    private final class DebugInfoActivitySubcomponentBuilder extends UiModule_BindDebugInfoActivity.DebugInfoActivitySubcomponent.Builder {

        private DebugInfoActivity seedInstance;

        @Override
        public UiModule_BindDebugInfoActivity.DebugInfoActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(DebugInfoActivity.class.getCanonicalName() + " must be set");
            }
            return new DebugInfoActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DebugInfoActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }
}
