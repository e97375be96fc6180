package com.taltatia.zenrorix.tracking.platforms.mam;

import io.reactivex.Completable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MamTrackerRetroService {
    /**
     * Resolved against the base URL's path (mam_server). Every segment is required; a null path
     * value throws.
     */
    @GET("v1/track/{appName}/{appVersion}/{installationId}/{action}/{timestamp}")
    Completable track(@Path("appName") String appName, @Path("appVersion") String appVersion,
                      @Path("installationId") String installationId, @Path("action") String action,
                      @Path("timestamp") String timestamp, @QueryMap Map<String, String> extras);

}
