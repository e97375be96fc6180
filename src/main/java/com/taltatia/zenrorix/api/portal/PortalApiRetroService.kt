/*
 * Declares the portal endpoints as Retrofit methods, with paths relative to the portal base URL.
 * Typed arguments become query or path values, a map adds optional query parameters, and @Url
 * allows a free address. Some paths already carry fixed query values such as device or projection.
 */
package com.taltatia.zenrorix.api.portal

import com.taltatia.zenrorix.api.portal.model.BasicConfigNetworkModel
import com.taltatia.zenrorix.api.portal.model.WatcherNetworkModel
import com.taltatia.zenrorix.api.portal.response.BrochurePagesListApiResponse
import com.taltatia.zenrorix.api.portal.response.BrochureSearchApiResponse
import com.taltatia.zenrorix.api.portal.response.ResultApiResponse
import com.taltatia.zenrorix.api.portal.response.ShelfNetworkResponse
import com.taltatia.zenrorix.api.portal.response.WatchersApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Paths relative to the portal base URL; the favourite ("alert") paths are those of the portal's
 * own client (com.taltatia.api.portal.data.PortalApiRetroService).
 */
interface PortalApiRetroService {

    /**
     * The device string goes out as a query value.
     */
    @GET("api/v1/basicConfig")
    fun getBasicConfig(@Query("device") device: String): Single<BasicConfigNetworkModel>

    /**
     * The options map carries optional parameters; an empty map adds nothing to the URL.
     */
    @GET("api/v1/shelf/content")
    fun getShelfBrochures(
        @Query("sort") sort: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("maxDistance") maxDistance: Double,
        @Query("device") device: String,
        @QueryMap options: Map<String, String>
    ): Single<ShelfNetworkResponse>

    /**
     * projection=mobile is fixed in the path, and the query argument carries the search text.
     */
    @GET("api/v1/brochures/search/byQuery?projection=mobile")
    fun getBrochuresSearchByQueryResult(
        @Query("query") query: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("maxDistance") maxDistance: Double,
        @Query("device") device: String
    ): Single<BrochureSearchApiResponse>

    /**
     * The tag goes under the same query key as a text search; only the path tells the two apart.
     */
    @GET("api/v1/brochures/search/byTag?projection=mobile")
    fun getBrochuresSearchByTagResult(
        @Query("query") tag: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("maxDistance") maxDistance: Double,
        @Query("device") device: String
    ): Single<BrochureSearchApiResponse>

    /**
     * The pairs string is sent as a single query value.
     */
    @GET("iphone/api/v1/brochurePagesList?device=android")
    fun getBrochurePagesList(@Query("brochureIdPagePairs") brochureIdPagePairs: String): Single<BrochurePagesListApiResponse>

    /**
     * installId and deviceToken fill path segments. A null lat or lng is left out of the query.
     */
    @GET("iphone/api/v1/alert/mobile/{installId}/{deviceToken}/init?device=android&notification_provider=ANDROID_GCM")
    fun getWatchers(
        @Path("installId") installId: String,
        @Path("deviceToken") deviceToken: String,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?
    ): Single<WatchersApiResponse>

    /**
     * All six values are path segments. The coordinates are written with their string form, so
     * 48.2 becomes 48.2 in the path.
     */
    @GET("iphone/api/v1/alert/mobile/{installId}/{deviceToken}/register/{favoriteType}/{favoriteValue}/{lat}/{lng}?device=android&notification_provider=ANDROID_GCM")
    fun addWatcher(
        @Path("installId") installId: String,
        @Path("deviceToken") deviceToken: String,
        @Path("favoriteType") favoriteType: String,
        @Path("favoriteValue") favoriteValue: String,
        @Path("lat") latitude: Double,
        @Path("lng") longitude: Double
    ): Single<WatcherNetworkModel>

    /**
     * Completable ignores any response body; the caller sees only success or error.
     */
    @GET("iphone/api/v1/alert/mobile/{installId}/stat/{brochureId}/{viewTypeId}")
    fun markBrochureAsRead(
        @Path("installId") installId: String,
        @Path("brochureId") brochureId: String,
        @Path("viewTypeId") viewTypeId: String
    ): Completable

    @GET("api/user/disableUserProfile")
    fun disableUserProfile(@Query("deviceId") deviceId: String): Single<ResultApiResponse>

    @GET
    fun call(@Url fullUrl: String): Completable
}
