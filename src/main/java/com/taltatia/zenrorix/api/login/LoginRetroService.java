/*
 * Retrofit definition of the social sign-in POST request.
 */
package com.taltatia.zenrorix.api.login;

import io.reactivex.Completable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LoginRetroService {

    /**
     * The provider fills the path, so "google" gives api/user/login/google, and the other three
     * values go in a form-encoded body.
     */
    @FormUrlEncoded
    @POST("api/user/login/{provider}")
    Completable loginSocial(@Path("provider") String provider,
                            @Field("cognitoToken") String cognitoToken,
                            @Field("providerToken") String providerToken,
                            @Field("installationId") String installationId);
}
