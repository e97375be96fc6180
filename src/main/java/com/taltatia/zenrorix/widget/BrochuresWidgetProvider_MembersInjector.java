/*
 * Fills the four dependency fields of a BrochuresWidgetProvider: settings storage, the Google
 * Analytics manager, the favorites repository and the schedulers provider. Construction, directly
 * or through create, just keeps the four providers. injectMembers resolves each with one get()
 * call in declaration order and hands the value to the matching static setter. The setters write
 * the fields with plain assignment and can also be called on their own without an injector.
 */
package com.taltatia.zenrorix.widget;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrochuresWidgetProvider_MembersInjector implements MembersInjector<BrochuresWidgetProvider> {

    private final Provider<SettingsStorage> settingsStorageProvider;

    private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

    private final Provider<FavoriteRepository> favoriteRepositoryProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    /**
     * Arguments are stored as given with no null check; a null provider only shows up as a
     * NullPointerException when injectMembers reaches its get().
     */
    public BrochuresWidgetProvider_MembersInjector(Provider<SettingsStorage> settingsStorageProvider, Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider, Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.settingsStorageProvider = settingsStorageProvider;
        this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static MembersInjector<BrochuresWidgetProvider> create(Provider<SettingsStorage> settingsStorageProvider, Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider, Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<SchedulersProvider> schedulersProvider) {
        return new BrochuresWidgetProvider_MembersInjector(settingsStorageProvider, googleAnalyticsManagerProvider, favoriteRepositoryProvider, schedulersProvider);
    }

    @Override
    public void injectMembers(BrochuresWidgetProvider instance) {
        // If any get() throws, the fields assigned before it keep their new values and the rest
        // stay as they were; a null instance fails at the first setter.
        injectSettingsStorage(instance, settingsStorageProvider.get());
        injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
        injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
        injectSchedulersProvider(instance, schedulersProvider.get());
    }

    public static void injectSettingsStorage(BrochuresWidgetProvider instance, SettingsStorage settingsStorage) {
        instance.settingsStorage = settingsStorage;
    }

    public static void injectGoogleAnalyticsManager(BrochuresWidgetProvider instance, GoogleAnalyticsManager googleAnalyticsManager) {
        instance.googleAnalyticsManager = googleAnalyticsManager;
    }

    public static void injectFavoriteRepository(BrochuresWidgetProvider instance, FavoriteRepository favoriteRepository) {
        instance.favoriteRepository = favoriteRepository;
    }

    /**
     * Accepts null and stores it as is, and a later injectMembers call overwrites whatever value
     * is here.
     */
    public static void injectSchedulersProvider(BrochuresWidgetProvider instance, SchedulersProvider schedulersProvider) {
        instance.schedulersProvider = schedulersProvider;
    }
}
