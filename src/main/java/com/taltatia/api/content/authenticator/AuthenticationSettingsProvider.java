package com.taltatia.api.content.authenticator;

import androidx.annotation.Nullable;

/**
 * Where and with which client credentials the app asks the backend for an access token.
 */
public interface AuthenticationSettingsProvider {

    /**
     * Base URL of the authentication endpoint, ending in '/'.
     */
    String getAuthenticationUrl();

    @Nullable
    String getClientId();

    @Nullable
    String getClientSecret();
}
