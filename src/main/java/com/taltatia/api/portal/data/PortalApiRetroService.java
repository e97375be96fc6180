/*
 * Declares the HTTP GET endpoints of the portal backend that Retrofit turns into a client:
 * brochure search and pages, store and mall details and suggestions, watcher alerts, campaign
 * lookup, in-app messages and profile disabling. Endpoints either return RxJava Single or
 * Completable values, or take a Continuation so Kotlin coroutines can call them as suspending
 * functions that resume with the parsed body. Relative paths resolve against the base URL set on
 * the Retrofit instance, and fixed query parameters written in a path are sent along with those
 * built from arguments.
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

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * This interface is responsible for providing retrofit endpoints for portal API
 */
public interface PortalApiRetroService {

    /**
     * Coordinates and maxDistance are written by Retrofit as decimal text, so lat 52.5 becomes
     * lat=52.5, and projection=mobile is sent with every call.
     */
    @GET("api/v1/brochures/search/byTag?projection=mobile")
    Single<BrochureSearchApiResponse> getBrochuresSearchByTagResult(@Query("query") String searchTerm,
                                                                    @Query("lat") double lat,
                                                                    @Query("lng") double lng,
                                                                    @Query("maxDistance") double maxDistance,
                                                                    @Query("device") String device);

    /**
     * A suspending call: the Continuation receives the StoreSuggestionsResultsNetworkModel, or the
     * failure, when the response arrives.
     */
    @GET("iphone/api/v1/storeSearch/suggest?device=android")
    Object getStoreSuggestions(@Query("query") String searchTerm,
                               @Query("maxDistance") double maxDistance,
                               @Query("lat") double lat,
                               @Query("lng") double lng,
                               Continuation<? super StoreSuggestionsResultsNetworkModel> continuation);

    /**
     * All brochure and page pairs travel in one query value, so the caller must build the whole
     * list string before calling.
     */
    @GET("iphone/api/v1/brochurePagesList?device=android")
    Single<BrochurePagesListApiResponse> getBrochurePagesList(@Query("brochureIdPagePairs") String brochureIdPageList);

    /**
     * Every argument becomes a path segment, and Retrofit percent-encodes path values, so a slash
     * inside favoriteValue stays within one segment.
     */
    @GET("iphone/api/v1/alert/mobile/{installId}/{deviceToken}/register/{favoriteType}/{favoriteValue}/{lat}/{lng}?device=android&notification_provider=ANDROID_GCM")
    Single<WatcherNetworkModel> addWatcher(@Path("installId") String installId,
                                           @Path("deviceToken") String deviceToken,
                                           @Path("favoriteType") String favoriteType,
                                           @Path("favoriteValue") String favoriteValue,
                                           @Path("lat") double lat,
                                           @Path("lng") double lng);

    /**
     * lat and lng are boxed, and Retrofit leaves out a query parameter whose value is null, so
     * watchers can be fetched without a location.
     */
    @GET("iphone/api/v1/alert/mobile/{installId}/{deviceToken}/init?device=android&notification_provider=ANDROID_GCM")
    Single<WatchersApiResponse> getWatchers(@Path("installId") String installId,
                                            @Path("deviceToken") String deviceToken,
                                            @Query("lat") Double lat,
                                            @Query("lng") Double lng);

    /**
     * The Completable completes on a success status and ignores any body; an error status arrives
     * as an error.
     */
    @GET("iphone/api/v1/alert/mobile/{installId}/stat/{brochureId}/{viewTypeId}")
    Completable markBrochureAsRead(@Path("installId") String installId,
                                   @Path("brochureId") String brochureId,
                                   @Path("viewTypeId") String viewTypeId);

    @GET("iphone/api/v1/alert/mobile/{installId}/readAll/{watcherId}")
    Completable markWatcherAsRead(@Path("installId") String installId,
                                  @Path("watcherId") String watcherId);

    /**
     * provideOpeningHours is sent as the text true or false.
     */
    @GET("api/shoppingLocation/storeDetails/v1.0/{storeId}")
    Object getStoreDetails(@Path("storeId") long storeId,
                           @Query("provideOpeningHours") boolean provideOpeningHours,
                           @Query("lat") double lat,
                           @Query("lng") double lng,
                           Continuation<? super StoreNetworkModel> continuation);

    /**
     * Mirrors getStoreDetails, with a mall id in the path and a MallNetworkModel result.
     */
    @GET("api/shoppingLocation/mallDetails/v1.0/{mallId}")
    Object getMallDetails(@Path("mallId") long mallId,
                          @Query("provideOpeningHours") boolean provideOpeningHours,
                          @Query("lat") double lat,
                          @Query("lng") double lng,
                          Continuation<? super MallNetworkModel> continuation);

    /**
     * Additional query parameters are passed through the query map.
     */
    @GET("api/shoppingLocation/mallsAndStores/v1.0?device=android")
    Object getMallsAndStores(@Query("mergeLimit") boolean mergeLimit,
                             @Query("lat") double lat,
                             @Query("lng") double lng,
                             @Query("limit") int limit,
                             @Query("provideOpeningHours") boolean provideOpeningHours,
                             @QueryMap Map<String, String> queryMap,
                             Continuation<? super MallsAndStoresNetworkResponse> continuation);

    /**
     * Requests an absolute URL given at call time instead of a path relative to the base URL; only
     * success or failure is reported.
     */
    @GET
    Completable call(@Url String fullUrl);

    @GET("api/user/disableUserProfile")
    Single<ResultApiResponse> disableUserProfile(@Query("deviceId") String deviceId);

    /**
     * The Java names latitude and longitude map to the lat and lng parameters the server expects.
     */
    @GET("api/trafficControl/v1.0?device=android")
    Object getBrochureForCampaign(@Query("slotId") long slotId,
                                  @Query("lat") double latitude,
                                  @Query("lng") double longitude,
                                  Continuation<? super DbcNetworkModel> continuation);

    /**
     * osVersion carries the integer API level, while fixed deviceString and deviceType parameters
     * identify the platform.
     */
    @GET("iphone/api/v1/getInAppMessages?deviceString=android&deviceType=android")
    Object getInAppMessages(@Query("appVersion") String appVersionString,
                            @Query("osVersion") int apiLevel,
                            @Query("lat") double latitude,
                            @Query("lng") double longitude,
                            @Query("packageId") String packageId,
                            Continuation<? super InAppMessageGroupsNetworkModel> continuation);

    @GET("iphone/api/v1/localization/suggest?device=android")
    Object getLocationSuggestions(@Query("query") String searchTerm,
                                  Continuation<? super LocalitiesSuggestionsResultsNetworkModel> continuation);
}
