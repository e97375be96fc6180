/*
 * Implements the portal API on top of two Retrofit services that share the portal base URL but use
 * different HTTP clients. Every public method checks its non-null arguments and forwards them to
 * the unauthenticated service, sometimes in a different order. The RxJava calls return Single or
 * Completable, while the PortalApiInternal calls follow the coroutine convention of a trailing
 * Continuation. Only the two getMallsAndStores overloads add logic: they turn a StoreFilter into a
 * map of filter-specific query values through the switch tables in PortalApiImpl$WhenMappings.
 */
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

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class PortalApiImpl implements PortalApiInternal {
    /**
     * Supplies the Retrofit converter. It is read by createService, so it has to be assigned
     * before either service is built.
     */
    private final JsonSerializer jsonSerializer;
    /**
     * Built on the unauthenticated client, and it is the target of every forwarding method in this
     * class.
     */
    private final PortalApiRetroService service;
    /**
     * Built on the authenticated, cached client with the same base URL.
     */
    private final PortalApiRetroService serviceWithCache;

    /**
     * Both services take their base URL from getPortalApiUrl and differ only in the OkHttp client.
     */
    public PortalApiImpl(UnauthenticatedOkHttpClient unauthenticatedOkHttpClient, AuthenticatedCachedOkHttpClient authenticatedCachedOkHttpClient, ApiConfigProvider apiConfigProvider, JsonSerializer jsonSerializer) {
        Intrinsics.checkNotNullParameter(unauthenticatedOkHttpClient, "unauthenticatedOkHttpClient");
        Intrinsics.checkNotNullParameter(authenticatedCachedOkHttpClient, "authenticatedCachedOkHttpClient");
        Intrinsics.checkNotNullParameter(apiConfigProvider, "apiConfigProvider");
        Intrinsics.checkNotNullParameter(jsonSerializer, "jsonSerializer");
        // This assignment must come before the createService calls below, because createService
        // reads jsonSerializer for its converter factory.
        this.jsonSerializer = jsonSerializer;
        this.service = createService(apiConfigProvider.getApiConfiguration().getPortalApiUrl(), unauthenticatedOkHttpClient);
        this.serviceWithCache = createService(apiConfigProvider.getApiConfiguration().getPortalApiUrl(), authenticatedCachedOkHttpClient);
    }

    /**
     * Builds a Retrofit implementation of PortalApiRetroService for the given base URL and client.
     */
    private final PortalApiRetroService createService(String baseUrl, OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Responses are decoded with the same serializer configuration used elsewhere through
        // jsonSerializer.
        builder.addConverterFactory(this.jsonSerializer.getRetrofitConverterFactory());
        builder.baseUrl(baseUrl);
        builder.client(client);
        // The RxJava 2 adapter lets Retrofit return Single and Completable from the service
        // methods.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        PortalApiRetroService service = builder.build().create(PortalApiRetroService.class);
        Intrinsics.checkNotNullExpressionValue(service, "Retrofit.Builder()\n     \u2026RetroService::class.java)");
        return service;
    }

    @Override
    public Completable call(String apiPathWithQueryParams) {
        // A null argument is reported under the name url, though the parameter is named
        // apiPathWithQueryParams.
        Intrinsics.checkNotNullParameter(apiPathWithQueryParams, "url");
        return this.service.call(apiPathWithQueryParams);
    }

    @Override
    public Single<BrochurePagesListApiResponse> getBrochurePagesList(String brochureIdPagePairs) {
        Intrinsics.checkNotNullParameter(brochureIdPagePairs, "brochureIdPagePairs");
        return this.service.getBrochurePagesList(brochureIdPagePairs);
    }

    @Override
    public Single<BrochureSearchApiResponse> getBrochuresSearchByTagResult(String query, double latitude, double longitude, double maxDistance, String deviceType) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        return this.service.getBrochuresSearchByTagResult(query, latitude, longitude, maxDistance, deviceType);
    }

    @Override
    public Single<WatchersApiResponse> getWatchers(String installId, String deviceToken, Double latitude, Double longitude) {
        Intrinsics.checkNotNullParameter(installId, "installId");
        Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
        return this.service.getWatchers(installId, deviceToken, latitude, longitude);
    }

    @Override
    public Single<WatcherNetworkModel> addWatcher(String installId, String deviceToken, double latitude, double longitude, String favoriteType, String favoriteValue) {
        Intrinsics.checkNotNullParameter(installId, "installId");
        Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
        Intrinsics.checkNotNullParameter(favoriteType, "favoriteType");
        Intrinsics.checkNotNullParameter(favoriteValue, "favoriteValue");
        // The service expects the favorite type and value before the coordinates, so the arguments
        // are reordered here. Swapping them back would send strings where numbers belong.
        return this.service.addWatcher(installId, deviceToken, favoriteType, favoriteValue, latitude, longitude);
    }

    @Override
    public Completable markWatcherAsRead(String installId, String watcherId) {
        Intrinsics.checkNotNullParameter(installId, "installId");
        Intrinsics.checkNotNullParameter(watcherId, "watcherId");
        return this.service.markWatcherAsRead(installId, watcherId);
    }

    @Override
    public Completable markBrochureAsRead(String installId, String brochureId, String brochureOpeningViewType) {
        Intrinsics.checkNotNullParameter(installId, "installId");
        Intrinsics.checkNotNullParameter(brochureId, "brochureId");
        Intrinsics.checkNotNullParameter(brochureOpeningViewType, "brochureOpeningViewType");
        return this.service.markBrochureAsRead(installId, brochureId, brochureOpeningViewType);
    }

    @Override
    public Single<ResultApiResponse> disableUserProfile(String installId) {
        Intrinsics.checkNotNullParameter(installId, "installId");
        return this.service.disableUserProfile(installId);
    }

    @Override // com.taltatia.api.portal.data.PortalApiInternal
    public Object getBrochureForCampaign(long publisherId, double latitude, double longitude, Continuation<? super DbcNetworkModel> $completion) {
        return this.service.getBrochureForCampaign(publisherId, latitude, longitude, $completion);
    }

    @Override // com.taltatia.api.portal.data.PortalApiInternal
    public Object getStoreDetails(long storeId, boolean isCachingNeeded, double latitude, double longitude, Continuation<? super StoreNetworkModel> $completion) {
        return this.service.getStoreDetails(storeId, isCachingNeeded, latitude, longitude, $completion);
    }

    @Override // com.taltatia.api.portal.data.PortalApiInternal
    public Object getLocationSuggestions(String query, Continuation<? super LocalitiesSuggestionsResultsNetworkModel> $completion) {
        return this.service.getLocationSuggestions(query, $completion);
    }

    @Override // com.taltatia.api.portal.data.PortalApiInternal
    public Object getStoreSuggestions(String query, double latitude, double longitude, double maxDistance, Continuation<? super StoreSuggestionsResultsNetworkModel> $completion) {
        // The service takes maxDistance before latitude and longitude, the reverse of this
        // method's parameter order.
        return this.service.getStoreSuggestions(query, maxDistance, latitude, longitude, $completion);
    }

    @Override // com.taltatia.api.portal.data.PortalApiInternal
    public Object getMallDetails(long mallId, boolean isCachingNeeded, double latitude, double longitude, Continuation<? super MallNetworkModel> $completion) {
        return this.service.getMallDetails(mallId, isCachingNeeded, latitude, longitude, $completion);
    }

    @Override // com.taltatia.api.portal.data.PortalApiInternal
    public Object getMallsAndStores(boolean isCachingNeeded, double latitude, double longitude, double maxDistance, int minResults, StoreFilter storeFilter, Continuation<? super MallsAndStoresNetworkResponse> $completion) {
        Map specialParameters;
        // Example: a PUBLISHER filter with id "42" and maxDistance 5.0 hits case 2 and produces
        // {publisherFilter: "42", maxDistance: "5.0"}.
        switch (PortalApiImpl$WhenMappings.$EnumSwitchMapping$0[storeFilter.getType().ordinal()]) {
            case 1:
                // NONE sends no filter key, only the radius.
                specialParameters = MapsKt.mapOf(new Pair<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 2:
                specialParameters = MapsKt.mapOf(new Pair<>("publisherFilter", storeFilter.getId()), new Pair<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 3:
                specialParameters = MapsKt.mapOf(new Pair<>("mallFilter", storeFilter.getId()), new Pair<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 4:
                specialParameters = MapsKt.mapOf(new Pair<>("storeFilter", storeFilter.getId()), new Pair<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 5:
                specialParameters = MapsKt.mapOf(new Pair<>("brochureFilter", storeFilter.getId()), new Pair<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 6:
                specialParameters = MapsKt.mapOf(new Pair<>("retailerFilter", storeFilter.getId()), new Pair<>("maxDistance", String.valueOf(maxDistance)));
                break;
            // Reached only when the filter type has no entry in the table, which then reads 0.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The first argument is always true. minResults and isCachingNeeded are forwarded, and the
        // special-parameter map supplies the filter and distance values.
        return this.service.getMallsAndStores(true, latitude, longitude, minResults, isCachingNeeded, specialParameters, $completion);
    }

    @Override // com.taltatia.api.portal.data.PortalApiInternal
    public Object getMallsAndStores(boolean isCachingNeeded, double latitude, double longitude, double maxDistance, double minLatitude, double minLongitude, double maxLatitude, double maxLongitude, int minResults, StoreFilter storeFilter, Continuation<? super MallsAndStoresNetworkResponse> $completion) {
        Map specialParameters;
        switch (PortalApiImpl$WhenMappings.$EnumSwitchMapping$1[storeFilter.getType().ordinal()]) {
            case 1:
                // With no filter, the search uses the four box corners and drops maxDistance. For
                // example, minLatitude 48.1 is sent as minLat "48.1".
                specialParameters = MapsKt.mapOf(new Pair<>("maxLat", String.valueOf(maxLatitude)), new Pair<>("maxLng", String.valueOf(maxLongitude)), new Pair<>("minLat", String.valueOf(minLatitude)), new Pair<>("minLng", String.valueOf(minLongitude)));
                break;
            case 2:
                // Any filter other than NONE ignores the box and sends the id plus maxDistance,
                // exactly as the radius overload does.
                specialParameters = MapsKt.mapOf(new Pair<>("publisherFilter", storeFilter.getId()), new Pair<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 3:
                specialParameters = MapsKt.mapOf(new Pair<>("mallFilter", storeFilter.getId()), new Pair<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 4:
                specialParameters = MapsKt.mapOf(new Pair<>("storeFilter", storeFilter.getId()), new Pair<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 5:
                specialParameters = MapsKt.mapOf(new Pair<>("brochureFilter", storeFilter.getId()), new Pair<>("maxDistance", String.valueOf(maxDistance)));
                break;
            case 6:
                specialParameters = MapsKt.mapOf(new Pair<>("retailerFilter", storeFilter.getId()), new Pair<>("maxDistance", String.valueOf(maxDistance)));
                break;
            default:
                // Reached only for a filter type that has no entry in table 1.
                throw new NoWhenBranchMatchedException();
        }
        // This is the same service call as the radius overload, so the two overloads differ only
        // in the special-parameter map.
        return this.service.getMallsAndStores(true, latitude, longitude, minResults, isCachingNeeded, specialParameters, $completion);
    }

    @Override // com.taltatia.api.portal.data.PortalApiInternal
    public Object getInAppMessages(String installId, int appVersion, double latitude, double longitude, String locale, Continuation<? super InAppMessageGroupsNetworkModel> $completion) {
        return this.service.getInAppMessages(installId, appVersion, latitude, longitude, locale, $completion);
    }
}
