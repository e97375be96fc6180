/*
 * Retrofit interface fetching two static JSON files, each as an RxJava Single that emits the
 * parsed response once or fails with the request error.
 */
package com.taltatia.zenrorix.api;

import com.taltatia.zenrorix.api.loyalty_cards.LoyaltyProgramsListApiReponse;
import com.taltatia.zenrorix.api.publisher.response.SeasonalityApiResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface AppConfigRetroService {

    @GET("/mobile-configuration-files/seasonality.json")
    Single<SeasonalityApiResponse> getSeasonality();

    @GET("/mobile-loyalty-programs/loyaltyPrograms.json")
    Single<LoyaltyProgramsListApiReponse> getAllLoyaltyPrograms();

}
