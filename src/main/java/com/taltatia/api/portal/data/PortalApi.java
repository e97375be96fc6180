/*
 * Declares the portal calls as RxJava types. Completable is used where only success or failure
 * matters, and Single where one parsed response comes back. PortalApiImpl implements each call by
 * forwarding its arguments to a Retrofit service.
 */
package com.taltatia.api.portal.data;

import com.taltatia.api.portal.data.model.BrochurePagesListApiResponse;
import com.taltatia.api.portal.data.model.BrochureSearchApiResponse;
import com.taltatia.api.portal.data.model.ResultApiResponse;
import com.taltatia.api.portal.data.model.WatcherNetworkModel;
import com.taltatia.api.portal.data.model.WatchersApiResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface PortalApi {

    Completable call(String url);

    Single<BrochurePagesListApiResponse> getBrochurePagesList(String brochureIdPagePairs);

    Single<BrochureSearchApiResponse> getBrochuresSearchByTagResult(String query, double latitude, double longitude, double maxDistance, String deviceType);

    /**
     * Latitude and longitude are boxed here, so callers may pass null, unlike the primitive
     * coordinates of addWatcher.
     */
    Single<WatchersApiResponse> getWatchers(String installId, String deviceToken, Double latitude, Double longitude);

    Single<WatcherNetworkModel> addWatcher(String installId, String deviceToken, double latitude, double longitude, String favoriteType, String favoriteValue);

    Single<ResultApiResponse> disableUserProfile(String installId);

    Completable markWatcherAsRead(String installId, String watcherId);

    Completable markBrochureAsRead(String installId, String brochureId, String brochureOpeningViewType);
}
