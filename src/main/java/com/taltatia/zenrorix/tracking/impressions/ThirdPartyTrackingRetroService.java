/*
 * Retrofit service whose @GET and @POST carry no path, so each request goes to the full URL passed
 * as @Url.
 */
package com.taltatia.zenrorix.tracking.impressions;

import io.reactivex.Completable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ThirdPartyTrackingRetroService {

    @GET
    Completable getExternal(@Url String url);

    @POST
    Completable postExternal(@Url String url, @Body RequestBody body);

}
