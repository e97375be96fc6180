/*
 * Fills a StarButton's dependency fields after construction from four Dagger Providers held by
 * this injector. injectMembers takes one value from each provider and passes it to the matching
 * static setter. Those setters can also be called on their own to set a single field. create
 * builds the same injector as the constructor but returns it as the MembersInjector interface.
 */
package com.taltatia.zenrorix.favorites;

import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The static injectors below write StarButton's fields directly, which is why those fields
 * must stay non-private.
 */
public final class StarButton_MembersInjector implements MembersInjector<StarButton> {

    /**
     * The providers themselves are stored rather than their values, so whatever each provider
     * returns is decided at injection time, not when this injector is built.
     */
    private final Provider<FavoriteRepository> favoriteRepositoryProvider;
    private final Provider<SchedulersProvider> schedulersProvider;
    private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;
    private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

    /**
     * Only stores the providers. No get() runs here, so building the injector resolves no
     * dependencies.
     */
    public StarButton_MembersInjector(Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<SchedulersProvider> schedulersProvider, Provider<ApptimizeWrapper> apptimizeWrapperProvider, Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider) {
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
        this.apptimizeWrapperProvider = apptimizeWrapperProvider;
        this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
    }

    /**
     * Static factory taking the same four providers as the constructor, typed as MembersInjector
     * so callers need not name this class.
     */
    public static MembersInjector<StarButton> create(Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<SchedulersProvider> schedulersProvider, Provider<ApptimizeWrapper> apptimizeWrapperProvider, Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider) {
        return new StarButton_MembersInjector(favoriteRepositoryProvider, schedulersProvider, apptimizeWrapperProvider, zenrorixApptimizeProvider);
    }

    /**
     * Reads each source on every call and assigns the fields in a fixed order; if a source throws,
     * the later fields keep their previous values.
     */
    @Override
    public void injectMembers(StarButton instance) {
        // One StarButton may be injected more than once. Each call overwrites all four fields with
        // what the providers return at that moment.
        injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
        injectSchedulersProvider(instance, schedulersProvider.get());
        injectApptimizeWrapper(instance, apptimizeWrapperProvider.get());
        injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider.get());
    }

    /**
     * These static setters assign directly, bypassing StarButton's own setters and the checks
     * inside them.
     */
    public static void injectFavoriteRepository(StarButton instance, FavoriteRepository favoriteRepository) {
        instance.favoriteRepository = favoriteRepository;
    }

    public static void injectSchedulersProvider(StarButton instance, SchedulersProvider schedulersProvider) {
        instance.schedulersProvider = schedulersProvider;
    }

    public static void injectApptimizeWrapper(StarButton instance, ApptimizeWrapper apptimizeWrapper) {
        instance.apptimizeWrapper = apptimizeWrapper;
    }

    public static void injectZenrorixApptimizeProvider(StarButton instance, ZenrorixApptimizeProvider zenrorixApptimizeProvider) {
        instance.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
    }
}
