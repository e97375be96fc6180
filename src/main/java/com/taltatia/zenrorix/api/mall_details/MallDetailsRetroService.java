/*
 * Declares the Retrofit mall-details request. The mall id fills the path segment and the other
 * three arguments become query parameters.
 */
package com.taltatia.zenrorix.api.mall_details;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MallDetailsRetroService {

    /**
     * provideOpeningHours is always sent, as true or false.
     */
    @GET("api/shoppingLocation/mallDetails/v1.0/{mallId}")
    Flowable<MallDetailsResponse> getMallDetails(@Path("mallId") long mallId,
                                                 @Query("provideOpeningHours") boolean provideOpeningHours,
                                                 @Query("lat") Double lat,
                                                 @Query("lng") Double lng);
}
