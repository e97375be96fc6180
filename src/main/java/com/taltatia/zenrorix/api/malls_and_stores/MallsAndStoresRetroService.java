/*
 * Declares the Retrofit malls-and-stores request. The fixed query parameters are typed arguments,
 * and the varying ones arrive through a string map.
 */
package com.taltatia.zenrorix.api.malls_and_stores;

import com.taltatia.zenrorix.api.malls_and_stores.response.MallsAndStoresResponse;

import java.util.Map;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MallsAndStoresRetroService {

    /**
     * device=android is fixed in the path; Retrofit appends the typed parameters and every map
     * entry, such as maxDistance or the box bounds, after it.
     */
    @GET("api/shoppingLocation/mallsAndStores/v1.0?device=android")
    Flowable<MallsAndStoresResponse> getMallsAndStores(@Query("mergeLimit") boolean mergeLimit,
                                                       @Query("lat") double lat,
                                                       @Query("lng") double lng,
                                                       @Query("limit") int limit,
                                                       @Query("provideOpeningHours") boolean provideOpeningHours,
                                                       @QueryMap Map<String, String> queryMap);
}
