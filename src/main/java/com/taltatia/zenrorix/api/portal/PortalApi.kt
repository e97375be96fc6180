/*
 * Declares the portal calls the app makes, on top of the shelf calls it inherits. Each call
 * returns an RxJava Single or Completable, so nothing is sent until someone subscribes.
 */
package com.taltatia.zenrorix.api.portal

import com.taltatia.zenrorix.api.portal.model.BasicConfigNetworkModel
import com.taltatia.zenrorix.api.portal.model.WatcherNetworkModel
import com.taltatia.zenrorix.api.portal.response.BrochurePagesListApiResponse
import com.taltatia.zenrorix.api.portal.response.BrochureSearchApiResponse
import com.taltatia.zenrorix.api.portal.response.ResultApiResponse
import com.taltatia.zenrorix.api.portal.response.WatchersApiResponse
import com.taltatia.zenrorix.api.shelf_brochures.ShelfBrochuresApi
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The portal API: basic configuration, the first generation shelf and search, and the user's
 * favourites ("watchers").
 */
interface PortalApi : ShelfBrochuresApi {

    /**
     * deviceType is sent as the device query value.
     */
    fun getBasicConfig(deviceType: String): Single<BasicConfigNetworkModel>

    /**
     * maxDistance bounds the search around the given point.
     */
    fun getBrochuresSearchByQueryResult(query: String, latitude: Double, longitude: Double, maxDistance: Double,
                                        deviceType: String): Single<BrochureSearchApiResponse>

    /**
     * Takes the same location and distance inputs as the text search, but matches on a tag.
     */
    fun getBrochuresSearchByTagResult(tag: String, latitude: Double, longitude: Double, maxDistance: Double,
                                      deviceType: String): Single<BrochureSearchApiResponse>

    /**
     * brochureIdPagePairs: "id:page" pairs joined by commas, e.g. "5:2,7:1".
     */
    fun getBrochurePagesList(brochureIdPagePairs: String): Single<BrochurePagesListApiResponse>

    /**
     * The coordinates are optional here; a null one is not sent.
     */
    fun getWatchers(installId: String, deviceToken: String, latitude: Double?, longitude: Double?): Single<WatchersApiResponse>

    /**
     * Unlike getWatchers, the coordinates are required because they become part of the request
     * path.
     */
    fun addWatcher(installId: String, deviceToken: String, latitude: Double, longitude: Double,
                   favoriteType: String, favoriteValue: String): Single<WatcherNetworkModel>

    /**
     * Completes without a value; only success or failure reaches the caller.
     */
    fun markBrochureAsRead(installId: String, brochureId: String, viewType: String): Completable

    /**
     * The result reports the server's answer as a ResultApiResponse.
     */
    fun disableUserProfile(deviceId: String): Single<ResultApiResponse>

    /**
     * Calls a URL the portal handed out before (e.g. a favourite's deactivation link).
     */
    fun call(fullUrl: String): Completable
}
