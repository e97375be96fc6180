/*
 * Outgoing tracking calls to given URLs, each returning a Completable that reports only completion
 * or error.
 */
package com.taltatia.zenrorix.tracking.impressions;

import io.reactivex.Completable;

import retrofit2.http.Url;

public interface ThirdPartyTrackingApi {

    Completable getExternal(@Url String url);

    Completable postExternal(@Url String url, String body, byte[] encodedParams);

}
