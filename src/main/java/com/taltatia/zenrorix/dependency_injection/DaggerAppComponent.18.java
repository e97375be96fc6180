package com.taltatia.zenrorix.dependency_injection;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.app_rating.RatingDialogManager;
import com.taltatia.zenrorix.architecture.BaseMvvmActivity_MembersInjector;
import com.taltatia.zenrorix.architecture.BaseMvvmDialogFragment_MembersInjector;
import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.navigation.base.BasePresenter_Factory;
import com.taltatia.zenrorix.onboarding.ActivitySearchLocation;
import com.taltatia.zenrorix.onboarding.gdpr.GdprDialogFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprModule_ContributesGdprDialogFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprModule_ContributesGdprFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprModule_ContributesGdprSdkSelectionFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprModule_ContributesGdprShelfSdkSelectionFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprModule_ContributesOnboardingGdprVar3Fragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprModule_ContributesPrivacyDialogFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkSelectionFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkSelectionFragment_MembersInjector;
import com.taltatia.zenrorix.onboarding.gdpr.OnboardingGdprFragment;
import com.taltatia.zenrorix.onboarding.gdpr.PrivacyDialogFragment;
import com.taltatia.zenrorix.onboarding.gdpr.PrivacyDialogFragment_MembersInjector;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepositoryImpl;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.shelf.gdpr.GdprFragment;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfSdkSelectionFragment;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfSdkSelectionFragment_MembersInjector;
import com.taltatia.zenrorix.sio.details.OfferDetailsFragment;
import com.taltatia.zenrorix.sio.details.OfferDetailsFragment_MembersInjector;
import com.taltatia.zenrorix.sio.details.OfferDetailsModule_ContributesOfferDetailsFragmentInjector;
import com.taltatia.zenrorix.surveys.SurveyManager;
import com.taltatia.zenrorix.tracking.OptOutHandler;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustEventRegisterer;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector. Every nested subcomponent is an inner, non-static class, so all of them read the
 * same provider fields declared here instead of holding their own. Whether a provider hands back
 * one shared object or a new one on each get() is decided where that provider is assigned, not by
 * the subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> providesContextProvider;

    private Provider<SettingsStorage> providesSettingsStorageProvider;

    private Provider<LocalyticsTracker> providesLocalyticsTrackerProvider;

    private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

    private Provider<GoogleAnalyticsManager> providesAnalyticsManagerProvider;

    private Provider<AdjustEventRegisterer> adjustEventRegistererProvider;

    private Provider<SurveyManager> providesSurveyManagerProvider;

    private Provider<ExperimentsRepositoryImpl> experimentsRepositoryImplProvider;

    private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;

    private Provider<MamTrackingStarter> providesMamTrackingStarterProvider;

    private Provider<Picasso> providesPicassoInstanceWithCachingProvider;

    private Provider<OptOutHandler> providesOptOutHanderProvider;

    private Provider<ScreenTrackingManager> providesScreenTrackingManagerProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private Provider<RatingDialogManager> providesRatingDialogManagerProvider;

    private Provider<LocationHelper> providesLocationHelperProvider;

    private Provider<FacebookWrapper> providesFacebookWrapperProvider;

    private Provider<AgofManager> providesAgofManagerProvider;

    private Provider<LocalyticsInAppMessageQueue> providesLocalyticsInAppMessageQueueProvider;

    private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;

    private final class BaseFragmentActivitySubcomponentImpl
            implements UiModule_BindBaseFragmentActivity.BaseFragmentActivitySubcomponent {
        private BaseFragmentActivitySubcomponentImpl(
                BaseFragmentActivitySubcomponentBuilder builder) {

        }
    }

    private final class OfferDetailsFragmentSubcomponentImpl
            implements OfferDetailsModule_ContributesOfferDetailsFragmentInjector.OfferDetailsFragmentSubcomponent {
        private OfferDetailsFragmentSubcomponentImpl(
                OfferDetailsFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(OfferDetailsFragment offerDetailsFragment) {
            // The instance returned by the helper is dropped. Injection works only through its
            // side effects on the fragment passed in.
            injectOfferDetailsFragment(offerDetailsFragment);
        }

        /**
         * Sets the BaseMvvmFragment members first, then the one field declared on
         * OfferDetailsFragment itself. Each get() runs at injection time, so a fragment that is
         * recreated and injected again receives whatever the providers return at that moment.
         */
        private OfferDetailsFragment injectOfferDetailsFragment(
                OfferDetailsFragment instance) {
            BaseMvvmFragment_MembersInjector.injectViewModelFactory(
                    instance, bindViewModelFactoryProvider.get());
            BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(
                    instance, providesScreenTrackingManagerProvider.get());
            OfferDetailsFragment_MembersInjector.injectPicasso(
                    instance, providesPicassoInstanceWithCachingProvider.get());
            return instance;
        }
    }

    /**
     * One builder per fragment instance. The seed is required, but the subcomponent constructor
     * reads nothing from the builder, so the seed only gates build().
     */
    private final class OfferDetailsFragmentSubcomponentBuilder
            extends OfferDetailsModule_ContributesOfferDetailsFragmentInjector.OfferDetailsFragmentSubcomponent.Builder {
        private OfferDetailsFragment seedInstance;

        @Override
        public OfferDetailsModule_ContributesOfferDetailsFragmentInjector.OfferDetailsFragmentSubcomponent build() {
            // Calling build() without an earlier seedInstance call fails here with an
            // IllegalStateException that names the fragment class. No subcomponent is created
            // without a target.
            if (seedInstance == null) {
                throw new IllegalStateException(OfferDetailsFragment.class.getCanonicalName() + " must be set");
            }
            return new OfferDetailsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OfferDetailsFragment offerDetailsFragment) {
            // A null fragment is rejected at once with a NullPointerException from Preconditions.
            // The assignment never happens, so the field keeps its previous value.
            this.seedInstance = Preconditions.checkNotNull(offerDetailsFragment);
        }
    }

    private final class GdprFragmentSubcomponentImpl
            implements GdprModule_ContributesGdprFragment.GdprFragmentSubcomponent {
        private GdprFragmentSubcomponentImpl(GdprFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(GdprFragment gdprFragment) {
            injectGdprFragment(gdprFragment);
        }

        /**
         * Sets only the two BaseMvvmFragment members. GdprFragment gets no fields of its own from
         * this subcomponent.
         */
        private GdprFragment injectGdprFragment(GdprFragment instance) {
            BaseMvvmFragment_MembersInjector.injectViewModelFactory(
                    instance, bindViewModelFactoryProvider.get());
            BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(
                    instance, providesScreenTrackingManagerProvider.get());
            return instance;
        }
    }

    private final class GdprFragmentSubcomponentBuilder
            extends GdprModule_ContributesGdprFragment.GdprFragmentSubcomponent.Builder {
        private GdprFragment seedInstance;

        @Override
        public GdprModule_ContributesGdprFragment.GdprFragmentSubcomponent build() {
            // Same seeding rule as the other builders: a non-null GdprFragment must be passed to
            // seedInstance before build().
            if (seedInstance == null) {
                throw new IllegalStateException(GdprFragment.class.getCanonicalName() + " must be set");
            }
            return new GdprFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GdprFragment gdprFragment) {
            this.seedInstance = Preconditions.checkNotNull(gdprFragment);
        }
    }

    private final class OnboardingGdprFragmentSubcomponentImpl
            implements GdprModule_ContributesOnboardingGdprVar3Fragment.OnboardingGdprFragmentSubcomponent {
        private OnboardingGdprFragmentSubcomponentImpl(
                OnboardingGdprFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(OnboardingGdprFragment onboardingGdprFragment) {
            injectOnboardingGdprFragment(onboardingGdprFragment);
        }

        /**
         * Sets the same two BaseMvvmFragment members as for GdprFragment, and nothing more.
         */
        private OnboardingGdprFragment injectOnboardingGdprFragment(
                OnboardingGdprFragment instance) {
            BaseMvvmFragment_MembersInjector.injectViewModelFactory(
                    instance, bindViewModelFactoryProvider.get());
            BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(
                    instance, providesScreenTrackingManagerProvider.get());
            return instance;
        }
    }

    private final class OnboardingGdprFragmentSubcomponentBuilder
            extends GdprModule_ContributesOnboardingGdprVar3Fragment.OnboardingGdprFragmentSubcomponent.Builder {
        private OnboardingGdprFragment seedInstance;

        @Override
        public GdprModule_ContributesOnboardingGdprVar3Fragment.OnboardingGdprFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(OnboardingGdprFragment.class.getCanonicalName() + " must be set");
            }
            return new OnboardingGdprFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OnboardingGdprFragment onboardingGdprFragment) {
            this.seedInstance = Preconditions.checkNotNull(onboardingGdprFragment);
        }
    }

    private final class GdprSdkSelectionFragmentSubcomponentImpl
            implements GdprModule_ContributesGdprSdkSelectionFragment.GdprSdkSelectionFragmentSubcomponent {
        private GdprSdkSelectionFragmentSubcomponentImpl(
                GdprSdkSelectionFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(GdprSdkSelectionFragment gdprSdkSelectionFragment) {
            injectGdprSdkSelectionFragment(gdprSdkSelectionFragment);
        }

        /**
         * On top of the BaseMvvmFragment members, the selection screen receives the
         * TrackingEventNotifier. The shelf variant below does the same through its own injector
         * class.
         */
        private GdprSdkSelectionFragment injectGdprSdkSelectionFragment(
                GdprSdkSelectionFragment instance) {
            BaseMvvmFragment_MembersInjector.injectViewModelFactory(
                    instance, bindViewModelFactoryProvider.get());
            BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(
                    instance, providesScreenTrackingManagerProvider.get());
            GdprSdkSelectionFragment_MembersInjector.injectTrackingEventNotifier(
                    instance, providesTrackingEventNotifierProvider.get());
            return instance;
        }
    }

    private final class GdprSdkSelectionFragmentSubcomponentBuilder
            extends GdprModule_ContributesGdprSdkSelectionFragment.GdprSdkSelectionFragmentSubcomponent.Builder {
        private GdprSdkSelectionFragment seedInstance;

        @Override
        public GdprModule_ContributesGdprSdkSelectionFragment.GdprSdkSelectionFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(GdprSdkSelectionFragment.class.getCanonicalName() + " must be set");
            }
            return new GdprSdkSelectionFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GdprSdkSelectionFragment gdprSdkSelectionFragment) {
            this.seedInstance = Preconditions.checkNotNull(gdprSdkSelectionFragment);
        }
    }

    private final class GdprShelfSdkSelectionFragmentSubcomponentImpl
            implements GdprModule_ContributesGdprShelfSdkSelectionFragment.GdprShelfSdkSelectionFragmentSubcomponent {
        private GdprShelfSdkSelectionFragmentSubcomponentImpl(
                GdprShelfSdkSelectionFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(GdprShelfSdkSelectionFragment gdprShelfSdkSelectionFragment) {
            injectGdprShelfSdkSelectionFragment(gdprShelfSdkSelectionFragment);
        }

        /**
         * Mirrors the onboarding selection fragment. The TrackingEventNotifier is set through
         * GdprShelfSdkSelectionFragment_MembersInjector, so the two screens can diverge without
         * touching each other.
         */
        private GdprShelfSdkSelectionFragment injectGdprShelfSdkSelectionFragment(
                GdprShelfSdkSelectionFragment instance) {
            BaseMvvmFragment_MembersInjector.injectViewModelFactory(
                    instance, bindViewModelFactoryProvider.get());
            BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(
                    instance, providesScreenTrackingManagerProvider.get());
            GdprShelfSdkSelectionFragment_MembersInjector.injectTrackingEventNotifier(
                    instance, providesTrackingEventNotifierProvider.get());
            return instance;
        }
    }

    private final class GdprShelfSdkSelectionFragmentSubcomponentBuilder
            extends GdprModule_ContributesGdprShelfSdkSelectionFragment.GdprShelfSdkSelectionFragmentSubcomponent.Builder {
        private GdprShelfSdkSelectionFragment seedInstance;

        @Override
        public GdprModule_ContributesGdprShelfSdkSelectionFragment.GdprShelfSdkSelectionFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(GdprShelfSdkSelectionFragment.class.getCanonicalName() + " must be set");
            }
            return new GdprShelfSdkSelectionFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GdprShelfSdkSelectionFragment gdprShelfSdkSelectionFragment) {
            this.seedInstance = Preconditions.checkNotNull(gdprShelfSdkSelectionFragment);
        }
    }

    private final class GdprDialogFragmentSubcomponentImpl
            implements GdprModule_ContributesGdprDialogFragment.GdprDialogFragmentSubcomponent {
        private GdprDialogFragmentSubcomponentImpl(
                GdprDialogFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(GdprDialogFragment gdprDialogFragment) {
            injectGdprDialogFragment(gdprDialogFragment);
        }

        /**
         * This dialog is filled through BaseMvvmDialogFragment_MembersInjector rather than the
         * fragment injector, with the same two members: view-model factory and screen tracking.
         */
        private GdprDialogFragment injectGdprDialogFragment(GdprDialogFragment instance) {
            BaseMvvmDialogFragment_MembersInjector.injectViewModelFactory(
                    instance, bindViewModelFactoryProvider.get());
            BaseMvvmDialogFragment_MembersInjector.injectScreenTrackingManager(
                    instance, providesScreenTrackingManagerProvider.get());
            return instance;
        }
    }

    private final class GdprDialogFragmentSubcomponentBuilder
            extends GdprModule_ContributesGdprDialogFragment.GdprDialogFragmentSubcomponent.Builder {
        private GdprDialogFragment seedInstance;

        @Override
        public GdprModule_ContributesGdprDialogFragment.GdprDialogFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(GdprDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new GdprDialogFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GdprDialogFragment gdprDialogFragment) {
            this.seedInstance = Preconditions.checkNotNull(gdprDialogFragment);
        }
    }

    private final class PrivacyDialogFragmentSubcomponentImpl
            implements GdprModule_ContributesPrivacyDialogFragment.PrivacyDialogFragmentSubcomponent {
        private PrivacyDialogFragmentSubcomponentImpl(
                PrivacyDialogFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(PrivacyDialogFragment privacyDialogFragment) {
            injectPrivacyDialogFragment(privacyDialogFragment);
        }

        /**
         * PrivacyDialogFragment receives only the OptOutHandler. No view-model factory or screen
         * tracking manager is set on this path.
         */
        private PrivacyDialogFragment injectPrivacyDialogFragment(PrivacyDialogFragment instance) {
            PrivacyDialogFragment_MembersInjector.injectOptOutHandler(
                    instance, providesOptOutHanderProvider.get());
            return instance;
        }
    }

    private final class PrivacyDialogFragmentSubcomponentBuilder
            extends GdprModule_ContributesPrivacyDialogFragment.PrivacyDialogFragmentSubcomponent.Builder {
        private PrivacyDialogFragment seedInstance;

        @Override
        public GdprModule_ContributesPrivacyDialogFragment.PrivacyDialogFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(PrivacyDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new PrivacyDialogFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PrivacyDialogFragment privacyDialogFragment) {
            this.seedInstance = Preconditions.checkNotNull(privacyDialogFragment);
        }
    }

    /**
     * Activity-level counterpart of the fragment subcomponents. It covers members from both
     * BaseFragmentActivity and BaseMvvmActivity.
     */
    private final class ActivitySearchLocationSubcomponentImpl
            implements UiModule_BindActivitySearchLocation.ActivitySearchLocationSubcomponent {
        private ActivitySearchLocationSubcomponentImpl(
                ActivitySearchLocationSubcomponentBuilder builder) {

        }

        @Override
        public void inject(ActivitySearchLocation activity) {
            injectActivitySearchLocation(activity);
        }

        /**
         * Fills the BaseFragmentActivity members first and the BaseMvvmActivity view-model factory
         * last. The presenter, token provider and Apptimize provider come from method calls rather
         * than provider fields, so they are obtained for this injection instead of being fetched
         * from a stored Provider.
         */
        private ActivitySearchLocation injectActivitySearchLocation(
                ActivitySearchLocation instance) {
            BaseFragmentActivity_MembersInjector.injectBasePresenter(
                    instance, getBasePresenter());
            BaseFragmentActivity_MembersInjector.injectSettingsStorage(
                    instance, providesSettingsStorageProvider.get());
            BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
                    instance, providesAnalyticsManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
                    instance, favoriteRepositoryImplProvider.get());
            BaseFragmentActivity_MembersInjector.injectTokenProvider(
                    instance, getGcmManager());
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
            BaseMvvmActivity_MembersInjector.injectViewModelFactory(
                    instance, bindViewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Builds a presenter from twelve app-wide dependencies on every call, and nothing here
         * caches it. Each injected activity therefore gets its own BasePresenter, while the
         * objects passed into it come from the shared providers.
         */
        private BasePresenter getBasePresenter() {
            // Arguments are positional and must follow the order of the BasePresenter constructor
            // parameters.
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
    }

    /**
     * Same contract as the fragment builders: the activity must be seeded with a non-null instance
     * before build().
     */
    private final class ActivitySearchLocationSubcomponentBuilder
            extends UiModule_BindActivitySearchLocation.ActivitySearchLocationSubcomponent.Builder {
        private ActivitySearchLocation seedInstance;

        @Override
        public UiModule_BindActivitySearchLocation.ActivitySearchLocationSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ActivitySearchLocation.class.getCanonicalName() + " must be set");
            }
            return new ActivitySearchLocationSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ActivitySearchLocation activitySearchLocation) {
            this.seedInstance = Preconditions.checkNotNull(activitySearchLocation);
        }
    }
}
