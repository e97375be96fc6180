/*
 * Retrofit declaration of the themed landing page request, keyed by the campaign id in the path.
 */
package com.taltatia.zenrorix.api.themed;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ThemedLandingPageRetroService {

    @GET("/v1/themedLandingPage/{campaignId}")
    Single<ThemedLandingPageResponse> getThemedLandingPageConfig(@Path("campaignId") String campaignId);
}
