/*
 * Fetches an OAuth access token with the client-credentials grant. It reads the client id, secret
 * and base URL from the settings provider, POSTs an empty form body with HTTP Basic credentials,
 * and takes "access_token" from the JSON reply. Missing credentials, a non-2xx status, a missing
 * body, or an I/O or JSON error each end in null rather than an exception.
 */
package com.taltatia.api.content.authenticator;

import androidx.annotation.Nullable;

import com.taltatia.common.log.Hipster;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the authentication endpoint for an access token with the client-credentials grant, over
 * a plain client of its own (so the token request never goes through the authenticator).
 */
public class OkHttpAuthService {

    private final AuthenticationSettingsProvider authenticationSettingsProvider;
    /**
     * Built here with OkHttp defaults, so no authenticator or interceptor runs on the token call.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public OkHttpAuthService(AuthenticationSettingsProvider authenticationSettingsProvider) {
        this.authenticationSettingsProvider = authenticationSettingsProvider;
    }

    /**
     * A new access token, or null when no credentials are configured or the request fails.
     */
    @Nullable
    public String requestAccessToken() {
        String clientId = authenticationSettingsProvider.getClientId();
        String clientSecret = authenticationSettingsProvider.getClientSecret();
        if (clientId == null || clientSecret == null) {
            return null;
        }
        // The URL is plain concatenation, so the base must end in '/'. The grant type travels in
        // the query and the form body is empty.
        Request request = new Request.Builder()
                .url(authenticationSettingsProvider.getAuthenticationUrl() + "oauth/token?grant_type=client_credentials")
                .header("Accept", "application/json")
                .header("Authorization", Credentials.basic(clientId, clientSecret))
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), ""))
                .build();
        // Try-with-resources closes the response, and with it the body, on every return path.
        try (Response response = okHttpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                Hipster.w("Could not get access token: HTTP " + response.code());
                return null;
            }
            // optString with a null fallback gives null when the key is absent; an empty token is
            // also treated as none.
            String accessToken = new JSONObject(body.string()).optString("access_token", null);
            return accessToken == null || accessToken.isEmpty() ? null : accessToken;
        } catch (IOException | JSONException e) {
            Hipster.e(e, "Could not get access token");
            return null;
        }
    }
}
