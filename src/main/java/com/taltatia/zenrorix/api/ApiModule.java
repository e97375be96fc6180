/*
 * Maps each API interface the app injects to its implementation class for Dagger, so callers
 * depend on the interface while Dagger builds the implementation through that class's own
 * injectable constructor. Every binding carries @ApplicationScope, so a component with that scope
 * creates one implementation on first request and hands the same instance to every later injection
 * point. The module holds no state and no code of its own. Dagger reads only the abstract method
 * signatures, and the method and parameter names play no part in resolution.
 */
package com.taltatia.zenrorix.api;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.zenrorix.api.account.GlobalAccountApi;
import com.taltatia.zenrorix.api.account.GlobalAccountApiImpl;
import com.taltatia.zenrorix.api.categories.CategoriesApi;
import com.taltatia.zenrorix.api.categories.CategoriesApiImpl;
import com.taltatia.zenrorix.api.contentsearch.ContentSearchApi;
import com.taltatia.zenrorix.api.contentsearch.ContentSearchApiImpl;
import com.taltatia.zenrorix.api.destinations.DestinationsApi;
import com.taltatia.zenrorix.api.destinations.DestinationsApiImpl;
import com.taltatia.zenrorix.api.kraken.KrakenApi;
import com.taltatia.zenrorix.api.kraken.KrakenApiImpl;
import com.taltatia.zenrorix.api.last_page.LastPageBrochuresApi;
import com.taltatia.zenrorix.api.last_page.LastPageBrochuresApiImpl;
import com.taltatia.zenrorix.api.login.LoginApi;
import com.taltatia.zenrorix.api.login.LoginApiImpl;
import com.taltatia.zenrorix.api.mall_details.MallDetailApiImpl;
import com.taltatia.zenrorix.api.mall_details.MallDetailsApi;
import com.taltatia.zenrorix.api.malls_and_stores.MallsAndStoresApi;
import com.taltatia.zenrorix.api.malls_and_stores.MallsAndStoresApiImpl;
import com.taltatia.zenrorix.api.portal.PortalApi;
import com.taltatia.zenrorix.api.portal.PortalApiImpl;
import com.taltatia.zenrorix.api.publisher.PublisherApi;
import com.taltatia.zenrorix.api.publisher.PublisherApiImpl;
import com.taltatia.zenrorix.api.shoppinglist.ProductSearchApi;
import com.taltatia.zenrorix.api.shoppinglist.ProductSearchApiImpl;
import com.taltatia.zenrorix.api.store_details.StoreDetailApiImpl;
import com.taltatia.zenrorix.api.store_details.StoreDetailsApi;
import com.taltatia.zenrorix.api.suggested_publishers.SuggestedPublishersApi;
import com.taltatia.zenrorix.api.suggested_publishers.SuggestedPusblishersApiImpl;
import com.taltatia.zenrorix.api.themed.ThemedLandingPageApi;
import com.taltatia.zenrorix.api.themed.ThemedLandingPageApiImpl;
import com.taltatia.zenrorix.api.tracking.ViewTrackingApi;
import com.taltatia.zenrorix.api.tracking.ViewTrackingApiImpl;
import com.taltatia.zenrorix.api.v2.ContentApiV2;
import com.taltatia.zenrorix.api.v2.ContentApiV2Impl;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyPublisherApi;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyPublisherApiImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ApiModule {

    /**
     * The return type is the key being bound and the single parameter is the type supplied for it;
     * ViewTrackingApiImpl must itself be constructible by Dagger or the graph fails to compile.
     */
    @ApplicationScope
    @Binds
    abstract ViewTrackingApi provideViewTrackingApi(ViewTrackingApiImpl impl);

    @ApplicationScope
    @Binds
    abstract ContentSearchApi provideSioSearchApi(ContentSearchApiImpl impl);

    /**
     * The parameter name differs from the others but has no effect; only the two types tie
     * KrakenApi to KrakenApiImpl.
     */
    @ApplicationScope
    @Binds
    abstract KrakenApi provideKrakenApi(KrakenApiImpl kraken);

    @ApplicationScope
    @Binds
    abstract PublisherApi providePublisherApi(PublisherApiImpl impl);

    @ApplicationScope
    @Binds
    abstract ContentApiV2 provideContentApiV2(ContentApiV2Impl impl);

    @ApplicationScope
    @Binds
    abstract MallsAndStoresApi provideMallsAndStoresApi(MallsAndStoresApiImpl impl);

    @ApplicationScope
    @Binds
    abstract CategoriesApi provideCategoriesApi(CategoriesApiImpl impl);

    @ApplicationScope
    @Binds
    abstract StoreDetailsApi providesStoreDetailsApi(StoreDetailApiImpl impl);

    @ApplicationScope
    @Binds
    abstract MallDetailsApi providesMallDetailsApi(MallDetailApiImpl impl);

    @ApplicationScope
    @Binds
    abstract ProductSearchApi providesProductSearchApi(ProductSearchApiImpl impl);

    @ApplicationScope
    @Binds
    abstract ThemedLandingPageApi provideThemedLandingPageApi(ThemedLandingPageApiImpl impl);

    /**
     * Dagger matches this binding by type alone, so renaming SuggestedPusblishersApiImpl only
     * requires updating the parameter type here.
     */
    @ApplicationScope
    @Binds
    abstract SuggestedPublishersApi providesSuggestedPublishersApi(SuggestedPusblishersApiImpl implementation);

    /**
     * Binds an interface from the tracking.impressions package; its package has no effect, since
     * Dagger resolves the binding only by the two types.
     */
    @ApplicationScope
    @Binds
    abstract ThirdPartyPublisherApi providesThirdPartyPublisherApi(ThirdPartyPublisherApiImpl implementation);

    @ApplicationScope
    @Binds
    abstract LoginApi provideLoginApi(LoginApiImpl loginApi);

    @ApplicationScope
    @Binds
    abstract LastPageBrochuresApi provideLastPageBrochuresApi(LastPageBrochuresApiImpl impl);

    @ApplicationScope
    @Binds
    abstract DestinationsApi providesDestinationsApi(DestinationsApiImpl destinationsApi);

    @ApplicationScope
    @Binds
    abstract PortalApi providePortalApi(PortalApiImpl portalApi);

    /**
     * When the same component builds both, this binding supplies the GlobalAccountApi that
     * GlobalAccountRepositoryImpl_Factory receives through its provider.
     */
    @ApplicationScope
    @Binds
    abstract GlobalAccountApi provideGlobalAccountApi(GlobalAccountApiImpl globalAccountApi);
}
