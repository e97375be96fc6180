/*
 * Fills the fields that LoginActivity inherits from BaseFragmentActivity, using ten providers for
 * a presenter, settings storage, favorites, a GcmManager and several tracking objects. create or
 * the constructor only stores the providers. injectMembers then asks each provider for one value
 * and hands it to the matching static setter on BaseFragmentActivity_MembersInjector.
 * LoginActivity declares no injected fields of its own, so every value set here lands in the base
 * class.
 */
package com.taltatia.zenrorix.login;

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

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<BasePresenter> basePresenterProvider;

    private final Provider<SettingsStorage> settingsStorageProvider;

    private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

    private final Provider<FavoriteRepository> favoriteRepositoryProvider;

    /**
     * Holds GcmManager instances under the name tokenProvider; it is passed to
     * injectTokenProvider, so the name follows that setter rather than the type.
     */
    private final Provider<GcmManager> tokenProvider;

    private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

    private final Provider<AgofManager> agofManagerProvider;

    private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

    private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

    private final Provider<LocalyticsTracker> localyticsTrackerProvider;

    /**
     * Takes the providers in the same order that injectMembers uses them; nothing is resolved
     * here.
     */
    public LoginActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider, Provider<SettingsStorage> settingsStorageProvider, Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider, Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<GcmManager> tokenProvider, Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<AgofManager> agofManagerProvider, Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider, Provider<ScreenTrackingManager> screenTrackingManagerProvider, Provider<LocalyticsTracker> localyticsTrackerProvider) {  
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
    }

    /**
     * The base-class fields stay unset until this runs, so it must be called on an instance before
     * any code reads those fields.
     */
    public final void injectMembers(LoginActivity instance) {  
        // Each call fetches a value from its provider at injection time, so a provider without a
        // scope hands this activity its own instance.
        BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
        BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, settingsStorageProvider.get());
        BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
        BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
        BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, tokenProvider.get());
        BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
        BaseFragmentActivity_MembersInjector.injectAgofManager(instance, agofManagerProvider.get());
        BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider.get());
        BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
        // The setters are independent of each other, so their order does not change the result;
        // but if a provider throws partway through, the fields after it remain unset.
        BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, localyticsTrackerProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor; it returns the MembersInjector interface,
     * so callers depend only on injectMembers.
     */
    public static MembersInjector<LoginActivity> create(Provider<BasePresenter> basePresenterProvider, Provider<SettingsStorage> settingsStorageProvider, Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider, Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<GcmManager> tokenProvider, Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<AgofManager> agofManagerProvider, Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider, Provider<ScreenTrackingManager> screenTrackingManagerProvider, Provider<LocalyticsTracker> localyticsTrackerProvider) {  
        return new LoginActivity_MembersInjector(basePresenterProvider, settingsStorageProvider, googleAnalyticsManagerProvider, favoriteRepositoryProvider, tokenProvider, trackingEventNotifierProvider, agofManagerProvider, zenrorixApptimizeProvider, screenTrackingManagerProvider, localyticsTrackerProvider);  
    }
}
