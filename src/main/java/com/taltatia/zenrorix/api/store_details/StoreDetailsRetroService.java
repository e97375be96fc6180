/*
 * Retrofit declaration of the store details request against the portal API.
 */
package com.taltatia.zenrorix.api.store_details;

import com.taltatia.zenrorix.api.store_details.reponse.StoreDetailsResponse;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StoreDetailsRetroService {

    /**
     * Example: storeId 7, true, null, null requests
     * api/shoppingLocation/storeDetails/v1.0/7?provideOpeningHours=true, because Retrofit drops
     * null query values.
     */
    @GET("api/shoppingLocation/storeDetails/v1.0/{storeId}")
    Flowable<StoreDetailsResponse> getStoreDetails(@Path("storeId") long storeId,
                                                   @Query("provideOpeningHours") boolean provideOpeningHours,
                                                   @Query("lat") Double lat,
                                                   @Query("lng") Double lng);
}
