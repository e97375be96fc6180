/*
 * Supplies one seasonality API response asynchronously, through an RxJava Single.
 */
package com.taltatia.zenrorix.repository.seasonality

import com.taltatia.zenrorix.api.publisher.response.SeasonalityApiResponse
import io.reactivex.Single

interface SeasonalityRepository {

    fun getSeasonality(): Single<SeasonalityApiResponse>
}
