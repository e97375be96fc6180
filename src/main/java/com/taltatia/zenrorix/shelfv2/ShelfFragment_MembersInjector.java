/*
 * Fills the dependency fields of a ShelfFragment from eight providers captured at construction.
 * injectMembers asks each provider for a value and writes it into the fragment. The first three
 * values go through the base-class injectors for the screen-tracking, view-model-factory and
 * home-sections fields. The remaining five go through this class's static setters, which assign
 * the fragment's fields directly. The static setters also work alone, setting one field without
 * touching the others.
 */
package com.taltatia.zenrorix.shelfv2;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.common.tracking.impression.scheduled.android_specific.ImpressionTracker;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.utils.UrlModifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.architecture.BaseFragment_MembersInjector;
import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.home.HomeSectionsProvider;
import com.taltatia.zenrorix.shelfv2.domain.usecase.GetOfferFavoriteUseCase;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShelfFragment_MembersInjector implements MembersInjector<ShelfFragment> {
    /**
     * Providers are stored rather than values, so every injectMembers call asks them again.
     * Whether two fragments get the same object depends on how each provider is scoped.
     */
    private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<HomeSectionsProvider> homeSectionsProvider;

    private final Provider<ImpressionTracker> impressionTrackerProvider;

    private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

    private final Provider<UrlModifier> urlModifierProvider;

    private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

    private final Provider<GetOfferFavoriteUseCase> getOfferFavoriteUseCaseProvider;

    /**
     * Keeps the providers as given, without null checks. A null provider only fails, with a
     * NullPointerException, once injectMembers calls get on it.
     */
    public ShelfFragment_MembersInjector(Provider<ScreenTrackingManager> screenTrackingManagerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<HomeSectionsProvider> homeSectionsProvider,
            Provider<ImpressionTracker> impressionTrackerProvider,
            Provider<TrackingEventNotifier> trackingEventNotifierProvider,
            Provider<UrlModifier> urlModifierProvider,
            Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
            Provider<GetOfferFavoriteUseCase> getOfferFavoriteUseCaseProvider) {
        this.screenTrackingManagerProvider = screenTrackingManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.homeSectionsProvider = homeSectionsProvider;
        this.impressionTrackerProvider = impressionTrackerProvider;
        this.trackingEventNotifierProvider = trackingEventNotifierProvider;
        this.urlModifierProvider = urlModifierProvider;
        this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
        this.getOfferFavoriteUseCaseProvider = getOfferFavoriteUseCaseProvider;
    }

    /**
     * Takes the same eight providers in the same order as the constructor, and returns a new
     * injector on each call.
     */
    public static MembersInjector<ShelfFragment> create(
            Provider<ScreenTrackingManager> screenTrackingManagerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<HomeSectionsProvider> homeSectionsProvider,
            Provider<ImpressionTracker> impressionTrackerProvider,
            Provider<TrackingEventNotifier> trackingEventNotifierProvider,
            Provider<UrlModifier> urlModifierProvider,
            Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
            Provider<GetOfferFavoriteUseCase> getOfferFavoriteUseCaseProvider) {
        return new ShelfFragment_MembersInjector(screenTrackingManagerProvider, viewModelFactoryProvider, homeSectionsProvider, impressionTrackerProvider, trackingEventNotifierProvider, urlModifierProvider, zenrorixApptimizeProvider, getOfferFavoriteUseCaseProvider);
    }

    /**
     * Base-class fields are set before the shelf-specific ones. Each value is fetched right before
     * its assignment, so if a provider's get throws, the fields already set keep their new values
     * and the later ones stay untouched. Calling this twice on one fragment overwrites all eight
     * fields with fresh provider results.
     */
    public void injectMembers(ShelfFragment instance) {
        BaseFragment_MembersInjector.injectScreenTrackingManager(instance, this.screenTrackingManagerProvider.get());
        BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        BaseMvvmFragment_MembersInjector.injectHomeSectionsProvider(instance, this.homeSectionsProvider.get());
        injectImpressionTracker(instance, this.impressionTrackerProvider.get());
        injectTrackingEventNotifier(instance, this.trackingEventNotifierProvider.get());
        injectUrlModifier(instance, this.urlModifierProvider.get());
        injectZenrorixApptimizeProvider(instance, this.zenrorixApptimizeProvider.get());
        injectGetOfferFavoriteUseCase(instance, this.getOfferFavoriteUseCaseProvider.get());
    }

    /**
     * Writes the fragment field directly, so that field must stay visible to this package.
     * Renaming it or making it private breaks the setters of this kind.
     */
    public static void injectImpressionTracker(ShelfFragment instance,
            ImpressionTracker impressionTracker) {
        instance.impressionTracker = impressionTracker;
    }

    public static void injectTrackingEventNotifier(ShelfFragment instance,
            TrackingEventNotifier trackingEventNotifier) {
        instance.trackingEventNotifier = trackingEventNotifier;
    }

    public static void injectUrlModifier(ShelfFragment instance, UrlModifier urlModifier) {
        instance.urlModifier = urlModifier;
    }

    public static void injectZenrorixApptimizeProvider(ShelfFragment instance,
            ZenrorixApptimizeProvider zenrorixApptimizeProvider) {
        instance.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
    }

    public static void injectGetOfferFavoriteUseCase(ShelfFragment instance,
            GetOfferFavoriteUseCase getOfferFavoriteUseCase) {
        instance.getOfferFavoriteUseCase = getOfferFavoriteUseCase;
    }
}
