/*
 * Fetches malls and stores around a point from the portal API. Both gatMallsAndStores variants
 * wait for the basic config from BasicConfigWrapper, build a map of extra query parameters and
 * pass it to the one Retrofit service. The bounded variant sends a bounding box when the filter
 * mode is NONE. Otherwise the filter id and the configured maxDistance are sent.
 */
package com.taltatia.zenrorix.api.malls_and_stores

import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.BasicConfigWrapper
import com.taltatia.common.network.HttpClientBuilder
import com.taltatia.zenrorix.api.malls_and_stores.response.MallsAndStoresResponse
import io.reactivex.Flowable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Portal API malls and stores. The maximum distance comes from the basic config.
 */
class MallsAndStoresApiImpl(
    baseUrlProvider: BaseUrlProvider,
    httpClientBuilder: HttpClientBuilder,
    private val basicConfigWrapper: BasicConfigWrapper
) : MallsAndStoresApi {

    /**
     * Built once, at construction, against the portal base URL; Gson parses the body into
     * MallsAndStoresResponse.
     */
    private val service: MallsAndStoresRetroService = Retrofit.Builder()
            .baseUrl(baseUrlProvider.portalApiUrl)
            .client(httpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(MallsAndStoresRetroService::class.java)

    override fun gatMallsAndStores(isCachingNeeded: Boolean, latitude: Double, longitude: Double,
                                   topLeftLatitude: Double, topLeftLongitude: Double,
                                   bottomRightLatitude: Double, bottomRightLongitude: Double,
                                   limit: Int, filter: MallsAndStoresApi.Filter): Flowable<MallsAndStoresResponse> {
        // No request is made until a config arrives, and a config error ends the Flowable with
        // that error. Each further config emission starts another request.
        return basicConfigWrapper.basicConfigObservable.toFlowable().flatMap { basicConfig ->
            val parameters = if (filter.mode == MallsAndStoresApi.FilterMode.NONE) {
                // maxOf and minOf make the corner order irrelevant: top-left (48.2, 16.3) and
                // bottom-right (48.1, 16.4) give maxLat 48.2, maxLng 16.4, minLat 48.1 and minLng
                // 16.3.
                mapOf(
                    "maxLat" to maxOf(topLeftLatitude, bottomRightLatitude).toString(),
                    "maxLng" to maxOf(topLeftLongitude, bottomRightLongitude).toString(),
                    "minLat" to minOf(topLeftLatitude, bottomRightLatitude).toString(),
                    "minLng" to minOf(topLeftLongitude, bottomRightLongitude).toString()
                )
            } else {
                // With any other mode the box values are not used.
                filter.toParameters(basicConfig.maxDistance)
            }
            // mergeLimit is always true, and isCachingNeeded goes out as the provideOpeningHours
            // query value.
            service.getMallsAndStores(true, latitude, longitude, limit, isCachingNeeded, parameters)
        }
    }

    override fun gatMallsAndStores(isCachingNeeded: Boolean, latitude: Double, longitude: Double,
                                   limit: Int, filter: MallsAndStoresApi.Filter): Flowable<MallsAndStoresResponse> {
        // Unlike the bounded variant, NONE sends maxDistance here too, because every mode goes
        // through toParameters.
        return basicConfigWrapper.basicConfigObservable.toFlowable().flatMap { basicConfig ->
            service.getMallsAndStores(true, latitude, longitude, limit, isCachingNeeded,
                    filter.toParameters(basicConfig.maxDistance))
        }
    }

    /**
     * NONE sends only maxDistance; every other mode sends its id under its own key as well.
     */
    private fun MallsAndStoresApi.Filter.toParameters(maxDistance: Double): Map<String, String> {
        // For example, RETAILER with id "12" and maxDistance 25.0 gives retailerFilter=12 and
        // maxDistance=25.0. The when is exhaustive, so a new FilterMode needs a branch here before
        // this compiles.
        val key = when (mode) {
            MallsAndStoresApi.FilterMode.NONE -> null
            MallsAndStoresApi.FilterMode.PUBLISHER -> "publisherFilter"
            MallsAndStoresApi.FilterMode.MALL -> "mallFilter"
            MallsAndStoresApi.FilterMode.STORE -> "storeFilter"
            MallsAndStoresApi.FilterMode.BROCHURE -> "brochureFilter"
            MallsAndStoresApi.FilterMode.RETAILER -> "retailerFilter"
        }
        return if (key == null) {
            mapOf("maxDistance" to maxDistance.toString())
        } else {
            mapOf(key to id, "maxDistance" to maxDistance.toString())
        }
    }
}
