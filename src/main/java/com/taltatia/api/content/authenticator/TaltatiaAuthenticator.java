package com.taltatia.api.content.authenticator;

import androidx.annotation.Nullable;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Keeps the app's bearer token: hands it out for requests that need it up front, and on a 401
 * fetches a new one and retries the request once with it.
 */
public class TaltatiaAuthenticator implements Authenticator {

    private final OkHttpAuthService okHttpAuthService;
    private String authorizationHeader;

    public TaltatiaAuthenticator(OkHttpAuthService okHttpAuthService) {
        this.okHttpAuthService = okHttpAuthService;
    }

    /**
     * The current "Bearer ..." header, fetched first if there is none yet; null while no token
     * can be had.
     */
    @Nullable
    public synchronized String getAuthorizationHeader() {
        if (authorizationHeader == null) {
            refreshAuthorizationHeader();
        }
        return authorizationHeader;
    }

    @Nullable
    @Override
    public synchronized Request authenticate(@Nullable Route route, Response response) {
        // A request that was already retried with a fresh token is not retried again.
        if (response.priorResponse() != null) {
            return null;
        }
        String sentHeader = response.request().header("Authorization");
        if (authorizationHeader == null || authorizationHeader.equals(sentHeader)) {
            refreshAuthorizationHeader();
        }
        if (authorizationHeader == null) {
            return null;
        }
        return response.request().newBuilder()
                .header("Authorization", authorizationHeader)
                .build();
    }

    private void refreshAuthorizationHeader() {
        String token = okHttpAuthService.requestAccessToken();
        authorizationHeader = token == null ? null : "Bearer " + token;
    }
}
