/*
 * Fills every injected field of a ScannerActivity from eleven stored providers. Ten providers feed
 * fields declared on BaseFragmentActivity through that class's injector's static helpers; the
 * presenter provider and, a second time, the apptimize provider feed the activity's own two
 * fields. Nothing is resolved until injectMembers runs, and each call there asks every provider
 * again. injectMembers has to run before ScannerActivity.onCreate, which calls presenter.onCreate
 * and would fail on a null presenter.
 */
package com.taltatia.zenrorix.loyaltycards.scanner;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerActivity_MembersInjector implements MembersInjector<ScannerActivity> {
    /**
     * Providers, not instances, are held, so each injectMembers call fetches values at injection
     * time.
     */
    private final Provider<BasePresenter> basePresenterProvider;

    private final Provider<SettingsStorage> settingsStorageProvider;

    private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

    private final Provider<FavoriteRepository> favoriteRepositoryProvider;

    /**
     * Supplies the GcmManager that injectTokenProvider stores on the base activity.
     */
    private final Provider<GcmManager> tokenProvider;

    private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

    private final Provider<AgofManager> agofManagerProvider;

    /**
     * One binding feeds both the inherited ZenrorixApptimizeProvider and the activity's own
     * apptimizeProvider. get() is called once for each field, so the provider's scope decides
     * whether both fields hold the same instance.
     */
    private final Provider<ZenrorixApptimizeProvider> apptimizeProviderAndZenrorixApptimizeProvider;

    private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

    private final Provider<LocalyticsTracker> localyticsTrackerProvider;

    private final Provider<ScannerContract.Presenter> presenterProvider;

    /**
     * Every parameter has a distinct Provider type argument, so passing them out of order fails to
     * compile rather than wiring the wrong field.
     */
    public ScannerActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider, Provider<SettingsStorage> settingsStorageProvider, Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider, Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<GcmManager> tokenProvider, Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<AgofManager> agofManagerProvider, Provider<ZenrorixApptimizeProvider> apptimizeProviderAndZenrorixApptimizeProvider, Provider<ScreenTrackingManager> screenTrackingManagerProvider, Provider<LocalyticsTracker> localyticsTrackerProvider, Provider<ScannerContract.Presenter> presenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.settingsStorageProvider = settingsStorageProvider;
        this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
        this.tokenProvider = tokenProvider;
        this.trackingEventNotifierProvider = trackingEventNotifierProvider;
        this.agofManagerProvider = agofManagerProvider;
        this.apptimizeProviderAndZenrorixApptimizeProvider = apptimizeProviderAndZenrorixApptimizeProvider;
        this.screenTrackingManagerProvider = screenTrackingManagerProvider;
        this.localyticsTrackerProvider = localyticsTrackerProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same parameters and order as the constructor, typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<ScannerActivity> create(Provider<BasePresenter> basePresenterProvider, Provider<SettingsStorage> settingsStorageProvider, Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider, Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<GcmManager> tokenProvider, Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<AgofManager> agofManagerProvider, Provider<ZenrorixApptimizeProvider> apptimizeProviderAndZenrorixApptimizeProvider, Provider<ScreenTrackingManager> screenTrackingManagerProvider, Provider<LocalyticsTracker> localyticsTrackerProvider, Provider<ScannerContract.Presenter> presenterProvider) {
        return new ScannerActivity_MembersInjector(basePresenterProvider, settingsStorageProvider, googleAnalyticsManagerProvider, favoriteRepositoryProvider, tokenProvider, trackingEventNotifierProvider, agofManagerProvider, apptimizeProviderAndZenrorixApptimizeProvider, screenTrackingManagerProvider, localyticsTrackerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ScannerActivity instance) {
        // Base-class fields are set first, then the activity's own two; each line calls get()
        // once, so eleven providers yield twelve get() calls per injection.
        BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
        BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, settingsStorageProvider.get());
        BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
        BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
        BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, tokenProvider.get());
        BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
        BaseFragmentActivity_MembersInjector.injectAgofManager(instance, agofManagerProvider.get());
        BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, apptimizeProviderAndZenrorixApptimizeProvider.get());
        BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
        BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, localyticsTrackerProvider.get());
        // Without this the presenter field stays null and onCreate's presenter.onCreate call
        // throws NullPointerException.
        injectPresenter(instance, presenterProvider.get());
        injectApptimizeProvider(instance, apptimizeProviderAndZenrorixApptimizeProvider.get());
    }

    /**
     * Writes the package-private field directly, which only compiles while this class stays in
     * ScannerActivity's package; injectMembers uses it, and it can also fill the field on its own.
     */
    public static void injectPresenter(ScannerActivity instance, ScannerContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Same package-private field write as injectPresenter, for the apptimizeProvider field.
     */
    public static void injectApptimizeProvider(ScannerActivity instance,
            ZenrorixApptimizeProvider apptimizeProvider) {
        instance.apptimizeProvider = apptimizeProvider;
    }
}
