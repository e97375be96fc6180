/*
 * Retrofit definition of the first generation last page GET request.
 */
package com.taltatia.zenrorix.api.last_page;

import com.taltatia.zenrorix.api.last_page.response.LastPageBrochureResponse;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LastPageBrochuresRetroService {

    /**
     * The leading slash resolves the path from the host root, ignoring any path in the base URL.
     */
    @GET("/v1/lastPage")
    Flowable<LastPageBrochureResponse> getBrochures(@Query("lat") double latitude,
                                                    @Query("lng") double longitude,
                                                    @Query("brochureId") long brochureId,
                                                    @Query("device") String device);
}
