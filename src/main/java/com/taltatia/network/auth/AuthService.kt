/*
 * Requests an OAuth client-credentials token; the caller passes the whole Authorization header
 * value, and the JSON answer becomes the token model.
 */
package com.taltatia.network.auth

import com.taltatia.network.model.JwtTokenNetworkModel

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthService {

    @Headers("Accept: application/json")
    @POST("oauth/token?grant_type=client_credentials")
    suspend fun authenticate(@Header("Authorization") credentials: String): JwtTokenNetworkModel

}
