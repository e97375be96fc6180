package com.taltatia.common.network;

/**
 * What requests to the global account API carry besides the app's usual headers.
 */
public interface GlobalAccountHeaderParams {

    /**
     * The signed-in user's Cognito token, or null (not signed in, opted out, or not authorized).
     */
    String getCognitoToken();
}
