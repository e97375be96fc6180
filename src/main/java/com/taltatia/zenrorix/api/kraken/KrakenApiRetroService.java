/*
 * Retrofit definitions for posting one event or a batch; each Completable completes on a
 * successful response and signals an error otherwise.
 */
package com.taltatia.zenrorix.api.kraken;

import io.reactivex.Completable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface KrakenApiRetroService {

    /**
     * The event name travels in the query string as the event parameter, apart from the body.
     */
    @POST("v3/compound-event")
    Completable sendEvent(
            @Body RequestBody body,
            @Query("event") String eventName
    );

    @POST("v3/batch-compound-event")
    Completable sendBatchEvent(@Body RequestBody body);

}
