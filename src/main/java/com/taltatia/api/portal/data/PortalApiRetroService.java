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

import k.t.d;

import o.J.e_2;
import o.J.p_2;
import o.J.q;
import o.J.r;
import o.J.u;

/**
 * This interface is responsible for providing retrofit endpoints for portal API
 */
public interface PortalApiRetroService {

    /**
     * The path already fixes projection=mobile, while device comes in per call, unlike most
     * endpoints here that fix device=android in the path.
     */
    @e_2("api/v1/brochures/search/byTag?projection=mobile")
    Single<BrochureSearchApiResponse> getBrochuresSearchByTagResult(@q("query") String searchTerm,
                                                                    @q("lat") double lat,
                                                                    @q("lng") double lng,
                                                                    @q("maxDistance") double maxDistance,
                                                                    @q("device") String device);

    /**
     * Unlike the Single-returning endpoints, this one declares Object and takes its result type
     * only through the last parameter. The same shape is used by every Object-returning method
     * below.
     */
    @e_2("iphone/api/v1/storeSearch/suggest?device=android")
    Object getStoreSuggestions(@q("query") String searchTerm,
                               @q("maxDistance") double maxDistance,
                               @q("lat") double lat,
                               @q("lng") double lng,
                               d<? super StoreSuggestionsResultsNetworkModel> continuation);

    /**
     * All brochure and page pairs travel in one string, so the caller must encode the whole list
     * into brochureIdPageList.
     */
    @e_2("iphone/api/v1/brochurePagesList?device=android")
    Single<BrochurePagesListApiResponse> getBrochurePagesList(@q("brochureIdPagePairs") String brochureIdPageList);

    /**
     * Every value, including lat and lng, fills a placeholder in the path, so the parameters must
     * line up with the template names. device and notification_provider are fixed in the template.
     */
    @e_2("iphone/api/v1/alert/mobile/{installId}/{deviceToken}/register/{favoriteType}/{favoriteValue}/{lat}/{lng}?device=android&notification_provider=ANDROID_GCM")
    Single<WatcherNetworkModel> addWatcher(@p_2("installId") String installId,
                                           @p_2("deviceToken") String deviceToken,
                                           @p_2("favoriteType") String favoriteType,
                                           @p_2("favoriteValue") String favoriteValue,
                                           @p_2("lat") double lat,
                                           @p_2("lng") double lng);

    /**
     * lat and lng are boxed here, unlike addWatcher, so callers may pass null when no position is
     * known.
     */
    @e_2("iphone/api/v1/alert/mobile/{installId}/{deviceToken}/init?device=android&notification_provider=ANDROID_GCM")
    Single<WatchersApiResponse> getWatchers(@p_2("installId") String installId,
                                            @p_2("deviceToken") String deviceToken,
                                            @q("lat") Double lat,
                                            @q("lng") Double lng);

    /**
     * Completable gives callers only success or failure, never a response body.
     */
    @e_2("iphone/api/v1/alert/mobile/{installId}/stat/{brochureId}/{viewTypeId}")
    Completable markBrochureAsRead(@p_2("installId") String installId,
                                   @p_2("brochureId") String brochureId,
                                   @p_2("viewTypeId") String viewTypeId);

    @e_2("iphone/api/v1/alert/mobile/{installId}/readAll/{watcherId}")
    Completable markWatcherAsRead(@p_2("installId") String installId,
                                  @p_2("watcherId") String watcherId);

    /**
     * The store id is a long placed in the path, and provideOpeningHours is sent as given on every
     * call.
     */
    @e_2("api/shoppingLocation/storeDetails/v1.0/{storeId}")
    Object getStoreDetails(@p_2("storeId") long storeId,
                           @q("provideOpeningHours") boolean provideOpeningHours,
                           @q("lat") double lat,
                           @q("lng") double lng,
                           d<? super StoreNetworkModel> continuation);

    /**
     * Same shape as getStoreDetails, keyed by mall id instead of store id.
     */
    @e_2("api/shoppingLocation/mallDetails/v1.0/{mallId}")
    Object getMallDetails(@p_2("mallId") long mallId,
                          @q("provideOpeningHours") boolean provideOpeningHours,
                          @q("lat") double lat,
                          @q("lng") double lng,
                          d<? super MallNetworkModel> continuation);

    /**
     * Additional query parameters are passed through the query map.
     */
    @e_2("api/shoppingLocation/mallsAndStores/v1.0?device=android")
    Object getMallsAndStores(@q("mergeLimit") boolean mergeLimit,
                             @q("lat") double lat,
                             @q("lng") double lng,
                             @q("limit") int limit,
                             @q("provideOpeningHours") boolean provideOpeningHours,
                             @r Map<String, String> queryMap,
                             d<? super MallsAndStoresNetworkResponse> continuation);

    /**
     * The annotation carries no path, so the target is whatever fullUrl the caller passes.
     */
    @e_2
    Completable call(@u String fullUrl);

    /**
     * The device id is sent as a query value, and the outcome comes back as a ResultApiResponse.
     */
    @e_2("api/user/disableUserProfile")
    Single<ResultApiResponse> disableUserProfile(@q("deviceId") String deviceId);

    @e_2("api/trafficControl/v1.0?device=android")
    Object getBrochureForCampaign(@q("slotId") long slotId,
                                  @q("lat") double latitude,
                                  @q("lng") double longitude,
                                  d<? super DbcNetworkModel> continuation);

    /**
     * osVersion receives the numeric apiLevel, while appVersion receives the version string. The
     * device string and type are fixed to android in the path.
     */
    @e_2("iphone/api/v1/getInAppMessages?deviceString=android&deviceType=android")
    Object getInAppMessages(@q("appVersion") String appVersionString,
                            @q("osVersion") int apiLevel,
                            @q("lat") double latitude,
                            @q("lng") double longitude,
                            @q("packageId") String packageId,
                            d<? super InAppMessageGroupsNetworkModel> continuation);

    /**
     * Only the search term is sent; unlike the other suggestion call, no position or distance goes
     * with it.
     */
    @e_2("iphone/api/v1/localization/suggest?device=android")
    Object getLocationSuggestions(@q("query") String searchTerm,
                                  d<? super LocalitiesSuggestionsResultsNetworkModel> continuation);
}
