/*
 * Fills the four dependency fields of a BrochuresRemoteViewsService: a location helper, a
 * brochures manager, a Picasso image loader and a URL builder factory. The constructor or create
 * only stores the providers. injectMembers then calls get() once on each provider and passes the
 * result to the matching public static setter, which writes the field directly.
 */
package com.taltatia.zenrorix.widget;

import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.UrlBuilderFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrochuresRemoteViewsService_MembersInjector implements MembersInjector<BrochuresRemoteViewsService> {

    private final Provider<LocationHelper> locationHelperProvider;

    private final Provider<BrochuresManager> brochuresManagerProvider;

    private final Provider<Picasso> picassoProvider;

    private final Provider<UrlBuilderFactory> urlBuilderFactoryProvider;

    /**
     * No provider is checked for null here; a null one fails with a NullPointerException only when
     * injectMembers calls its get().
     */
    public BrochuresRemoteViewsService_MembersInjector(Provider<LocationHelper> locationHelperProvider, Provider<BrochuresManager> brochuresManagerProvider, Provider<Picasso> picassoProvider, Provider<UrlBuilderFactory> urlBuilderFactoryProvider) {
        this.locationHelperProvider = locationHelperProvider;
        this.brochuresManagerProvider = brochuresManagerProvider;
        this.picassoProvider = picassoProvider;
        this.urlBuilderFactoryProvider = urlBuilderFactoryProvider;
    }

    public static MembersInjector<BrochuresRemoteViewsService> create(Provider<LocationHelper> locationHelperProvider, Provider<BrochuresManager> brochuresManagerProvider, Provider<Picasso> picassoProvider, Provider<UrlBuilderFactory> urlBuilderFactoryProvider) {
        return new BrochuresRemoteViewsService_MembersInjector(locationHelperProvider, brochuresManagerProvider, picassoProvider, urlBuilderFactoryProvider);
    }

    @Override
    public void injectMembers(BrochuresRemoteViewsService instance) {
        // A null instance fails at the first setter, after locationHelperProvider.get() has
        // already run; a get() that throws stops the sequence and leaves the later fields unset.
        injectLocationHelper(instance, locationHelperProvider.get());
        injectBrochuresManager(instance, brochuresManagerProvider.get());
        injectPicasso(instance, picassoProvider.get());
        injectUrlBuilderFactory(instance, urlBuilderFactoryProvider.get());
    }

    /**
     * Each setter overwrites its field unconditionally, so calling injectMembers twice replaces
     * all four values with whatever get() returns the second time.
     */
    public static void injectLocationHelper(BrochuresRemoteViewsService instance, LocationHelper locationHelper) {
        instance.locationHelper = locationHelper;
    }

    public static void injectBrochuresManager(BrochuresRemoteViewsService instance, BrochuresManager brochuresManager) {
        instance.brochuresManager = brochuresManager;
    }

    public static void injectPicasso(BrochuresRemoteViewsService instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectUrlBuilderFactory(BrochuresRemoteViewsService instance, UrlBuilderFactory urlBuilderFactory) {
        instance.urlBuilderFactory = urlBuilderFactory;
    }
}
