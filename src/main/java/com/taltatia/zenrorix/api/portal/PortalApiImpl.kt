/*
 * Implements the portal calls on top of two Retrofit services that share the portal base URL and
 * one Gson instance. The first is built from the plain HTTP client builder, the second from the
 * cached one. getShelfBrochuresFromCache goes through the cached service, and every other call
 * goes through the plain one. Most methods only pass their arguments on, sometimes in a different
 * order, and the shelf methods turn an optional sector filter into a query map.
 */
package com.taltatia.zenrorix.api.portal

import com.google.gson.GsonBuilder
import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.HttpClientBuilder
import com.taltatia.zenrorix.api.portal.model.BasicConfigNetworkModel
import com.taltatia.zenrorix.api.portal.model.WatcherNetworkModel
import com.taltatia.zenrorix.api.portal.response.BrochurePagesListApiResponse
import com.taltatia.zenrorix.api.portal.response.BrochureSearchApiResponse
import com.taltatia.zenrorix.api.portal.response.ResultApiResponse
import com.taltatia.zenrorix.api.portal.response.ShelfNetworkResponse
import com.taltatia.zenrorix.api.portal.response.WatchersApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The shelf is read through the caching client when asked "from cache"; everything else through
 * the plain one.
 */
class PortalApiImpl(
    httpClientBuilder: HttpClientBuilder,
    cachedHttpClientBuilder: HttpClientBuilder,
    baseUrlProvider: BaseUrlProvider
) : PortalApi {

    /**
     * Both services share this Gson, so BasicConfigNetworkModel is parsed by
     * BasicConfigNetworkModelDeserializer whichever client makes the request; other types use
     * Gson's default mapping.
     */
    private val gson = GsonBuilder()
            .registerTypeAdapter(BasicConfigNetworkModel::class.java, BasicConfigNetworkModelDeserializer())
            .create()

    /**
     * Declared after gson because Kotlin sets properties in declaration order; placed above it,
     * retroService would find gson still unset.
     */
    private val service = retroService(httpClientBuilder, baseUrlProvider.portalApiUrl)

    /**
     * Same endpoints as service, but built from the cached client builder; only
     * getShelfBrochuresFromCache uses it.
     */
    private val serviceWithCache = retroService(cachedHttpClientBuilder, baseUrlProvider.portalApiUrl)

    /**
     * Calls build on the given builder once, so each service gets the client made here.
     */
    private fun retroService(httpClientBuilder: HttpClientBuilder, baseUrl: String): PortalApiRetroService =
            Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(httpClientBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(PortalApiRetroService::class.java)

    /**
     * Argument order differs from the Retrofit method: radius is sent as maxDistance, and
     * deviceType follows it as device.
     */
    override fun getShelfBrochures(sortingQuery: String, deviceType: String, latitude: Double, longitude: Double, radius: Double,
                                   sectorFilter: String?): Single<ShelfNetworkResponse> =
            service.getShelfBrochures(sortingQuery, latitude, longitude, radius, deviceType, sectorFilter.toOptionalArgs())

    /**
     * Sends the same request as getShelfBrochures, but through serviceWithCache.
     */
    override fun getShelfBrochuresFromCache(sortingQuery: String, deviceType: String, latitude: Double, longitude: Double,
                                            radius: Double, sectorFilter: String?): Single<ShelfNetworkResponse> =
            serviceWithCache.getShelfBrochures(sortingQuery, latitude, longitude, radius, deviceType, sectorFilter.toOptionalArgs())

    override fun getBasicConfig(deviceType: String): Single<BasicConfigNetworkModel> = service.getBasicConfig(deviceType)

    override fun getBrochuresSearchByQueryResult(query: String, latitude: Double, longitude: Double, maxDistance: Double,
                                                 deviceType: String): Single<BrochureSearchApiResponse> =
            service.getBrochuresSearchByQueryResult(query, latitude, longitude, maxDistance, deviceType)

    override fun getBrochuresSearchByTagResult(tag: String, latitude: Double, longitude: Double, maxDistance: Double,
                                               deviceType: String): Single<BrochureSearchApiResponse> =
            service.getBrochuresSearchByTagResult(tag, latitude, longitude, maxDistance, deviceType)

    override fun getBrochurePagesList(brochureIdPagePairs: String): Single<BrochurePagesListApiResponse> =
            service.getBrochurePagesList(brochureIdPagePairs)

    override fun getWatchers(installId: String, deviceToken: String, latitude: Double?, longitude: Double?): Single<WatchersApiResponse> =
            service.getWatchers(installId, deviceToken, latitude, longitude)

    /**
     * favoriteType and favoriteValue move ahead of the coordinates to match the order of the path
     * segments.
     */
    override fun addWatcher(installId: String, deviceToken: String, latitude: Double, longitude: Double,
                            favoriteType: String, favoriteValue: String): Single<WatcherNetworkModel> =
            service.addWatcher(installId, deviceToken, favoriteType, favoriteValue, latitude, longitude)

    override fun markBrochureAsRead(installId: String, brochureId: String, viewType: String): Completable =
            service.markBrochureAsRead(installId, brochureId, viewType)

    override fun disableUserProfile(deviceId: String): Single<ResultApiResponse> = service.disableUserProfile(deviceId)

    override fun call(fullUrl: String): Completable = service.call(fullUrl)

    /**
     * Null and empty filters send no sectorFilter parameter.
     */
    private fun String?.toOptionalArgs(): Map<String, String> =
            if (isNullOrEmpty()) emptyMap() else mapOf("sectorFilter" to this)
}
