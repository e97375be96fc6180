package com.taltatia.api.portal.data;

import com.taltatia.api.portal.data.model.BrochurePagesListApiResponse;
import com.taltatia.api.portal.data.model.BrochureSearchApiResponse;
import com.taltatia.api.portal.data.model.DbcNetworkModel;
import com.taltatia.api.portal.data.model.InAppMessageGroupsNetworkModel;
import com.taltatia.api.portal.data.model.LocalitiesSuggestionsResultsNetworkModel;
import com.taltatia.api.portal.data.model.MallNetworkModel;
import com.taltatia.api.portal.data.model.MallsAndStoresNetworkResponse;
import com.taltatia.api.portal.data.model.ResultApiResponse;
import com.taltatia.api.portal.data.model.StoreNetworkModel;
import com.taltatia.api.portal.data.model.StoreSuggestionsResultsNetworkModel;
import com.taltatia.api.portal.data.model.WatcherNetworkModel;
import com.taltatia.api.portal.data.model.WatchersApiResponse;
import com.taltatia.api.portal.domain.model.StoreFilter;
import com.taltatia.data.serializer.json.JsonSerializer;
import com.taltatia.network.client.AuthenticatedCachedOkHttpClient;
import com.taltatia.network.client.UnauthenticatedOkHttpClient;
import com.taltatia.network.config.ApiConfigProvider;

import h.a.a.a.a;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import k.i_2;
import k.r.g_2;
import k.t.d;
import k.v.c.j_2;

import l.E;

import o.C;
import o.H.a.h_2;

/**
 * Backs the portal API with two services on the same portal base URL: one uses the unauthenticated
 * client and the other uses the authenticated cached client.
 */
public final class PortalApiImpl implements PortalApiInternal {
    private final JsonSerializer jsonSerializer;
    private final PortalApiRetroService service;
    private final PortalApiRetroService serviceWithCache;

    public PortalApiImpl(UnauthenticatedOkHttpClient unauthenticatedOkHttpClient, AuthenticatedCachedOkHttpClient authenticatedCachedOkHttpClient, ApiConfigProvider apiConfigProvider, JsonSerializer jsonSerializer) {
        j_2.d(unauthenticatedOkHttpClient, "unauthenticatedOkHttpClient");
        j_2.d(authenticatedCachedOkHttpClient, "authenticatedCachedOkHttpClient");
        j_2.d(apiConfigProvider, "apiConfigProvider");
        j_2.d(jsonSerializer, "jsonSerializer");
        this.jsonSerializer = jsonSerializer;
        this.service = createService(apiConfigProvider.getApiConfiguration().getPortalApiUrl(), unauthenticatedOkHttpClient);
        // Same base URL as service, but its requests go through the authenticated cached client.
        this.serviceWithCache = createService(apiConfigProvider.getApiConfiguration().getPortalApiUrl(), authenticatedCachedOkHttpClient);
    }

    /**
     * Builds a PortalApiRetroService for the given base URL and client. It uses the serializer's
     * converter factory, so responses decode with the same JSON rules as the rest of the app.
     */
    private final PortalApiRetroService createService(String baseUrl, E client) {
        C.b builder = new C.b();
        builder.b(this.jsonSerializer.getRetrofitConverterFactory());
        builder.c(baseUrl);
        builder.f(client);
        builder.a(h_2.d());
        Object service = builder.d().b(PortalApiRetroService.class);
        j_2.c(service, "Retrofit.Builder()\n     \u2026RetroService::class.java)");
        return (PortalApiRetroService) service;
    }

    @Override
    public Completable call(String apiPathWithQueryParams) {
        j_2.d(apiPathWithQueryParams, "url");
        // The path and its query are forwarded unchanged to the unauthenticated service.
        return this.service.call(apiPathWithQueryParams);
    }

    @Override
    public Single<BrochurePagesListApiResponse> getBrochurePagesList(String brochureIdPagePairs) {
        j_2.d(brochureIdPagePairs, "brochureIdPagePairs");
        return this.service.getBrochurePagesList(brochureIdPagePairs);
    }

    @Override
    public Single<BrochureSearchApiResponse> getBrochuresSearchByTagResult(String query, double latitude, double longitude, double maxDistance, String deviceType) {
        j_2.d(query, "query");
        j_2.d(deviceType, "deviceType");
        return this.service.getBrochuresSearchByTagResult(query, latitude, longitude, maxDistance, deviceType);
    }

    @Override
    public Single<WatchersApiResponse> getWatchers(String installId, String deviceToken, Double latitude, Double longitude) {
        j_2.d(installId, "installId");
        j_2.d(deviceToken, "deviceToken");
        return this.service.getWatchers(installId, deviceToken, latitude, longitude);
    }

    @Override
    public Single<WatcherNetworkModel> addWatcher(String installId, String deviceToken, double latitude, double longitude, String favoriteType, String favoriteValue) {
        j_2.d(installId, "installId");
        j_2.d(deviceToken, "deviceToken");
        j_2.d(favoriteType, "favoriteType");
        j_2.d(favoriteValue, "favoriteValue");
        // The service takes the favorite pair before the coordinates, unlike this method's own
        // order. Keep the two in step when changing either one.
        return this.service.addWatcher(installId, deviceToken, favoriteType, favoriteValue, latitude, longitude);
    }

    @Override
    public Completable markWatcherAsRead(String installId, String watcherId) {
        j_2.d(installId, "installId");
        j_2.d(watcherId, "watcherId");
        return this.service.markWatcherAsRead(installId, watcherId);
    }

    @Override
    public Completable markBrochureAsRead(String installId, String brochureId, String brochureOpeningViewType) {
        a.N(installId, "installId", brochureId, "brochureId", brochureOpeningViewType, "brochureOpeningViewType");
        return this.service.markBrochureAsRead(installId, brochureId, brochureOpeningViewType);
    }

    @Override
    public Single<ResultApiResponse> disableUserProfile(String installId) {
        j_2.d(installId, "installId");
        return this.service.disableUserProfile(installId);
    }

    @Override // com.taltatia.api.portal.data.PortalApiInternal
    public Object getBrochureForCampaign(long publisherId, double latitude, double longitude, d<? super DbcNetworkModel> $completion) {
        // Unlike the methods above, these calls check no arguments and pass them straight to the
        // service.
        return this.service.getBrochureForCampaign(publisherId, latitude, longitude, $completion);
    }

    @Override // com.taltatia.api.portal.data.PortalApiInternal
    public Object getStoreDetails(long storeId, boolean isCachingNeeded, double latitude, double longitude, d<? super StoreNetworkModel> $completion) {
        return this.service.getStoreDetails(storeId, isCachingNeeded, latitude, longitude, $completion);
    }

    @Override // com.taltatia.api.portal.data.PortalApiInternal
    public Object getLocationSuggestions(String query, d<? super LocalitiesSuggestionsResultsNetworkModel> $completion) {
        return this.service.getLocationSuggestions(query, $completion);
    }

    @Override // com.taltatia.api.portal.data.PortalApiInternal
    public Object getStoreSuggestions(String query, double latitude, double longitude, double maxDistance, d<? super StoreSuggestionsResultsNetworkModel> $completion) {
        return this.service.getStoreSuggestions(query, latitude, longitude, maxDistance, $completion);
    }

    @Override // com.taltatia.api.portal.data.PortalApiInternal
    public Object getMallDetails(long mallId, boolean isCachingNeeded, double latitude, double longitude, d<? super MallNetworkModel> $completion) {
        return this.service.getMallDetails(mallId, isCachingNeeded, latitude, longitude, $completion);
    }

    /**
     * Turns the store filter into extra query parameters. NONE sends only maxDistance; every other
     * type sends its id under its own key plus maxDistance. For example, a MALL filter with id 7
     * and maxDistance 5.0 gives mallFilter=7 and maxDistance="5.0".
     */
    @Override // com.taltatia.api.portal.data.PortalApiInternal
    public Object getMallsAndStores(boolean isCachingNeeded, double latitude, double longitude, double maxDistance, int minResults, StoreFilter storeFilter, d<? super MallsAndStoresNetworkResponse> $completion) {
        Map specialParameters;
        // Cases come from PortalApiImpl$WhenMappings. A StoreFilterType missing there falls to
        // default and throws, so new types need an entry in both places.
        switch (PortalApiImpl$WhenMappings.$EnumSwitchMapping$0[storeFilter.getType().ordinal()]) {
            case 1:
                specialParameters = g_2.G(new i_2<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 2:
                specialParameters = g_2.H(new i_2<>("publisherFilter", storeFilter.getId()), new i_2<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 3:
                specialParameters = g_2.H(new i_2<>("mallFilter", storeFilter.getId()), new i_2<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 4:
                specialParameters = g_2.H(new i_2<>("storeFilter", storeFilter.getId()), new i_2<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 5:
                specialParameters = g_2.H(new i_2<>("brochureFilter", storeFilter.getId()), new i_2<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 6:
                specialParameters = g_2.H(new i_2<>("retailerFilter", storeFilter.getId()), new i_2<>("maxDistance", String.valueOf(maxDistance)));
                break;
            default:
                throw new k.h_2();
        }
        // The first argument is always true, and maxDistance reaches the server only through
        // specialParameters.
        return this.service.getMallsAndStores(true, latitude, longitude, minResults, isCachingNeeded, specialParameters, $completion);
    }

    /**
     * Bounding-box variant. Only with the NONE filter are the four box edges sent, and then
     * maxDistance is left out; every other filter ignores the box and behaves like the overload
     * above.
     */
    @Override // com.taltatia.api.portal.data.PortalApiInternal
    public Object getMallsAndStores(boolean isCachingNeeded, double latitude, double longitude, double maxDistance, double minLatitude, double minLongitude, double maxLatitude, double maxLongitude, int minResults, StoreFilter storeFilter, d<? super MallsAndStoresNetworkResponse> $completion) {
        Map specialParameters;
        switch (PortalApiImpl$WhenMappings.$EnumSwitchMapping$1[storeFilter.getType().ordinal()]) {
            case 1:
                // Each edge is sent as its String.valueOf text, so 52.5 becomes "52.5".
                specialParameters = g_2.H(new i_2<>("maxLat", String.valueOf(maxLatitude)), new i_2<>("maxLng", String.valueOf(maxLongitude)), new i_2<>("minLat", String.valueOf(minLatitude)), new i_2<>("minLng", String.valueOf(minLongitude)));
                break;
            case 2:
                specialParameters = g_2.H(new i_2<>("publisherFilter", storeFilter.getId()), new i_2<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 3:
                specialParameters = g_2.H(new i_2<>("mallFilter", storeFilter.getId()), new i_2<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 4:
                specialParameters = g_2.H(new i_2<>("storeFilter", storeFilter.getId()), new i_2<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 5:
                specialParameters = g_2.H(new i_2<>("brochureFilter", storeFilter.getId()), new i_2<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 6:
                specialParameters = g_2.H(new i_2<>("retailerFilter", storeFilter.getId()), new i_2<>("maxDistance", String.valueOf(maxDistance)));
                break;
            default:
                throw new k.h_2();
        }
        return this.service.getMallsAndStores(true, latitude, longitude, minResults, isCachingNeeded, specialParameters, $completion);
    }

    @Override // com.taltatia.api.portal.data.PortalApiInternal
    public Object getInAppMessages(String installId, int appVersion, double latitude, double longitude, String locale, d<? super InAppMessageGroupsNetworkModel> $completion) {
        return this.service.getInAppMessages(installId, appVersion, latitude, longitude, locale, $completion);
    }
}
