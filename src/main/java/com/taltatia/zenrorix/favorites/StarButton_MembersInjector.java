package com.taltatia.zenrorix.favorites;

import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import i.a;

/**
 * The static injectors below write StarButton's fields directly, which is why those fields
 * must stay non-private.
 */
public final class StarButton_MembersInjector implements a<StarButton> {

    private final j.a.a<FavoriteRepository> favoriteRepositoryProvider;
    private final j.a.a<SchedulersProvider> schedulersProvider;
    private final j.a.a<ApptimizeWrapper> apptimizeWrapperProvider;
    private final j.a.a<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

    public StarButton_MembersInjector(j.a.a<FavoriteRepository> favoriteRepositoryProvider, j.a.a<SchedulersProvider> schedulersProvider, j.a.a<ApptimizeWrapper> apptimizeWrapperProvider, j.a.a<ZenrorixApptimizeProvider> zenrorixApptimizeProvider) {
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
        this.apptimizeWrapperProvider = apptimizeWrapperProvider;
        this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
    }

    public static a<StarButton> create(j.a.a<FavoriteRepository> favoriteRepositoryProvider, j.a.a<SchedulersProvider> schedulersProvider, j.a.a<ApptimizeWrapper> apptimizeWrapperProvider, j.a.a<ZenrorixApptimizeProvider> zenrorixApptimizeProvider) {
        return new StarButton_MembersInjector(favoriteRepositoryProvider, schedulersProvider, apptimizeWrapperProvider, zenrorixApptimizeProvider);
    }

    /**
     * Reads each source on every call and assigns the fields in a fixed order; if a source throws,
     * the later fields keep their previous values.
     */
    @Override
    public void injectMembers(StarButton instance) {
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
