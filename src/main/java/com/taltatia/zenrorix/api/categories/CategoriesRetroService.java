/*
 * Retrofit definition of the sector shelf GET request.
 */
package com.taltatia.zenrorix.api.categories;

import com.taltatia.zenrorix.api.categories.response.CategoriesApiResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CategoriesRetroService {

    /**
     * The leading slash makes Retrofit resolve the path from the host root, so any path in the
     * base URL is dropped; the coordinates go out as lat and lng.
     */
    @GET("/v1/sectorShelf")
    Single<CategoriesApiResponse> getCategories(@Query("device") String device,
                                                @Query("deviceId") String deviceId,
                                                @Query("lat") double latitude,
                                                @Query("lng") double longitude,
                                                @Query("maxDistance") double maxDistance);
}
