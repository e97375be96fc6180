/*
 * Fetches the seasonality settings from the app config API and keeps the last successful response
 * in memory for a fixed period. Inside that period the cached value is returned without a network
 * call. After it ends, the next call fetches again.
 */
package com.taltatia.zenrorix.repository.seasonality

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.api.AppConfigApi
import com.taltatia.zenrorix.api.publisher.response.SeasonalityApiResponse
import com.taltatia.zenrorix.fabric.FabricWrapper

import io.reactivex.Single

@ApplicationScope
class SeasonalityRepositoryImpl(
        private val appConfigApi: AppConfigApi,
        private val fabricWrapper: FabricWrapper
) : SeasonalityRepository {

    private var seasonalityCache: SeasonalityApiResponse? = null
    private var cacheExpirationTimeForSeasonalityCache = 0L

    override fun getSeasonality(): Single<SeasonalityApiResponse> {
        // Both conditions must hold; with no response yet cached, the expiry starts at 0, which is
        // always in the past.
        if (seasonalityCache != null && cacheExpirationTimeForSeasonalityCache > System.currentTimeMillis()) {
            return Single.just(seasonalityCache!!)
        } else {
            return appConfigApi.getSeasonality()
                    .doOnError { fabricWrapper.logCustomEvent("Seasonality json fail", mapOf("error" to it.localizedMessage)) }
                    .doOnSuccess {
                        seasonalityCache = it
                        cacheExpirationTimeForSeasonalityCache = System.currentTimeMillis() + CACHE_EXPIRY_TIME
                    }
        }
    }

    companion object {
        /**
         * The value is in milliseconds, because it is added to currentTimeMillis: 900000 ms is 15
         * minutes.
         */
        const val CACHE_EXPIRY_TIME = 900000
    }
}
