/*
 * Fills the dependency fields of an AppWidgetConfigureActivity under Dagger's MembersInjector
 * contract. The constructor, or the static create factory, only stores eleven Provider objects,
 * and nothing is resolved until injectMembers runs. Each injectMembers call then calls get() once
 * on every provider and hands each result to a setter. Ten of the values go through static helpers
 * on BaseFragmentActivity_MembersInjector; only the schedulers provider is assigned by this
 * class's own injectSchedulersProvider. Each get() is evaluated just before its assignment, so a
 * provider that throws leaves the fields after it unset.
 */
package com.taltatia.zenrorix.widget;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppWidgetConfigureActivity_MembersInjector implements MembersInjector<AppWidgetConfigureActivity> {

    /**
     * Every field holds a Provider rather than a resolved object, so the value is fetched when
     * injectMembers runs, not when this injector is built, and each provider is read exactly once
     * per injectMembers call.
     */
    private final Provider<BasePresenter> basePresenterProvider;

    private final Provider<SettingsStorage> settingsStorageProvider;

    private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

    private final Provider<FavoriteRepository> favoriteRepositoryProvider;

    /**
     * Supplies the GcmManager that injectMembers passes to
     * BaseFragmentActivity_MembersInjector.injectTokenProvider.
     */
    private final Provider<GcmManager> tokenProvider;

    private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

    private final Provider<AgofManager> agofManagerProvider;

    private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

    private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

    private final Provider<LocalyticsTracker> localyticsTrackerProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    /**
     * Only stores the providers and checks none of them; a null provider goes unnoticed here and
     * surfaces as a NullPointerException when injectMembers calls its get().
     */
    public AppWidgetConfigureActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider, Provider<SettingsStorage> settingsStorageProvider, Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider, Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<GcmManager> tokenProvider, Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<AgofManager> agofManagerProvider, Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider, Provider<ScreenTrackingManager> screenTrackingManagerProvider, Provider<LocalyticsTracker> localyticsTrackerProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.settingsStorageProvider = settingsStorageProvider;
        this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
        this.tokenProvider = tokenProvider;
        this.trackingEventNotifierProvider = trackingEventNotifierProvider;
        this.agofManagerProvider = agofManagerProvider;
        this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
        this.screenTrackingManagerProvider = screenTrackingManagerProvider;
        this.localyticsTrackerProvider = localyticsTrackerProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Forwards its eleven providers to the constructor in the same order; every parameter has a
     * distinct Provider type argument, so passing two of them in the wrong positions fails to
     * compile.
     */
    public static MembersInjector<AppWidgetConfigureActivity> create(Provider<BasePresenter> basePresenterProvider, Provider<SettingsStorage> settingsStorageProvider, Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider, Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<GcmManager> tokenProvider, Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<AgofManager> agofManagerProvider, Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider, Provider<ScreenTrackingManager> screenTrackingManagerProvider, Provider<LocalyticsTracker> localyticsTrackerProvider, Provider<SchedulersProvider> schedulersProvider) {
        return new AppWidgetConfigureActivity_MembersInjector(basePresenterProvider, settingsStorageProvider, googleAnalyticsManagerProvider, favoriteRepositoryProvider, tokenProvider, trackingEventNotifierProvider, agofManagerProvider, zenrorixApptimizeProvider, screenTrackingManagerProvider, localyticsTrackerProvider, schedulersProvider);
    }

    @Override
    public void injectMembers(AppWidgetConfigureActivity instance) {
        // Steps run top to bottom, with the ten base-activity fields first and the schedulers
        // field last; if any get() throws, the fields before it stay assigned and the ones after
        // it keep their previous values.
        BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
        BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, settingsStorageProvider.get());
        BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
        BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
        BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, tokenProvider.get());
        BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
        BaseFragmentActivity_MembersInjector.injectAgofManager(instance, agofManagerProvider.get());
        BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider.get());
        BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
        BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, localyticsTrackerProvider.get());
        // The schedulers provider is the only dependency this class assigns itself, through its
        // own static helper below.
        injectSchedulersProvider(instance, schedulersProvider.get());
    }

    /**
     * Being public and static, this can be called without an injector instance; it assigns
     * directly with no null check, so passing null leaves the field null.
     */
    public static void injectSchedulersProvider(AppWidgetConfigureActivity instance, SchedulersProvider schedulersProvider) {
        instance.schedulersProvider = schedulersProvider;
    }
}
